/*
 * Suspending update that takes a user, its updated form and a flag, and returns a Result of
 * Boolean.
 */
package device.sync;

import app.device.model.DeviceType;
import app.result2.Result;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

public interface SegmentUpdater {
    Object updateSegment(DeviceType deviceType, ScaleUser user, ScaleUser updatedUser, boolean flag, Continuation<? super Result<Boolean>> continuation);
}
