/*
 * Runs one of three Bluetooth LE connection steps as an RxJava Function, chosen by a selector that
 * is fixed at construction. The six-argument constructor takes the selector explicitly, while the
 * five-argument one always builds the default step and stores its inputs in the same untyped
 * fields. apply casts those fields back to the types its branch expects, so the constructor
 * arguments must match the selector or a cast throws. Steps 0 and 1 return a Single that zips a
 * characteristic write with a reply taken from the notification Observable; the default step
 * writes one indexed package and returns a Completable.
 */
package app.bluetooth.handlers;

import android.bluetooth.BluetoothGattService;

import androidx.compose.ui.platform.r_2;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableLastSingle;
import io.reactivex.internal.operators.observable.ObservableScan;
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate;

import com.polidea.rxandroidble2.RxBleConnection;

import app.ble2.BleUtilsKt;

import app.constants.IdConstants;

import app.ble5.BleRequests;

import app.ble.steps.StepFunction;

import app.ble.steps.StepFunction2;

import app.bluetooth.device.ConnectionStateSource;

import app.scale.setup.ContextHolder;

import app.tasks.TaskDispatcher;

import bytecodec.ByteArrayHexWriter;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import java.util.List;

// One shared implementation for three connection steps; the selector picks the step body.
public final class ConnectionStepFunction implements Function {
    /**
     * Picks the branch in apply: 0 and 1 run the write-and-await-reply steps, and any other value
     * runs the indexed package write.
     */
    public final int selector;
    public final RxBleConnection connection;
    public final BluetoothGattService service;
    /**
     * Holds a byte array for selectors 0 and 1 but the ConnectionStateSource for the default step,
     * so observable and extra likewise change meaning with the constructor used.
     */
    public final Object data;
    public final Object observable;
    public final Object extra;

    public ConnectionStepFunction(RxBleConnection bleConnection, BluetoothGattService bluetoothGattService, byte[] data, Observable notificationObservable, Object extra, int selector) {
        this.selector = selector;
        this.connection = bleConnection;
        this.service = bluetoothGattService;
        this.data = data;
        this.observable = notificationObservable;
        this.extra = extra;
    }

    /**
     * The list holds the byte-array packages that apply picks by its Integer input.
     */
    public ConnectionStepFunction(ConnectionStateSource bleDeviceServiceConnection, List list, ContextHolder contextHolder, BluetoothGattService bluetoothGattService, RxBleConnection bleConnection) {
        this.selector = 2;
        this.data = bleDeviceServiceConnection;
        this.observable = list;
        this.extra = contextHolder;
        this.service = bluetoothGattService;
        this.connection = bleConnection;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.selector) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(service, "$service");
                Intrinsics.checkNotNullParameter((byte[]) data, "$displayTimeData");
                Intrinsics.checkNotNullParameter((Observable) observable, "$notificationObservable");
                Intrinsics.checkNotNullParameter((FormatSettings) extra, "this$0");
                Intrinsics.checkNotNullParameter((Boolean) input, "it");
                IdConstants idConstants = IdConstants.INSTANCE;
                // The write and the reply run together. The reply side maps each notification
                // through StepFunction2, keeps only true values through ResponseHandlers.kind0 and
                // takes the first, falling back to false if notifications complete without one.
                // PredicateHandlers.kind5 then hands the Boolean and the write's byte array to
                // ByteChecks.check.
                return Single.zip(
                        BleUtilsKt.writeCharacteristicInternal(connection, service, IdConstants.ID_GAMMA, (byte[]) data, false),
                        new ObservableFilter<>(((Observable) observable).map(new StepFunction2((FormatSettings) extra, 13)), ResponseHandlers.kind0).first(Boolean.FALSE),
                        PredicateHandlers.kind5
                );
            case 1:
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(service, "$service");
                Intrinsics.checkNotNullParameter((byte[]) data, "$alarmsRequest");
                Intrinsics.checkNotNullParameter((Observable) observable, "$notificationObservable");
                Intrinsics.checkNotNullParameter((BleUtilsKt) extra, "this$0");
                Intrinsics.checkNotNullParameter((Integer) input, "count");
                // Each notification goes to ResponseCallback.CALLBACK_24 and is then folded by
                // ResponseHandlers.kind23, which concatenates arrays: replies {1,2} then {3} emit
                // {1,2}, then {1,2,3}. Each buffer is mapped by StepFunction, and the stream ends
                // after the first item the TaskDispatcher built from count accepts. The last item
                // is taken with no default, so an empty stream fails with NoSuchElementException,
                // and kind24 returns it as a List, dropping the write result.
                return Single.zip(
                        BleRequests.writeChunked(connection, service, (byte[]) data),
                        new ObservableLastSingle<>(new ObservableTakeUntilPredicate<>(new ObservableScan<>(
                                new ObservableDoOnEach<>((Observable) observable, ResponseCallback.CALLBACK_24, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION),
                                ResponseHandlers.kind23
                        ).map(
                                new StepFunction((BleUtilsKt) extra, 22)
                        ), new TaskDispatcher((Integer) input, 10)), null),
                        ResponseHandlers.kind24
                );
            default:
                Intrinsics.checkNotNullParameter((ConnectionStateSource) data, "this$0");
                Intrinsics.checkNotNullParameter((List) observable, "$dataPackages");
                Intrinsics.checkNotNullParameter((ContextHolder) extra, "$currentStep");
                Intrinsics.checkNotNullParameter(service, "$customService");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter((Integer) input, "index");
                ((ConnectionStateSource) data).handler.postDelayed(new r_2((ConnectionStateSource) data, 6), 5000L);
                AppLog.logger.info(new StringBuilder("Send Data Index ").append(((Integer) input).intValue()).toString());
                // The index must lie inside the package list, or get throws
                // IndexOutOfBoundsException.
                byte[] bArr = (byte[]) ((List) observable).get(((Integer) input).intValue());
                Intrinsics.checkNotNullParameter(bArr, "sendData");
                AppLog.logger.info(ByteArrayHexWriter.appendHex(bArr, new StringBuilder().append("Certificate update, send data ")));
                // The write's value is dropped below, so a failed write reaches the caller only as
                // the Completable's error.
                Single cSource = BleUtilsKt.writeShortCharacteristicWithMode(
                        connection,
                        service,
                        (long) 65488,
                        bArr,
                        false
                );
                Intrinsics.checkNotNullExpressionValue(
                        cSource,
                        "connection.writeCharacte\u2026       sendData\n        )"
                );
                // concatMapCompletable takes each package's write as a Completable.
                return cSource.ignoreElement();
        }
    }
}
