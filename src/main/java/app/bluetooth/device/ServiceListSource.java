package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;
import app.wifi.WifiData;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.List;

public final class ServiceListSource extends BaseDeviceTask<List<? extends WifiData>> {

  @Override
  public final av.q_2<List<? extends WifiData>> runOnConnection(RxBleConnection bleConnection) {

    av.q_2<RxBleDeviceServices> observable = bleConnection.discoverServices();
    // Step function 22 runs against this task once the connection observable emits.
    BleStepFunction2 stepFunction = new BleStepFunction2(this, bleConnection, 22);
    return new nv.m_2<>(observable, stepFunction);
  }
}
