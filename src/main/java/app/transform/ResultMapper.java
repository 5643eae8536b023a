package app.transform;

import app.device.model.DeviceType;

import device.model.ScaleUserProfileData;

import java.util.List;

/**
 * Called with a device type, a user profile and a raw list, and returns an untyped result.
 */
public interface ResultMapper {
    Object convert(DeviceType deviceType,
                   ScaleUserProfileData userProfileData,
                   List dataList);
}
