/*
 * Suspending call that takes a device type, a user and profile data, and returns a Flow that can
 * deliver several Result values of weight measurements.
 */
package device.sync;

import app.device.model.DeviceType;
import app.result2.Result;
import app.weight.WeightMeasurement;
import device.model.ScaleUser;
import device.model.ScaleUserProfileData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface MeasurementFetcher {
    Object fetchMeasurement(DeviceType deviceType, ScaleUser user, ScaleUserProfileData profileData, Continuation<? super Flow<? extends Result<WeightMeasurement>>> continuation);
}
