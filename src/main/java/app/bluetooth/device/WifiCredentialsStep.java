/*
 * Holds the SSID, the password and the setup state that StepFunction case 0 reads and fills while
 * sending Wi-Fi credentials. packages receives the prepared credential packages, packageDisposable
 * the indication subscription, and the main-looper handler runs its 3 s timer. runOnConnection
 * creates a new wifiSetupBehaviorSubject before discovering services, and the returned Single
 * waits on it.
 */
package app.bluetooth.device;

import android.os.Handler;
import android.os.Looper;

import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;


import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;

public final class WifiCredentialsStep extends BaseDeviceTask<Boolean> {
    public Disposable packageDisposable;
    public String wifiSsid = "";
    public String wifiPassword = "";
    public ArrayList<app.scale.setup.WifiCredentialsStep.CredentialsPackage> packages = new ArrayList<>();
    public BehaviorSubject<Boolean> wifiSetupBehaviorSubject;
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final Single<Boolean> runOnConnection(RxBleConnection bleConnection) {
        this.wifiSetupBehaviorSubject = BehaviorSubject.create();
        return new SingleFlatMap(bleConnection.discoverServices(), new BleStepFunction2(this, bleConnection, 26));
    }
}
