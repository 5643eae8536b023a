package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.di.l0_2;
import app.di.n0_2;

import java.util.Objects;

/**
 * Same flow as IntegerReadTask but with StepFunction3 kind 22. This task is handed to the step, so
 * set enabled and value before running.
 */
public final class FlagIntegerTask extends BaseDeviceTask<Integer> {
    public boolean enabled;
    public int value;

    @Override
    public final av.q_2<Integer> runOnConnection(final l0_2 connection) {
        av.q_2<n0_2> deviceServicesSource = connection.c();
        StepFunction3 stepFunction = new StepFunction3(this, connection, 22);
        Objects.requireNonNull(deviceServicesSource);
        return new nv.m_2<>(deviceServicesSource, stepFunction);
    }
}
