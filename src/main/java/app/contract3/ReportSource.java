package app.contract3;

import repository.DataRepository;

import activity.model.ActivityTrackerSettings;

/**
 * Repository contract fixed to ActivityTrackerSettings. It adds nothing to DataRepository.
 */
public interface ReportSource extends DataRepository<ActivityTrackerSettings> {
}
