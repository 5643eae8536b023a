package app.request;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import app.ble.steps.StepFunction;
import app.ble2.BleUtilsKt;
import app.ble4.BleUuids;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * The AS98 notification text write (DeviceCommandFunction case 2): the NOTIFICATION frame goes to
 * the data characteristic, as the tracker's other frames do (SetAlarmStep), and the write counts
 * once the first reply arrives that is a valid NOTIFICATION frame (StepFunction case 21).
 */
public final class BleRequest {

    public final Single<Boolean> send(BluetoothGattService service, RxBleConnection connection, byte[] data, Observable<byte[]> replies) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(replies, "replies");
        Single write = BleUtilsKt.writeCharacteristicInternal(connection, service, BleUuids.DATA_UUID, data, false);
        Function<byte[], Object> check = new StepFunction(this, 21);
        Single<Boolean> confirmed = replies.map(check)
                .map(valid -> (Boolean) valid)
                .filter(valid -> valid.booleanValue())
                .firstOrError();
        return Single.zip(write, confirmed, (BiFunction<Object, Boolean, Boolean>) (written, valid) -> valid);
    }
}
