/*
 * Suspending check for one scale user of a device type, returning a Result of Boolean.
 */
package device.sync;

import app.device.model.DeviceType;
import app.result2.Result;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

public interface SegmentChecker {
    Object checkSegment(DeviceType deviceType, ScaleUser user, Continuation<? super Result<Boolean>> continuation);
}
