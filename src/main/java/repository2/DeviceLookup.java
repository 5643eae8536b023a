package repository2;

import app.device.model.DeviceType;
import kotlin.coroutines.Continuation;

public interface DeviceLookup {
    /**
     * Result is typed Object because it may come through the continuation rather than the return.
     */
    Object lookup(DeviceType deviceType, Continuation continuation);
}
