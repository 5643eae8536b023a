package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.weight.PregnancyMode;
import app.di.l0_2;

public final class BodyTypeReader extends BaseDeviceTask<PregnancyMode> {
  @Override
  public final av.q_2<PregnancyMode> runOnConnection(l0_2 connection) {
    // Emits a PregnancyMode from the StepFunction3 chained after connection.c().
    return new nv.m_2<>(connection.c(), new StepFunction3(this, connection, 25));
  }
}
