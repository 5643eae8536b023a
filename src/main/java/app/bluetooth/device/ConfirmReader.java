/*
 * Follows the same shape as the other readers: a Boolean task whose result a StepFunction3, given
 * this task, the connection and 27, computes once service discovery succeeds.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class ConfirmReader extends BaseDeviceTask<Boolean> {
  @Override
  public final Single<Boolean> runOnConnection(RxBleConnection connection) {
    // Its Boolean result comes from the StepFunction3 chained after connection.discoverServices().
    return new SingleFlatMap<>(connection.discoverServices(), new StepFunction3(this, connection, 27));
  }
}
