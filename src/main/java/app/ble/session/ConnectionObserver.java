package app.ble.session;

import app.garbera.SynchronizationData;

import app.device.model.DeviceType;

import app.result2.Result;

import app.context.d_2;

public interface ConnectionObserver {
    /**
     * The result arrives through the continuation, and the returned Object follows the
     * suspend-call convention.
     */
    Object awaitConnection(DeviceType deviceType, d_2<? super Result<SynchronizationData>> continuation);
}
