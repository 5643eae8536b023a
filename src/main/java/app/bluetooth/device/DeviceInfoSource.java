package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.model2.CertificateVersion;
import app.di.l0_2;
import app.di.n0_2;

public final class DeviceInfoSource extends BaseDeviceTask<CertificateVersion> {


  @Override
  public final av.q_2<CertificateVersion> runOnConnection(l0_2 bleConnection) {
    av.q_2<n0_2> observable = bleConnection.c();
    // Step function 3 runs against this task once the connection observable emits.
    Type2BodyAnalysis stepFunction = new Type2BodyAnalysis(this, bleConnection, 3);
    return new nv.m_2<>(observable, stepFunction);
  }
}
