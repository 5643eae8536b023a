package repository2;

import app.device.model.DeviceType;
import kotlin.coroutines.Continuation;

public interface DeviceLookup {
    /**
     * Suspends and yields a flow of device information; the Object return may be the suspension marker.
     */
    Object lookup(DeviceType deviceType, Continuation<? super kotlinx.coroutines.flow.Flow<app.settings.DeviceInformation>> continuation);
}
