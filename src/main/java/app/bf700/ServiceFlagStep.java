/*
 * Waits for a pause that depends on the protocol type, then enables notifications on
 * characteristic 65505. It sends through a UserDataServiceHandle and reduces the first response to
 * a Boolean.
 */
package app.bf700;

import android.bluetooth.BluetoothGattService;

import app.ble.steps.ResponseMapper;
import app.ble.steps.StepFunction;
import app.ble2.BleUtilsKt;
import com.polidea.rxandroidble2.RxBleConnection;
import kotlin.NoWhenBranchMatchedException;
import app.userdata.UserDataServiceHandle;
import kotlin.jvm.internal.Intrinsics;
import obbetia.device.ProtocolType;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class ServiceFlagStep extends ServiceStep<Boolean> {
    @Override
    public final Single<Boolean> runService(RxBleConnection conn, BluetoothGattService customService) throws InterruptedException {
        Intrinsics.checkNotNullParameter(customService, "customService");
        ProtocolType protocolType = this.protocolType;
        long delay;
        // TYPE_1 and TYPE_2_3 wait 1000 ms and TYPE_710 waits 2000 ms. Any other constant throws
        // NoWhenBranchMatchedException before anything is sent.
        switch (protocolType) {
            case TYPE_1:
            case TYPE_2_3:
                delay = 1000L;
                break;
            case TYPE_710:
                delay = 2000L;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Blocks the calling thread for the whole delay. An interrupt surfaces as the declared
        // InterruptedException.
        Thread.sleep(delay);
        UserDataServiceHandle serviceStep = new UserDataServiceHandle(customService, conn, this.protocolType);
        Observable setupNotificationByShortUuid = BleUtilsKt.setupNotificationByShortUuid(conn, customService, 65505L, false);
        ResponseMapper responseMapper = new ResponseMapper(serviceStep, 27);
        // Only the first response is used, and the step fails if the notification stream ends
        // without one.
        Single firstResponse = new ObservableFlatMapSingle<>(setupNotificationByShortUuid, responseMapper, false).firstOrError();
        StepFunction stepFlatMapper = new StepFunction(serviceStep, 25);
        return new SingleFlatMap<>(firstResponse, stepFlatMapper);
    }
}
