/*
 * Suspending call that takes a device type, a user and profile data, and returns a Flow that can
 * deliver several Result values of synchronization data over time.
 */
package device.sync;

import app.garbera.SynchronizationData;
import app.device.model.DeviceType;
import app.result2.Result;
import device.model.ScaleUser;
import device.model.ScaleUserProfileData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ItemFetcher {
    Object fetchSegmentData(DeviceType deviceType, ScaleUser user, ScaleUserProfileData profileData, Continuation<? super Flow<? extends Result<SynchronizationData>>> continuation);
}
