package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import com.polidea.rxandroidble2.RxBleConnection;

public final class ConfirmReader extends BaseDeviceTask<Boolean> {
  @Override
  public final av.q_2<Boolean> runOnConnection(RxBleConnection connection) {
    // Its Boolean result comes from the StepFunction3 chained after connection.discoverServices().
    return new nv.m_2<>(connection.discoverServices(), new StepFunction3(this, connection, 27));
  }
}
