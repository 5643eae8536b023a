/*
 * Loads and saves the alarm setup of one device type.
 */
package app.alarm3;

import app.device.model.DeviceType;

import alarm2.AlarmSupportingDevice;

public interface DeviceAlarmRepository {
    AlarmSupportingDevice loadAlarms(DeviceType deviceType);

    void saveAlarms(AlarmSupportingDevice device);
}
