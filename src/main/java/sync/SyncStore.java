/*
 * Interface that fixes DataRepository's element type to EcgDeviceSettings and adds no members of
 * its own.
 */
package sync;

import app.ecg.EcgDeviceSettings;

import repository.DataRepository;

public interface SyncStore extends DataRepository<EcgDeviceSettings> {

}
