/*
 * Builds the request-and-reply Single for one of two BLE exchanges, chosen by variant when apply
 * receives an upstream item. Variant 0 takes a command, writes its encoded form in chunks and
 * pairs the write with the first notification that matches that command. Any other variant takes
 * an index, writes a two-byte value to the custom-settings characteristic and pairs that write
 * with the next notification. In both cases Single.zip emits only after the write and the reply
 * have each produced a value, and an error in either fails the result.
 */
package app.ble.protocol;

import android.bluetooth.BluetoothGattService;

import java.util.UUID;

import app.ble.steps.StepFunction;
import app.ble2.BleUtilsKt;
import app.ble5.BleRequests;
import app.ble5.CommandCodec;
import app.bluetooth.handlers.PredicateHandlers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

public final class CommandFunction implements Function {
    /**
     * Selects the branch in apply: 0 means delete data for a command, and any other value means a
     * custom-settings write.
     */
    public final int variant;
    public final com.polidea.rxandroidble2.RxBleConnection connection;
    public final BluetoothGattService service;
    public final Observable notification;

    @Override
    public final Object apply(Object t) {
        switch (this.variant) {
            case 0: {
                // delete the data of the given command and wait for the device's answer
                com.polidea.rxandroidble2.RxBleConnection connection = this.connection;
                BluetoothGattService service = this.service;
                Observable channel = this.notification;
                CommandCodec.Command command = (CommandCodec.Command) t;
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(service, "$service");
                Intrinsics.checkNotNullParameter(channel, "$channel");
                Intrinsics.checkNotNullParameter(command, "command");
                AppLog.logger.log("deleteData " + command);
                // The command is encoded with a single zero byte. On the notification side, only
                // frames accepted by the filter built for this command are kept and mapped, and
                // the first is taken; the stream fails if it completes before one arrives. kind25
                // combines the write result and the reply.
                return Single.zip(BleRequests.writeChunked(connection, service, CommandCodec.INSTANCE.encodeSingle(command, (byte) 0)), channel.filter(new app.ble.scan.MultiCaseCallback(command, 7)).map(new app.ble.steps.ResponseMapper(command, 23)).firstOrError(), PredicateHandlers.kind25);
            }
            default: {
                // write the custom setting with the given index
                Intrinsics.checkNotNullParameter(this.connection, "$connection");
                Intrinsics.checkNotNullParameter(this.service, "$customService");
                Intrinsics.checkNotNullParameter(this.notification, "$notification");
                Intrinsics.checkNotNullParameter((Integer) t, "index");
                // The characteristic UUID is parsed again on every call.
                UUID uuidFromString = UUID.fromString("6AB9AAD1-AD5B-4F5F-9C29-5C7A7576E3F0");
                Intrinsics.checkNotNullExpressionValue(uuidFromString, "fromString(DM_20_CUSTOM_SETTINGS)");
                // The payload is {2, index}, and the cast keeps only the low byte of the index, so
                // 256 becomes 0 and 300 becomes 44. Any first notification counts as the reply,
                // with no filter.
                return Single.zip(BleUtilsKt.writeCharacteristicInternal(this.connection, this.service, uuidFromString, new byte[]{2, (byte) ((Integer) t).intValue()}, false), this.notification.firstOrError(), DeviceStepFunction.STEP_15);
            }
        }
    }

    /**
     * Captures the connection, service and notification stream that both variants use. The service
     * is the write target in both branches.
     */
    public CommandFunction(com.polidea.rxandroidble2.RxBleConnection connection, BluetoothGattService bluetoothGattService, Observable observable, int variant) {
        this.variant = variant;
        this.connection = connection;
        this.service = bluetoothGattService;
        this.notification = observable;
    }
}
