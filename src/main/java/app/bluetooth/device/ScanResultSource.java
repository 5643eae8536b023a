/*
 * Reads the list of scale users from a connected device: after service discovery, a StepFunction3
 * built with this task and the connection produces the Single of WeightUser entries.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.bloodpressure4.WeightUser;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class ScanResultSource extends BaseDeviceTask<List<? extends WeightUser>> {


  @Override
  public final Single<List<? extends WeightUser>> runOnConnection(RxBleConnection bleConnection) {

    Single<RxBleDeviceServices> observable = bleConnection.discoverServices();
    StepFunction3 stepFunction = new StepFunction3(this, bleConnection, 24);
    // Discovery has to finish first, because the step function receives the discovered services as
    // its input.
    return new SingleFlatMap<>(observable, stepFunction);
  }
}
