/*
 * Suspending operation on one scale user of a device type. Its result is left untyped.
 */
package device.sync;

import app.device.model.DeviceType;
import device.model.ScaleUser;
import kotlin.coroutines.Continuation;

public interface SegmentProcessor {
    Object process(DeviceType deviceType, ScaleUser user, Continuation continuation);
}
