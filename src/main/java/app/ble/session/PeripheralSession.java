package app.ble.session;

import app.garbera.SynchronizationData;

import app.device.model.DeviceType;

import app.result2.Result;

import hx.r0_2;

/**
 * Connect, disconnect and close events come in here, and states() returns the resulting outcomes
 * wrapped in r0_2.
 */
public interface PeripheralSession {
    void onConnected(DeviceType deviceType);

    void onDisconnected(DeviceType deviceType);

    void onClosed();

    r0_2<Result<SynchronizationData>> states();
}
