package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.model2.CertificateVersion;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

public final class DeviceInfoSource extends BaseDeviceTask<CertificateVersion> {


  @Override
  public final av.q_2<CertificateVersion> runOnConnection(RxBleConnection bleConnection) {
    av.q_2<RxBleDeviceServices> observable = bleConnection.discoverServices();
    // Step function 3 runs against this task once the connection observable emits.
    Type2BodyAnalysis stepFunction = new Type2BodyAnalysis(this, bleConnection, 3);
    return new nv.m_2<>(observable, stepFunction);
  }
}
