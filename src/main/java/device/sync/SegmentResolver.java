/*
 * Suspending call that takes a device type, a user and a list of profile fields, and returns a
 * Result holding a scale user.
 */
package device.sync;

import app.device.model.DeviceType;
import app.result2.Result;
import bodyscale.model.ProfileField;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface SegmentResolver {
    Object resolveSegment(DeviceType deviceType, ScaleUser user, List<? extends ProfileField> fields, Continuation<? super Result<ScaleUser>> continuation);
}
