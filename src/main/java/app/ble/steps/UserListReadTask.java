/*
 * Reads a list of entries from the custom service through one UnknownMeasurementReceiver that
 * every stage shares. Each notification goes through UserListStepMapper, and ReadyCheckMapper
 * turns that result into the follow-up requests the receiver's expected count calls for.
 * HeaderBinding then filters the items, and StepFunction maps them to the list. The first list
 * emitted is the result.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.bf700.UnknownMeasurementData;
import app.bf700.UnknownMeasurementReceiver;
import app.bf700.ServiceStep;
import app.ble2.BleUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;

public final class UserListReadTask extends ServiceStep<List<? extends UnknownMeasurementData>> {

    @Override
    public final Single<List<? extends UnknownMeasurementData>> runService(final com.polidea.rxandroidble2.RxBleConnection bleConnection, final BluetoothGattService bluetoothGattService) {
        Intrinsics.checkNotNullParameter(bluetoothGattService, "customService");
        final UnknownMeasurementReceiver measurementReceiver = new UnknownMeasurementReceiver(bluetoothGattService, bleConnection, this.protocolType);
        final Observable notifications = BleUtilsKt.setupNotificationByShortUuid(bleConnection, bluetoothGattService, 65505L, false);
        final UserListStepMapper stepMapper = new UserListStepMapper(this, measurementReceiver, 1);
        // ReadyCheckMapper selector 0 casts its input to Observable, so the Singles from
        // UserListStepMapper must emit Observables.
        final Observable readyCheck = new ObservableFlatMapSingle<>(notifications, stepMapper, false).flatMap(new ReadyCheckMapper(measurementReceiver, 0));
        final HeaderBinding headerBinding = new HeaderBinding(measurementReceiver, 2);
        return new ObservableFilter<>(readyCheck, headerBinding).map(new StepFunction(measurementReceiver, 3)).doOnError(app.util.ObserveSchedulers.OPERATOR).firstOrError();
    }
}
