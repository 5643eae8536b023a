/*
 * Extends the device task with notification setup. setupNotifications runs service discovery on
 * the connection and passes the result through two step functions, the second given the caller's
 * service callback and the connection, yielding an Observable of inner byte-array streams.
 * Subclasses supply the ids and the setup mode.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.ble.scan.ScanResultStep;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public abstract class BaseNotifyTask<T> extends BaseDeviceTask<T> {

    /**
     * Read by TimeoutHandler to choose which error it passes on.
     */
    public boolean notificationEnabled;

    public abstract long characteristicId();

    public abstract long serviceId();

    public final Observable<Observable<byte[]>> setupNotifications(final com.polidea.rxandroidble2.RxBleConnection connection, final kotlin.jvm.functions.Function1<? super BluetoothGattService, kotlin.Unit> onServiceDiscovered) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(onServiceDiscovered, "onServiceDiscovered");
        return connection.discoverServices().flatMap(new StepFunction(this, 9)).flatMapObservable(new MeasurementStepFunction(onServiceDiscovered, this, connection, 2)).flatMap(ScanResultStep.PEEK_AND_WRAP);
    }

    public abstract SetupMode setupMode();
}
