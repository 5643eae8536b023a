/*
 * A single Function whose step value picks how an incoming value becomes the next Single built on
 * source. Steps 0 and 2 ignore the input and return source unchanged, step 1 maps source's result
 * with a ResponseMapper built from a String input, and any other step maps it with a
 * VersionMetaMapper from a DeviceMetaData input. An input of the wrong type for its step fails
 * with a ClassCastException.
 */
package app.device3;

import app.ble.protocol.VersionMetaMapper;

import app.ble.steps.ResponseMapper;

import app.device.model2.DeviceMetaData;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;

public final class ConnectionStepMapper implements Function {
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
        String str = (String) obj;
        return new SingleMap<>(observableSource2, new ResponseMapper(str, 22));
      case 2:
        Single observableSource3 = this.source;
        return observableSource3;
      // Every step other than 0, 1 and 2 lands here.
      default:
        Single observableSource4 = this.source;
        DeviceMetaData deviceMetaData = (DeviceMetaData) obj;
        return new SingleMap<>(observableSource4, new VersionMetaMapper(deviceMetaData, 0));
    }
  }

  public ConnectionStepMapper(Single observableSource, int step) {
    this.step = step;
    this.source = observableSource;
  }
}
