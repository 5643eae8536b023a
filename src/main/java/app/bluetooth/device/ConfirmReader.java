package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.di.l0_2;

public final class ConfirmReader extends BaseDeviceTask<Boolean> {
  @Override
  public final av.q_2<Boolean> runOnConnection(l0_2 connection) {
    // Its Boolean result comes from the StepFunction3 chained after connection.c().
    return new nv.m_2<>(connection.c(), new StepFunction3(this, connection, 27));
  }
}
