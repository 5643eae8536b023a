/*
 * Defines a BaseDeviceTask that yields a Boolean: once the connection's services are discovered, a
 * BleStepFunction2 built with this task, the connection and 25 produces the result. The public
 * enabled flag is its only state.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class AckReader extends BaseDeviceTask<Boolean> {
  public boolean enabled;

  @Override
  public final Single<Boolean> runOnConnection(RxBleConnection connection) {
    // Its Boolean result comes from the BleStepFunction2 chained after connection.discoverServices().
    return new SingleFlatMap<>(connection.discoverServices(), new BleStepFunction2(this, connection, 25));
  }
}
