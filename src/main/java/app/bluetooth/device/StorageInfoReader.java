/*
 * Defines a BaseDeviceTask that yields a SettingsModel: service discovery runs first, then a
 * StepFunction3 built with this task, the connection and 26 produces the value; a discovery error
 * ends the Single.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.bodyscale.SettingsModel;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class StorageInfoReader extends BaseDeviceTask<SettingsModel> {
  @Override
  public final Single<SettingsModel> runOnConnection(RxBleConnection connection) {
    // Emits a SettingsModel from the StepFunction3 chained after connection.discoverServices().
    return new SingleFlatMap<>(connection.discoverServices(), new StepFunction3(this, connection, 26));
  }
}
