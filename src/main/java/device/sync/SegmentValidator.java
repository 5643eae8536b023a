/*
 * Suspending check of device settings against a display mode for a device type, returning a Result
 * of Boolean.
 */
package device.sync;

import app.device.model.DeviceType;
import app.result2.Result;
import bt.scale.model.DisplayMode;
import device.model.DeviceSettings;
import kotlin.coroutines.Continuation;

public interface SegmentValidator {
    Object validate(DeviceType deviceType, DeviceSettings settings, DisplayMode displayMode, Continuation<? super Result<Boolean>> continuation);
}
