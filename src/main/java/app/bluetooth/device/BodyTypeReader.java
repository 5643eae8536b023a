package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.weight.PregnancyMode;
import com.polidea.rxandroidble2.RxBleConnection;

public final class BodyTypeReader extends BaseDeviceTask<PregnancyMode> {
  @Override
  public final av.q_2<PregnancyMode> runOnConnection(RxBleConnection connection) {
    // Emits a PregnancyMode from the StepFunction3 chained after connection.discoverServices().
    return new nv.m_2<>(connection.discoverServices(), new StepFunction3(this, connection, 25));
  }
}
