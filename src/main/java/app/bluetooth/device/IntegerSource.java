package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction;
import app.di.l0_2;
import app.di.n0_2;

public final class IntegerSource extends BaseDeviceTask<Integer> {

    public int value;

    @Override
    public final av.q_2<Integer> runOnConnection(l0_2 bleConnection) {

        // The step runs only after the connection observable emits.
        av.q_2<n0_2> observable = bleConnection.c();
        // Step function 26 receives this task and the connection that produced the value.
        BleStepFunction stepFunction = new BleStepFunction(this, bleConnection, 26);
        return new nv.m_2<>(observable, stepFunction);
    }
}
