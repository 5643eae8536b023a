package app.transform;

import app.device.model.DeviceType;

import device.model.ScaleUserProfileData;

import java.util.List;

/**
 * Called with a device type, a user profile and the measurements, and returns the completed measurements.
 */
public interface ResultMapper {
    <T> List<T> convert(DeviceType deviceType,
                   ScaleUserProfileData userProfileData,
                   List<T> dataList);
}
