/*
 * Yields an Integer from the device by discovering its services and passing them, with this task
 * and the connection, to a BleStepFunction whose Single becomes the task's result.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class IntegerSource extends BaseDeviceTask<Integer> {

    public int value;

    @Override
    public final Single<Integer> runOnConnection(RxBleConnection bleConnection) {

        Single<RxBleDeviceServices> observable = bleConnection.discoverServices();
        BleStepFunction stepFunction = new BleStepFunction(this, bleConnection, 26);
        return new SingleFlatMap<>(observable, stepFunction);
    }
}
