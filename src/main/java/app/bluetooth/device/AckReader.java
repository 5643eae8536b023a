package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;
import app.di.l0_2;

public final class AckReader extends BaseDeviceTask<Boolean> {
  public boolean enabled;

  @Override
  public final av.q_2<Boolean> runOnConnection(l0_2 connection) {
    // Its Boolean result comes from the BleStepFunction2 chained after connection.c().
    return new nv.m_2<>(connection.c(), new BleStepFunction2(this, connection, 25));
  }
}
