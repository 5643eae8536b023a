/*
 * Repository contract for AlarmSupportingDevice that adds one method turning a DeviceType into an
 * AlarmSupportingDevice.
 */
package app.mapper4;

import app.device.model.DeviceType;
import alarm2.AlarmSupportingDevice;
import repository.DataRepository;

public interface ModelConverter
        extends DataRepository<AlarmSupportingDevice> {

    /**
     * 将 DeviceType 转换为 AlarmSupportingDevice
     */
    AlarmSupportingDevice convert(DeviceType type);
}
