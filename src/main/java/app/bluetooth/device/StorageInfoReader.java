package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.bodyscale.SettingsModel;
import app.di.l0_2;

public final class StorageInfoReader extends BaseDeviceTask<SettingsModel> {
  @Override
  public final av.q_2<SettingsModel> runOnConnection(l0_2 connection) {
    // Emits a SettingsModel from the StepFunction3 chained after connection.c().
    return new nv.m_2<>(connection.c(), new StepFunction3(this, connection, 26));
  }
}
