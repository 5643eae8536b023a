package app.timeline;

import app.elrario.BtDevice;

public interface ActivitySyncRepoProvider {
    /**
     * ActivitySyncRepoFactory throws for device types it does not map.
     */
    ActivitySyncRepo repoFor(BtDevice device);
}
