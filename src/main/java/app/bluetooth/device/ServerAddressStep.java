/*
 * Holds the state that StepFunction case 1 reads and fills while sending a server address. That
 * case reads isDataServer to choose dataAddress or otaAddress and the command codes. It stores the
 * split packages in packages, keeps the indication subscription in addressDisposable and runs its
 * 3 s timer on the main-thread handler. runOnConnection creates a new addressSubject before
 * discovery, and that case waits on it.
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

public final class ServerAddressStep extends BaseDeviceTask<Boolean> {
    public Disposable addressDisposable;
    public BehaviorSubject<Boolean> addressSubject;
    public String dataAddress = "";
    public Handler handler;
    public boolean isDataServer = true;
    public String otaAddress = "";
    public ArrayList<byte[]> packages = new ArrayList<>();

    public ServerAddressStep() {
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper);
    }

    @Override
    public final Single<Boolean> runOnConnection(RxBleConnection bleConnection) {
        this.addressSubject = BehaviorSubject.create();
        return new SingleFlatMap(bleConnection.discoverServices(), new BleStepFunction2(this, bleConnection, 27));
    }
}
