package app.device3;

import app.ble.steps.StepFunction2;

import app.device.model2.DeviceMetaData;

import av.q_2;

import dv.g_2;

public final class SettingsStepMapper implements g_2 {
  public final q_2 source;
  public final int step;

  @Override
  public final Object apply(Object obj) {
    // Steps 0 and 2 continue with source. Any step above 2 takes the default branch.
    switch (this.step) {
      case 0:
        q_2 observableSource = this.source;
        return observableSource;
      case 1:
        q_2 observableSource2 = this.source;
        DeviceMetaData deviceMetaData = (DeviceMetaData) obj;
        return new nv.q_2<>(observableSource2, new StepFunction2(deviceMetaData, 18));
      case 2:
        q_2 observableSource3 = this.source;
        Boolean bool2 = (Boolean) obj;
        if (!bool2.booleanValue()) {
          // A false result stops the chain with this error.
          return q_2.m(new IllegalStateException("AS99 alarms removal failed"));
        }
        return observableSource3;
      default:
        q_2 observableSource4 = this.source;
        Boolean bool3 = (Boolean) obj;
        if (bool3.booleanValue()) {
          return observableSource4;
        }
        // False is passed on through q_2.q rather than switching to source.
        return q_2.q(bool3);
    }
  }

  public SettingsStepMapper(q_2 observableSource, int i) {
    this.step = i;
    this.source = observableSource;
  }
}
