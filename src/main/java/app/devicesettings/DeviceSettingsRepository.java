/*
 * Reads and writes ECG device settings through a SyncStore, keyed per device type, and supplies
 * built-in defaults when nothing is stored.
 */
package app.devicesettings;

import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.ecg.EcgDeviceSettings;

import kotlin.jvm.internal.Intrinsics;

import sync.SyncStore;

public final class DeviceSettingsRepository implements DeviceSettingsSource {
    public final SyncStore deviceSettingsDao;

    public DeviceSettingsRepository(SyncStore deviceSettingsDao) {
        this.deviceSettingsDao = deviceSettingsDao;
    }

    @Override
    public final EcgDeviceSettings getDeviceSettings(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // The lookup key is the name DeviceModels derives from deviceType, not the enum value
        // itself.
        EcgDeviceSettings settings = deviceSettingsDao.getByKey(DeviceModels.deviceName(deviceType));
        // Nothing stored for this device yet: fall back to default settings
        return settings == null ? new EcgDeviceSettings(deviceType, false, false, 14) : settings;
    }

    @Override
    public final void saveDeviceSettings(EcgDeviceSettings settings) {
        // getDeviceSettings never writes its default back, so each read returns a fresh default
        // object until this insert runs.
        deviceSettingsDao.insert(settings);
    }
}
