/*
 * A Boolean device task that discovers services and passes them, together with this task and the
 * connection, to StepFunction3 case 28. retryCount is a public int that starts at 0.
 */
package app.bluetooth.device;

import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;

public final class RetryCounterStep extends BaseDeviceTask<Boolean> {
    public int retryCount;

    @Override
    public final Single<Boolean> runOnConnection(RxBleConnection bleConnection) {
        return new SingleFlatMap(bleConnection.discoverServices(), new StepFunction3(this, bleConnection, 28));
    }
}
