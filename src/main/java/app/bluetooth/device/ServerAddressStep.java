package app.bluetooth.device;

import android.os.Handler;
import android.os.Looper;

import com.polidea.rxandroidble2.RxBleConnection;

import disposables.DisposableHolder;

import java.util.ArrayList;

import rx.ObservableSource;

import singles.ObservableFlatMap;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;

import subjects.BehaviorSubject;

public final class ServerAddressStep extends BaseDeviceTask<Boolean> {
    public DisposableHolder addressDisposable;
    public BehaviorSubject<Boolean> addressSubject;
    public String dataAddress = "";
    public Handler handler;
    /**
     * true sends dataAddress with V1 codes, false sends otaAddress with V2 codes.
     */
    public boolean isDataServer = true;
    public String otaAddress = "";
    public ArrayList<byte[]> packages = new ArrayList<>();

    public ServerAddressStep() {
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper);
    }

    @Override
    public final ObservableSource<Boolean> runOnConnection(RxBleConnection bleConnection) {
        // A new subject for each run, set before the services flat map can use it.
        this.addressSubject = new BehaviorSubject<>();
        return new ObservableFlatMap(bleConnection.discoverServices(), new BleStepFunction2(this, bleConnection, 27));
    }
}
