package app.device3;

import app.ble.protocol.VersionMetaMapper;

import app.ble.steps.ResponseMapper;

import app.device.model2.DeviceMetaData;

import av.q_2;

import dv.g_2;

public final class ConnectionStepMapper implements g_2 {
  public final q_2 source;
  public final int step;

  @Override
  public final Object apply(Object obj) {
    // Steps 0 and 2 ignore their input and continue with source. Step 1 needs a String and every
    // other step a DeviceMetaData, or the cast throws.
    switch (this.step) {
      case 0:
        q_2 observableSource = this.source;
        return observableSource;
      case 1:
        q_2 observableSource2 = this.source;
        String str = (String) obj;
        return new nv.q_2<>(observableSource2, new ResponseMapper(str, 22));
      case 2:
        q_2 observableSource3 = this.source;
        return observableSource3;
      default:
        q_2 observableSource4 = this.source;
        DeviceMetaData deviceMetaData = (DeviceMetaData) obj;
        return new nv.q_2<>(observableSource4, new VersionMetaMapper(deviceMetaData, 0));
    }
  }

  public ConnectionStepMapper(q_2 observableSource, int i) {
    this.step = i;
    this.source = observableSource;
  }
}
