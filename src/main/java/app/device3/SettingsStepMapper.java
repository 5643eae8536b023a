/*
 * A single Function whose step value picks how the previous result leads to the next Single. Step
 * 0 ignores its input and returns source, step 1 maps source's result with a StepFunction2 built
 * from a DeviceMetaData input, step 2 turns a false Boolean into an IllegalStateException error,
 * and any other step runs source only on true.
 */
package app.device3;

import app.ble.steps.StepFunction2;

import app.device.model2.DeviceMetaData;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;

public final class SettingsStepMapper implements Function {
  public final Single source;
  public final int step;

  @Override
  public final Object apply(Object obj) {
    switch (this.step) {
      case 0:
        Single observableSource = this.source;
        return observableSource;
      case 1:
        Single observableSource2 = this.source;
        DeviceMetaData deviceMetaData = (DeviceMetaData) obj;
        return new SingleMap<>(observableSource2, new StepFunction2(deviceMetaData, 18));
      case 2:
        Single observableSource3 = this.source;
        Boolean bool2 = (Boolean) obj;
        // A false result ends the chain with an error, and source is never subscribed.
        if (!bool2.booleanValue()) {
          return Single.error(new IllegalStateException("AS99 alarms removal failed"));
        }
        return observableSource3;
      default:
        Single observableSource4 = this.source;
        Boolean bool3 = (Boolean) obj;
        // True continues with source. False is re-emitted as a Single of false, so the next step
        // receives false instead of source's result.
        if (bool3.booleanValue()) {
          return observableSource4;
        }
        // False is passed on through Single.q rather than switching to source.
        return Single.just(bool3);
    }
  }

  public SettingsStepMapper(Single observableSource, int step) {
    this.step = step;
    this.source = observableSource;
  }
}
