package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;
import app.wifi.WifiData;
import app.di.l0_2;
import app.di.n0_2;

import java.util.List;

public final class ServiceListSource extends BaseDeviceTask<List<? extends WifiData>> {

  @Override
  public final av.q_2<List<? extends WifiData>> runOnConnection(l0_2 bleConnection) {

    av.q_2<n0_2> observable = bleConnection.c();
    // Step function 22 runs against this task once the connection observable emits.
    BleStepFunction2 stepFunction = new BleStepFunction2(this, bleConnection, 22);
    return new nv.m_2<>(observable, stepFunction);
  }
}
