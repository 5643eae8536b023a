package app.ble.session;

import app.device.model.DeviceType;

import kotlin.coroutines.Continuation;

public interface ConnectionStarter {
    /**
     * The continuation is untyped, so the returned Object carries no typed connection result.
     */
    Object connect(DeviceType deviceType, Continuation continuation);
}
