/*
 * Reads a result from the custom service. It subscribes to the service's notifications and hands
 * each item to CallbackAdapter, together with a UserState built from userCount and the protocol
 * type. The first Boolean produced is the task's result.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.bf700.ServiceStep;
import app.bf700.UserState;
import app.util.ObserveSchedulers;
import app.ble2.BleUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;

public final class UserCountReadTask extends ServiceStep<Boolean> {

    public int userCount;

    @Override
    public final Single<Boolean> runService(final com.polidea.rxandroidble2.RxBleConnection bleConnection, final BluetoothGattService bluetoothGattService) {
        Intrinsics.checkNotNullParameter(bluetoothGattService, "customService");
        // userCount is read into the UserState here, so it must be set before runService; later
        // changes do not reach this run.
        final UserState userState = new UserState(this.userCount, this.protocolType);
        final Observable notifications = BleUtilsKt.setupNotificationByShortUuid(bleConnection, bluetoothGattService, 65505L, false);
        final CallbackAdapter callbackAdapter = new CallbackAdapter(userState, bluetoothGattService, bleConnection, 1);
        return new ObservableFlatMapSingle<>(notifications, callbackAdapter, false).doOnError(ObserveSchedulers.THRESHOLD).firstOrError();
    }
}
