package app.contract3;

import repository.DataRepository;

import activity.model.ActivityTrackerSettings;

/**
 * Repository contract fixed to ActivityTrackerSettings. It adds only getTrackerSettings.
 */
public interface ReportSource extends DataRepository<ActivityTrackerSettings> {
    /**
     * The settings in use: the most recently stored record, or null when there is none.
     */
    default ActivityTrackerSettings getTrackerSettings() {
        return getLatest();
    }
}
