package app.ble.session;

import app.garbera.SynchronizationData;

import app.device.model.DeviceType;

import app.result2.Result;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Connect, disconnect and close events come in here, and states() returns the resulting outcomes
 * wrapped in SharedFlow.
 */
public interface PeripheralSession {
    void onConnected(DeviceType deviceType);

    void onDisconnected(DeviceType deviceType);

    void onClosed();

    SharedFlow<Result<SynchronizationData>> states();
}
