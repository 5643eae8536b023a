/*
 * Looks up the ActivitySyncRepo for a device; ActivitySyncRepoFactory implements it by device
 * type.
 */
package app.timeline;

import app.elrario.BTDevice;

public interface ActivitySyncRepoProvider {
    ActivitySyncRepo repoFor(BTDevice device);
}
