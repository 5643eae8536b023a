package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.bodyscale.SettingsModel;
import com.polidea.rxandroidble2.RxBleConnection;

public final class StorageInfoReader extends BaseDeviceTask<SettingsModel> {
  @Override
  public final av.q_2<SettingsModel> runOnConnection(RxBleConnection connection) {
    // Emits a SettingsModel from the StepFunction3 chained after connection.discoverServices().
    return new nv.m_2<>(connection.discoverServices(), new StepFunction3(this, connection, 26));
  }
}
