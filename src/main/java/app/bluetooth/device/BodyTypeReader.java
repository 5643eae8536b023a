/*
 * Defines a BaseDeviceTask that yields a PregnancyMode, computed by a StepFunction3 built with
 * this task, the connection and 25.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.weight.PregnancyMode;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class BodyTypeReader extends BaseDeviceTask<PregnancyMode> {
  /**
   * The step function is applied to what discovery emits, so it runs only after discovery
   * succeeds; a discovery error ends the Single without calling it.
   */
  @Override
  public final Single<PregnancyMode> runOnConnection(RxBleConnection connection) {
    // Emits a PregnancyMode from the StepFunction3 chained after connection.discoverServices().
    return new SingleFlatMap<>(connection.discoverServices(), new StepFunction3(this, connection, 25));
  }
}
