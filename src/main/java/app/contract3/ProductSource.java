package app.contract3;

import repository.SyncRepository;

import activity.model.ActivityPulseMeasurement;

/**
 * Repository contract fixed to ActivityPulseMeasurement. It adds nothing to SyncRepository.
 */
public interface ProductSource extends SyncRepository<ActivityPulseMeasurement> {
}
