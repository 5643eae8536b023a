/*
 * Declares a GATT link's lifecycle: a suspending prepareConnection for a device type and scale
 * user, a shared flow of Result outcomes, and three no-argument calls, disconnect, close and
 * reset.
 */
package app.ble.session;

import app.garbera.SynchronizationData;

import app.device.model.DeviceType;

import app.result2.Result;

import device.model.ScaleUser;

import kotlin.Unit;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.coroutines.Continuation;

public interface GattConnection {

    /**
     * Connection outcomes are delivered as Result values wrapped in SharedFlow.
     */
    SharedFlow<Result<SynchronizationData>> connectionStates();

    Object prepareConnection(DeviceType deviceType, ScaleUser scaleUser, Continuation<? super Unit> continuation);

    void disconnect();

    void close();

    void reset();
}
