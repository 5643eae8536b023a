package app.devicesettings;

import app.device.model.DeviceType;
import app.ecg.EcgDeviceSettings;

/**
 * Read and write access to the per-device ECG settings.
 */
public interface DeviceSettingsSource {
    EcgDeviceSettings getDeviceSettings(DeviceType deviceType);

    void saveDeviceSettings(EcgDeviceSettings settings);
}
