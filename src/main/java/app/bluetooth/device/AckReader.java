package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;
import com.polidea.rxandroidble2.RxBleConnection;

public final class AckReader extends BaseDeviceTask<Boolean> {
  public boolean enabled;

  @Override
  public final av.q_2<Boolean> runOnConnection(RxBleConnection connection) {
    // Its Boolean result comes from the BleStepFunction2 chained after connection.discoverServices().
    return new nv.m_2<>(connection.discoverServices(), new BleStepFunction2(this, connection, 25));
  }
}
