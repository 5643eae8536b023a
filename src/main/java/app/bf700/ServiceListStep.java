/*
 * Reads the list of users stored on the scale. It builds a UserDataCollector, enables
 * notifications on characteristic 65505, and runs the exchange through BleStepFunction2 and
 * ResponseMapper. StepFunction id 0 then returns the collected users sorted by index.
 */
package app.bf700;

import android.bluetooth.BluetoothGattService;

import app.ble.protocol.DeviceStepFunction;
import app.ble.steps.BleStepFunction2;
import app.ble.steps.ResponseMapper;
import app.ble2.BleUtilsKt;
import com.polidea.rxandroidble2.RxBleConnection;
import app.model2.SimpleUser;
import app.userdata.UserDataCollector;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;

public final class ServiceListStep extends ServiceStep<List<? extends SimpleUser>> {
    @Override
    public final Single<List<? extends SimpleUser>> runService(RxBleConnection conn, BluetoothGattService customService) {
        Intrinsics.checkNotNullParameter(customService, "customService");
        UserDataCollector serviceStep = new UserDataCollector(customService, conn, this.protocolType);
        Observable setupNotificationByShortUuid = BleUtilsKt.setupNotificationByShortUuid(conn, customService, 65505L, false);
        BleStepFunction2 bleStepFunction2 = new BleStepFunction2(this, serviceStep, 18);
        // Errors are logged and then passed on to the caller. No empty-list fallback is used here,
        // and only the first sorted list is taken.
        return new ObservableFlatMapSingle<>(setupNotificationByShortUuid, bleStepFunction2, false).flatMap(new ResponseMapper(serviceStep, 26)).map(new StepFunction(serviceStep, 0)).doOnError(DeviceStepFunction.STEP_18).firstOrError();
    }
}
