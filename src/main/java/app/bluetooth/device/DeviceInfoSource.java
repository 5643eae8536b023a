/*
 * Fetches the device's certificate version: once services are discovered, a ChainedStepFunction
 * built with this task and the connection turns them into the CertificateVersion that the returned
 * Single emits.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.model2.CertificateVersion;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class DeviceInfoSource extends BaseDeviceTask<CertificateVersion> {


  @Override
  public final Single<CertificateVersion> runOnConnection(RxBleConnection bleConnection) {
    Single<RxBleDeviceServices> observable = bleConnection.discoverServices();
    ChainedStepFunction stepFunction = new ChainedStepFunction(this, bleConnection, 3);
    return new SingleFlatMap<>(observable, stepFunction);
  }
}
