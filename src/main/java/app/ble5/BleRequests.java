package app.ble5;

import android.bluetooth.BluetoothGattService;
import app.ble.scan.MultiCaseCallback;
import app.ble.steps.ConnectionWriteMapper;
import app.bluetooth.handlers.ResponseCallback;
import app.bluetooth.handlers.ResponseHandlers;
import av.j_2;
import av.q_2;
import dv.g_2;
import ecg.segment.HeaderFunction;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import mv.e1_2;
import mv.l0_2;
import mv.l1_2;
import kotlin.jvm.functions.Function1;

public final class BleRequests {

    /**
     * Single byte written after a chunked request by ServiceResponseMapper kind 0.
     */
    public static final byte[] DEFAULT_PAYLOAD = new byte[]{3};

    public static final q_2 sendCommand(CommandCodec.Command command, j_2 notificationObservable, Function1 headerProvider) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(notificationObservable, "notificationObservable");

        ResponseHandlers handler = ResponseHandlers.kind21;
        // The response must arrive within 5000 ms; the unit is milliseconds, not seconds.
        j_2 t = new e1_2<>(notificationObservable, handler).W(5000L, TimeUnit.MILLISECONDS);

        MultiCaseCallback callback = new MultiCaseCallback(command, 7);
        l0_2 SingleFromObservable = new l0_2<>(new l1_2<>(t, callback));

        ResponseCallback callback2 = ResponseCallback.CALLBACK_23;
        return new nv.q_2<>(new nv.k_2<>(SingleFromObservable, callback2), new HeaderFunction(headerProvider, 2));
    }

    public static final q_2 writeChunked(com.polidea.rxandroidble2.RxBleConnection connection, BluetoothGattService service, byte[] requestData) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        int dataSize = requestData.length;
        // Requests go out in slices of at most 20 bytes, e.g. 45 bytes give 20, 20 and 5; an empty
        // request gives no slices.
        int rangeSize = 20;
        List chunks = new ArrayList();
        int rangeStart;
        for (rangeStart = 0; rangeStart < dataSize; rangeStart = rangeStart + rangeSize) {
            int rangeEnd = rangeStart + rangeSize;
            // Clamp the last slice so it never reads past the array.
            if (rangeEnd > dataSize) {
                rangeEnd = dataSize;
            }
            byte[] range = kotlin.collections.ArraysKt.sliceArray(requestData, kotlin.ranges.RangesKt.until(rangeStart, rangeEnd));
            chunks.add(range);
        }
        q_2 wholeByteArray = j_2.A(chunks).k(new ConnectionWriteMapper(connection, service, 1)).D();
        // kind 0 selects the write-and-match path of the mapper.
        g_2 payloadResponseMapper = new ServiceResponseMapper(connection, service, 0);
        return wholeByteArray.n(payloadResponseMapper);
    }

}
