/*
 * Runs the custom service's user-create exchange. It builds one UserCreateState shared by both
 * mapping steps and subscribes to notifications on short UUID 65505. Each notification becomes a
 * Single through CommandStepFunction, which is then flat-mapped through ResponseMapper case 3.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.bf700.ServiceStep;
import app.bf700.UnknownMeasurementData;
import app.bf700.UserCreateState;
import app.ble2.BleUtilsKt;
import app.util.ObserveSchedulers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;

public final class CustomServiceSource extends ServiceStep<UnknownMeasurementData> {
    @Override
    public final Single<UnknownMeasurementData> runService(com.polidea.rxandroidble2.RxBleConnection connection, BluetoothGattService customService) {
        UserCreateState userCreateState = new UserCreateState(customService, connection, this.protocolType);
        Observable notification = BleUtilsKt.setupNotificationByShortUuid(connection, customService, 65505L, false);
        CommandStepFunction commandStepFunction = new CommandStepFunction(userCreateState, 0);
        // Errors pass to the shared doOnError operator. firstOrError ends with the first result,
        // or signals an error if the stream ends without one.
        return new ObservableFlatMapSingle(notification, commandStepFunction, false)
                .flatMap(new ResponseMapper(userCreateState, 3))
                .doOnError(ObserveSchedulers.OPERATOR)
                .firstOrError();
    }
}
