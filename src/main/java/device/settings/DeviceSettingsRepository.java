/*
 * Implements SettingsStore by handing every call to a ReportSource, and keys per-device settings
 * by the name that DeviceModels derives from a DeviceType. Reads and writes of device settings are
 * logged with the step length, weight and heart-rate alarm flag.
 */
package device.settings;

import activity.model.ActivityTrackerSettings;
import app.contract3.ReportSource;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.protocol.CoroutineUtils;
import logging.AppLog;

public final class DeviceSettingsRepository implements SettingsStore {
    public final ReportSource store;

    public DeviceSettingsRepository(ReportSource store) {
        this.store = store;
    }

    @Override
    public ActivityTrackerSettings getCurrentSettings() {
        return this.store.currentSettings();
    }

    @Override
    public ActivityTrackerSettings getSettings(DeviceType deviceType) {
        // Looks the settings up by the device type's name. A null result is logged as null for
        // each field and returned to the caller unchanged.
        String deviceName = DeviceModels.deviceName(deviceType);
        ActivityTrackerSettings settings = this.store.findSettings(deviceName);
        AppLog.logger.write("3732 getSettings -> stepLength= " + (settings != null ? Float.valueOf(settings.stepLength) : null) + ", weight= " + (settings != null ? Float.valueOf(settings.weight) : null) + ", heartRateAlarmEnabled= " + (settings != null && settings.extendedSettings != null ? Boolean.valueOf(settings.extendedSettings.heartRateAlarmEnabled) : null));
        return settings;
    }

    @Override
    public void saveSettings(ActivityTrackerSettings settings) {
        // The log line reads settings.extendedSettings directly, so both settings and its
        // extendedSettings must be non-null here.
        AppLog.logger.write("3732 saveSettings: stepLength= " + settings.stepLength + ", weight= " + settings.weight + ", heartRateAlarmEnabled= " + settings.extendedSettings.heartRateAlarmEnabled);
        this.store.storeSettings(settings);
    }

    @Override
    public void setDevice(DeviceType deviceType) {
        // Asks the store to remove its entries for this type's device name, passed as a
        // one-element list.
        this.store.removeByNames(CoroutineUtils.singletonList(DeviceModels.deviceName(deviceType)));
    }
}
