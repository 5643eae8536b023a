package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.bloodpressure4.WeightUser;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.List;

public final class ScanResultSource extends BaseDeviceTask<List<? extends WeightUser>> {


  @Override
  public final av.q_2<List<? extends WeightUser>> runOnConnection(RxBleConnection bleConnection) {

    av.q_2<RxBleDeviceServices> observable = bleConnection.discoverServices();
    // Step function 24 runs against this task after the connection emits.
    StepFunction3 stepFunction = new StepFunction3(this, bleConnection, 24);
    return new nv.m_2<>(observable, stepFunction);
  }
}
