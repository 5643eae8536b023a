/*
 * Sends framed commands over a BLE connection and reads their replies. sendCommand folds incoming
 * notifications into one reply and maps it through a header provider. writeChunked splits a
 * request into 20-byte writes, sends them one after another, then hands the last write's result to
 * ServiceResponseMapper kind 0.
 */
package app.ble5;

import android.bluetooth.BluetoothGattService;
import app.ble.scan.MultiCaseCallback;
import app.ble.steps.ConnectionWriteMapper;
import app.bluetooth.handlers.ResponseCallback;
import app.bluetooth.handlers.ResponseHandlers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableLastSingle;
import io.reactivex.internal.operators.observable.ObservableScan;
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleMap;
import ecg.segment.HeaderFunction;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

public final class BleRequests {

    /**
     * Written by ServiceResponseMapper kind 0 after all chunks of a request have gone out.
     */
    public static final byte[] DEFAULT_PAYLOAD = new byte[]{3};

    /**
     * headerProvider is not null-checked here; it first runs inside HeaderFunction when the reply
     * arrives.
     */
    public static final Single sendCommand(CommandCodec.Command command, Observable notificationObservable, Function1 headerProvider) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(notificationObservable, "notificationObservable");

        ResponseHandlers handler = ResponseHandlers.kind21;
        // The 5-second timeout sits after the scan, so the stream fails with a TimeoutException if
        // no accumulated item arrives within 5000 ms of subscription or of the previous item.
        Observable t = new ObservableScan<>(notificationObservable, handler).timeout(5000L, TimeUnit.MILLISECONDS);

        MultiCaseCallback callback = new MultiCaseCallback(command, 7);
        // Takes items until MultiCaseCallback matches, then keeps only the last one; with a null
        // default, a stream that completes empty fails with NoSuchElementException.
        ObservableLastSingle SingleFromObservable = new ObservableLastSingle<>(new ObservableTakeUntilPredicate<>(t, callback), null);

        ResponseCallback callback2 = ResponseCallback.CALLBACK_23;
        return new SingleMap<>(new SingleDoOnSuccess<>(SingleFromObservable, callback2), new HeaderFunction(headerProvider, 2));
    }

    public static final Single writeChunked(com.polidea.rxandroidble2.RxBleConnection connection, BluetoothGattService service, byte[] requestData) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        int dataSize = requestData.length;
        int rangeSize = 20;
        List chunks = new ArrayList();
        int rangeStart;
        // Example: 45 bytes yield the slices [0,20), [20,40) and [40,45); the last slice is
        // clipped to the array's end.
        for (rangeStart = 0; rangeStart < dataSize; rangeStart = rangeStart + rangeSize) {
            int rangeEnd = rangeStart + rangeSize;
            if (rangeEnd > dataSize) {
                rangeEnd = dataSize;
            }
            byte[] range = kotlin.collections.ArraysKt.sliceArray(requestData, kotlin.ranges.RangesKt.until(rangeStart, rangeEnd));
            chunks.add(range);
        }
        // concatMapSingle waits for each write before starting the next, so chunks arrive in
        // order. An empty request gives no chunks, and lastOrError then fails with
        // NoSuchElementException.
        Single wholeByteArray = Observable.fromIterable(chunks).concatMapSingle(new ConnectionWriteMapper(connection, service, 1)).lastOrError();
        Function payloadResponseMapper = new ServiceResponseMapper(connection, service, 0);
        return wholeByteArray.flatMap(payloadResponseMapper);
    }

}
