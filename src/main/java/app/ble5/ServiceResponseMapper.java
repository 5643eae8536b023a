/*
 * Function whose kind, fixed at construction, picks what it does with the captured connection and
 * service. Kind 0 takes the byte array produced by the last chunk write, writes DEFAULT_PAYLOAD to
 * the write characteristic, and returns a Single that maps the write result through
 * ResponseMatcher and then runs TaskDispatcher on success. Every other kind takes a notification
 * Observable and runs CommandFunction for each index from 0 through 5, one after another.
 */
package app.ble5;

import android.bluetooth.BluetoothGattService;
import app.ble.protocol.CommandFunction;
import app.ble2.BleUtilsKt;
import app.bluetooth.handlers.ResponseMatcher;
import app.constants2.ServiceUuids;
import app.tasks.TaskDispatcher;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleMap;
import com.polidea.rxandroidble2.RxBleConnection;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import kotlin.ranges.IntRange;

public final class ServiceResponseMapper implements Function {
    /**
     * BleRequests.writeChunked constructs this with kind 0.
     */
    public final int kind;
    public final RxBleConnection connection;
    public final BluetoothGattService service;

    public ServiceResponseMapper(RxBleConnection connection, BluetoothGattService service, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.service = service;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                byte[] data = (byte[]) input;
                // The captured fields are null-checked only when apply runs, not when the mapper
                // is built.
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(service, "$service");
                Intrinsics.checkNotNullParameter(data, "data");
                Single writeSingle = BleUtilsKt.writeCharacteristicInternal(connection, service, ServiceUuids.WRITE_CHARACTERISTIC, BleRequests.DEFAULT_PAYLOAD, false);
                ResponseMatcher matcher = new ResponseMatcher(data, 1);
                Objects.requireNonNull(writeSingle);
                SingleMap mapped = new SingleMap<>(writeSingle, matcher);
                TaskDispatcher function = new TaskDispatcher(data, 9);
                // Both ResponseMatcher and TaskDispatcher capture the same data array that came in
                // from the chunk writes.
                return new SingleDoOnSuccess<>(mapped, function);
            }
            default: {
                Observable notification = (Observable) input;
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(service, "$customService");
                Intrinsics.checkNotNullParameter(notification, "notification");
                // Every kind other than 0 lands here and casts its input to Observable, so passing the
                // wrong kind fails on the cast.
                return Observable.fromIterable(new IntRange(0, 5)).concatMap(new CommandFunction(connection, service, notification, 1));
            }
        }
    }
}
