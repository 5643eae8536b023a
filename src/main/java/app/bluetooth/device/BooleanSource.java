package app.bluetooth.device;

import app.ble.scan.ScanResultStep;
import app.ble.steps.BaseDeviceTask;
import app.device.rx.ServiceMapper;
import app.ble.sync.ServiceConnector;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

public final class BooleanSource extends BaseDeviceTask<Boolean> {

  @Override
  public final av.q_2<Boolean> runOnConnection(RxBleConnection bleConnection) {
    // Three chained stages: pick a service, map it through the connection, then connect. Each
    // stage consumes the previous one's output.
    av.q_2<RxBleDeviceServices> observable = bleConnection.discoverServices();
    ScanResultStep serviceSelector = ScanResultStep.SERVICE_SELECTOR;
    nv.m_2 selected = new nv.m_2<>(observable, serviceSelector);
    ServiceMapper serviceMapper = new ServiceMapper(bleConnection, 3);
    nv.q_2 mapped = new nv.q_2<>(selected, serviceMapper);
    ServiceConnector serviceConnector = new ServiceConnector(bleConnection, 4);
    return new nv.m_2<>(mapped, serviceConnector);
  }
}
