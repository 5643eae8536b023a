package app.ble.session;

import app.garbera.SynchronizationData;

import app.device.model.DeviceType;

import app.result2.Result;

import device.model.ScaleUser;

import gw.o_2;

import hx.r0_2;

import app.context.d_2;

public interface GattConnection {

    /**
     * Connection outcomes are delivered as Result values wrapped in r0_2.
     */
    r0_2<Result<SynchronizationData>> connectionStates();

    /**
     * Suspends while preparing a connection for this device type and user.
     */
    Object prepareConnection(DeviceType deviceType, ScaleUser scaleUser, d_2<? super o_2> continuation);

    void disconnect();

    void close();

    void reset();
}
