/*
 * Reads and writes device alarms through a ModelConverter. When nothing is stored for the device
 * type, it falls back to freshly built defaults.
 */
package app.alarm3;


import app.device.model.DeviceType;
import app.mapper4.ModelConverter;

import alarm2.AlarmSupportingDevice;
import kotlin.collections.EmptyList;

public final class DeviceAlarmRepositoryImpl implements DeviceAlarmRepository {
    public final ModelConverter source;

    public DeviceAlarmRepositoryImpl(ModelConverter source) {
        this.source = source;
    }

    @Override
    public final AlarmSupportingDevice loadAlarms(DeviceType deviceType) {
        AlarmSupportingDevice info = source.convert(deviceType);
        // A null conversion means no stored alarms. Defaults are then built with no presets and
        // are returned without being saved.
        if (info == null) {
            return DeviceAlarmFactory.INSTANCE.createDeviceAlarms(deviceType, EmptyList.INSTANCE);
        }
        return info;
    }

    @Override
    public final void saveAlarms(AlarmSupportingDevice deviceAlarms) {
        source.insert(deviceAlarms);
    }
}
