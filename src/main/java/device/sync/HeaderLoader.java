/*
 * Suspending lookup of the device settings for one scale user of a device type, returned inside a
 * Result.
 */
package device.sync;

import app.device.model.DeviceType;
import app.result2.Result;
import device.model.DeviceSettings;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

public interface HeaderLoader {
    Object loadHeader(DeviceType deviceType, ScaleUser user, Continuation<? super Result<DeviceSettings>> continuation);
}
