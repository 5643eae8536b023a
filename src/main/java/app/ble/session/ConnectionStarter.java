package app.ble.session;

import app.device.model.DeviceType;

import app.context.d_2;

public interface ConnectionStarter {
    /**
     * The continuation is untyped, so the returned Object carries no typed connection result.
     */
    Object connect(DeviceType deviceType, d_2 continuation);
}
