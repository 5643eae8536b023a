/*
 * Produces the Boolean result of a device task by chaining four asynchronous stages on an open BLE
 * connection: service discovery, a characteristic selector, a mapper and a connector, each fed the
 * value emitted by the stage before it.
 */
package app.bluetooth.device;

import app.ble.scan.ScanResultStep;
import app.ble.steps.BaseDeviceTask;
import app.device.rx.ServiceMapper;
import app.ble.sync.ServiceConnector;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

public final class BooleanSource extends BaseDeviceTask<Boolean> {

  @Override
  public final Single<Boolean> runOnConnection(RxBleConnection bleConnection) {
    Single<RxBleDeviceServices> observable = bleConnection.discoverServices();
    ScanResultStep serviceSelector = ScanResultStep.SHORT_CHARACTERISTIC;
    // Built from RxJava's operator classes directly, this behaves like flatMap, and nothing runs
    // until the returned Single is subscribed.
    SingleFlatMap selected = new SingleFlatMap<>(observable, serviceSelector);
    ServiceMapper serviceMapper = new ServiceMapper(bleConnection, 3);
    SingleMap mapped = new SingleMap<>(selected, serviceMapper);
    ServiceConnector serviceConnector = new ServiceConnector(bleConnection, 4);
    return new SingleFlatMap<>(mapped, serviceConnector);
  }
}
