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

    /**
     * Called form of getTrackerSettings.
     */
    default ActivityTrackerSettings currentSettings() {
        return getTrackerSettings();
    }

    /**
     * The record stored under the given device name (the record's id), or null.
     */
    default ActivityTrackerSettings findSettings(String deviceName) {
        return getByKey(deviceName);
    }

    /**
     * Stores the record, replacing the one with the same id.
     */
    default void storeSettings(ActivityTrackerSettings settings) {
        insert(settings);
    }

    /**
     * Removes the records stored under the given device names (their ids).
     */
    default void removeByNames(java.util.List<String> deviceNames) {
        removeByIds(deviceNames);
    }
}
