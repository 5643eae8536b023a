/*
 * Declares lookup of a scale user profile by device type, listing and saving profiles, and device
 * registration.
 */
package app.device.contract;

import app.device.model.DeviceType;
import app.weight.UserScaleData;

import java.util.List;

public interface DeviceProfileRepository {
    UserScaleData findProfile(DeviceType deviceType);

    List<UserScaleData> getProfiles();

    void registerDevice(DeviceType deviceType);

    void saveProfile(UserScaleData userScaleData);
}
