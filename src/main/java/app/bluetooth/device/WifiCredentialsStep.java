package app.bluetooth.device;

import android.os.Handler;
import android.os.Looper;

import com.polidea.rxandroidble2.RxBleConnection;

import disposables.DisposableHolder;

import java.util.ArrayList;

import rx.ObservableSource;

import setupcommands.WifiCredentialsCommand;

import singles.ObservableFlatMap;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;

import subjects.BehaviorSubject;

/**
 * Holds the SSID, the password and the built packages. The reply is reported through
 * wifiSetupBehaviorSubject.
 */
public final class WifiCredentialsStep extends BaseDeviceTask<Boolean> {
    public DisposableHolder packageDisposable;
    public String wifiSsid = "";
    public String wifiPassword = "";
    public ArrayList<WifiCredentialsCommand.CredentialsPackage> packages = new ArrayList<>();
    public BehaviorSubject<Boolean> wifiSetupBehaviorSubject;
    /**
     * Timeout callbacks run on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final ObservableSource<Boolean> runOnConnection(RxBleConnection bleConnection) {
        // Created anew on each run, before the services flat map can use it.
        this.wifiSetupBehaviorSubject = new BehaviorSubject<>();
        return new ObservableFlatMap(bleConnection.discoverServices(), new BleStepFunction2(this, bleConnection, 26));
    }
}
