package app.bluetooth.device;

import com.polidea.rxandroidble2.RxBleConnection;

import rx.ObservableSource;

import singles.ObservableFlatMap;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;

public final class RetryCounterStep extends BaseDeviceTask<Boolean> {
    public int retryCount;

    @Override
    public final ObservableSource<Boolean> runOnConnection(RxBleConnection bleConnection) {
        // Flat-maps the connection's services through StepFunction3 with selector 28.
        return new ObservableFlatMap(bleConnection.discoverServices(), new StepFunction3(this, bleConnection, 28));
    }
}
