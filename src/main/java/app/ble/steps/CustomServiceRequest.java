/*
 * Runs one BLE step against a custom GATT service. It packs the service, the connection, the
 * inherited protocolType and the user scale data into one ScanState. It then subscribes to
 * notifications on the characteristic with short UUID 0xFFE1 and turns each notification into a
 * Single through BleStepFunction2. Each outcome is mapped by ResponseMapper, and the step reports
 * only the first result or an error.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;
import app.bf700.ScanState;
import app.bf700.ServiceStep;
import app.weight.UserScaleData;
import app.ble2.BleUtilsKt;
import obbetia.device.ProtocolType;
import app.util.ObserveSchedulers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import com.polidea.rxandroidble2.RxBleConnection;
import kotlin.jvm.internal.Intrinsics;

public final class CustomServiceRequest extends ServiceStep<Boolean> {
    public boolean enabled;
    /**
     * Must be set before runService is called, because a null value makes the checkNotNull call
     * there throw a NullPointerException.
     */
    public UserScaleData connection;

    @Override
    public final Single<Boolean> runService(RxBleConnection connection, BluetoothGattService customService) {
        ProtocolType protocolType;
        Intrinsics.checkNotNullParameter(customService, "customService");
        protocolType = this.protocolType;

        UserScaleData userScaleData = this.connection;
        Intrinsics.checkNotNull(userScaleData);
        ScanState scanState = new ScanState(customService, connection, protocolType, userScaleData);
        Observable notifications = BleUtilsKt.setupNotificationByShortUuid(connection, customService, 0xFFE1L, false);
        BleStepFunction2 deviceJson = new BleStepFunction2(scanState, this, 3);
        // firstOrError takes the first mapped value and then disposes the notification
        // subscription. If the notifications complete without a value, the Single fails with
        // NoSuchElementException.
        return new ObservableFlatMapSingle(notifications, deviceJson, false)
                .map(new ResponseMapper(scanState, 8))
                .doOnError(ObserveSchedulers.resultOperator)
                .firstOrError();
    }

}
