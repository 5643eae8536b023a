package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.Objects;

/**
 * Same flow as IntegerReadTask but with StepFunction3 kind 22. This task is handed to the step, so
 * set enabled and value before running.
 */
public final class FlagIntegerTask extends BaseDeviceTask<Integer> {
    public boolean enabled;
    public int value;

    @Override
    public final av.q_2<Integer> runOnConnection(final RxBleConnection connection) {
        av.q_2<RxBleDeviceServices> deviceServicesSource = connection.discoverServices();
        StepFunction3 stepFunction = new StepFunction3(this, connection, 22);
        Objects.requireNonNull(deviceServicesSource);
        return new nv.m_2<>(deviceServicesSource, stepFunction);
    }
}
