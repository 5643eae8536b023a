/*
 * Reads an Integer from the device by discovering GATT services and flat-mapping them through
 * StepFunction3 kind 20, which receives this task and the connection.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class IntegerReadTask extends BaseDeviceTask<Integer> {
    @Override
    public final Single<Integer> runOnConnection(final RxBleConnection connection) {
        Single<RxBleDeviceServices> deviceServicesSource = connection.discoverServices();
        StepFunction3 stepFunction = new StepFunction3(this, connection, 20);
        Objects.requireNonNull(deviceServicesSource);
        // A failed discovery skips the mapper and fails the returned Single.
        return new SingleFlatMap<>(deviceServicesSource, stepFunction);
    }
}
