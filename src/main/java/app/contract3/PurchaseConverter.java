/*
 * Repository of AutoPulseSettings records that can also produce the pulse settings for a given
 * DeviceType.
 */
package app.contract3;

import repository.DataRepository;

import activity.model.AutoPulseSettings;

import app.device.model.DeviceType;

public interface PurchaseConverter extends DataRepository<AutoPulseSettings> {
    AutoPulseSettings convert(DeviceType deviceType);
}
