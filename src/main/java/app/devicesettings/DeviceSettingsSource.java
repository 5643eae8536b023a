package app.devicesettings;

import app.device.model.DeviceType;
import app.ecg.EcgDeviceSettings;

/**
 * Read and write access to the per-device ECG settings.
 */
public interface DeviceSettingsSource {
    EcgDeviceSettings getDeviceSettings(DeviceType deviceType);

    void saveDeviceSettings(EcgDeviceSettings settings);

    /** Called form of getDeviceSettings (BackgroundTaskDispatcher, BP/ECG settings load). */
    default EcgDeviceSettings load(DeviceType deviceType) {
        return getDeviceSettings(deviceType);
    }

    /** Called form of saveDeviceSettings (MultiTaskOperation, BP/ECG settings save). */
    default void save(EcgDeviceSettings settings) {
        saveDeviceSettings(settings);
    }
}
