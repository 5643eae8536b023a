/*
 * Collects the WiFi networks a device reports: service discovery runs first, then a
 * BleStepFunction2 built with this task and the connection turns the discovered services into the
 * list of WifiData that the Single emits.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;
import app.wifi.WifiData;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class ServiceListSource extends BaseDeviceTask<List<? extends WifiData>> {

  @Override
  public final Single<List<? extends WifiData>> runOnConnection(RxBleConnection bleConnection) {

    Single<RxBleDeviceServices> observable = bleConnection.discoverServices();
    BleStepFunction2 stepFunction = new BleStepFunction2(this, bleConnection, 22);
    return new SingleFlatMap<>(observable, stepFunction);
  }
}
