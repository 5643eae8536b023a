/*
 * Contract for reading, saving and clearing activity tracker settings, either the current ones or
 * those kept for a device type.
 */
package device.settings;

import activity.model.ActivityTrackerSettings;
import app.device.model.DeviceType;

public interface SettingsStore {
    ActivityTrackerSettings getCurrentSettings();

    ActivityTrackerSettings getSettings(DeviceType deviceType);

    void saveSettings(ActivityTrackerSettings activityTrackerSettings);

    void setDevice(DeviceType deviceType);
}
