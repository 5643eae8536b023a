/*
 * Repository of AutoSleepSettings records that can also produce the sleep settings for a given
 * DeviceType.
 */
package app.contract3;

import repository.DataRepository;

import activity.model.AutoSleepSettings;

import app.device.model.DeviceType;

public interface ProductConverter extends DataRepository<AutoSleepSettings> {
    AutoSleepSettings convert(DeviceType deviceType);
}
