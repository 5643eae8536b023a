package app.contract3;

import repository.SyncRepository;

import activity.model.ActivityPulseMeasurement;

/**
 * Repository contract fixed to ActivityPulseMeasurement. It adds only hasDeviceConnectivity.
 */
public interface ProductSource extends SyncRepository<ActivityPulseMeasurement> {
    /**
     * True once a tracker has delivered pulse measurements.
     */
    default boolean hasDeviceConnectivity() {
        return !isEmpty();
    }
}
