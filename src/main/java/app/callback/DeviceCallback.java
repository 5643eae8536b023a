/*
 * Declares a DataRepository specialised to CommentData and adds no members of its own.
 */
package app.callback;

import repository.DataRepository;

import app.response.CommentData;

public interface DeviceCallback extends DataRepository<CommentData> {

}
