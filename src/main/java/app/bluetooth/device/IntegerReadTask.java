package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.Objects;

/**
 * Reads an Integer. The work after service discovery is done by StepFunction3 with kind 20.
 */
public final class IntegerReadTask extends BaseDeviceTask<Integer> {
    @Override
    public final av.q_2<Integer> runOnConnection(final RxBleConnection connection) {
        av.q_2<RxBleDeviceServices> deviceServicesSource = connection.discoverServices();
        StepFunction3 stepFunction = new StepFunction3(this, connection, 20);
        Objects.requireNonNull(deviceServicesSource);
        return new nv.m_2<>(deviceServicesSource, stepFunction);
    }
}
