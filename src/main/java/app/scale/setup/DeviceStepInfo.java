/*
 * An immutable pair of a non-null device type and an int index.
 */
package app.scale.setup;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStepInfo {
    public final DeviceType deviceType;
    public final int index;

    public DeviceStepInfo(DeviceType deviceType, int index) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.deviceType = deviceType;
        this.index = index;
    }
}
