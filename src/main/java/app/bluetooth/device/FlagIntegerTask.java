/*
 * Runs an Integer-returning device step by discovering the GATT services and then flat-mapping
 * them through StepFunction3 kind 22 with this task and the connection.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class FlagIntegerTask extends BaseDeviceTask<Integer> {
    public boolean enabled;
    public int value;

    @Override
    public final Single<Integer> runOnConnection(final RxBleConnection connection) {
        Single<RxBleDeviceServices> deviceServicesSource = connection.discoverServices();
        StepFunction3 stepFunction = new StepFunction3(this, connection, 22);
        // Fails fast with NullPointerException if discoverServices returned null, before the
        // flat-map is built.
        Objects.requireNonNull(deviceServicesSource);
        return new SingleFlatMap<>(deviceServicesSource, stepFunction);
    }
}
