/*
 * Mode-selected RxJava function for QuavinexDataSource. In mode 0, a true flag builds a nine-byte
 * date-time command from the current time in UTC, appends a one-byte checksum and writes it to the
 * service characteristic. That branch completes with the first reply accepted through
 * po60TimeSyncSuccess. A false flag is passed through unchanged. Any other mode extends a list of
 * downloaded records. If owner.isValid accepts the list, it is returned as is. Otherwise NEXT_PAGE
 * is requested repeatedly until ActionDispatcher's predicate stops it, and each page is folded
 * into the list with BleRxFunctions.TWENTY_FOUR.
 */
package app.btgatt;

import android.bluetooth.BluetoothGattService;

import app.ble.protocol.BleRxFunctions;

import app.ble.steps.ActionDispatcher;

import app.ble.steps.ClosedEventLogger;

import app.ble.sync.ResultMapper;

import app.ble2.BleUtilsKt;

import app.bluetooth.device.MultiStepMapper;

import app.oximeter.CommandCodes;

import app.oximeter.OximeterCommand;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.flowable.FlowableReduceSeedSingle;
import io.reactivex.internal.operators.flowable.FlowableRepeat;
import io.reactivex.internal.operators.flowable.FlowableTakeUntilPredicate;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleToFlowable;

import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import java.util.List;

import java.util.TimeZone;
import kotlin.collections.ArraysKt;

public final class TimeSyncMapper implements Function {
    public final int mode;
    public final QuavinexDataSource owner;
    public final RxBleConnection connection;

    public TimeSyncMapper(QuavinexDataSource owner, RxBleConnection connection, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final Object apply(Object value) {
        QuavinexDataSource owner = this.owner;
        RxBleConnection connection = this.connection;
        switch (this.mode) {
            case 0:
                Boolean shouldSynchronizeTime = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(shouldSynchronizeTime, "shouldSynchronizeTime");
                // Only the true branch touches the device. A false flag skips the write entirely.
                if (shouldSynchronizeTime) {
                    CommandCodes syncDateTime = new CommandCodes();
                    BluetoothGattService service = owner.service;
                    // Throws if the service has not been stored yet, before any bytes are built.
                    Intrinsics.checkNotNull(service);
                    // Both calendars start at the current instant. copyDate receives the UTC
                    // calendar first and the local one second, and every field below is read from
                    // nowInUTC after that call.
                    Calendar nowInLocalTime = Calendar.getInstance();
                    Calendar nowInUTC = Calendar.getInstance();
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                    nowInUTC.setTimeZone(timeZone);
                    Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                    BleUtilsKt.copyDate(nowInUTC, nowInLocalTime);
                    // Calendar field 1 is YEAR. Fields 2, 5, 11, 12 and 13 below are MONTH,
                    // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND.
                    int year = nowInUTC.get(1);
                    byte[] syncDateTimeCommand = new byte[9];
                    syncDateTimeCommand[0] = (byte) -125;
                    // The year is sent as an offset from 2000, so a year of 2000 + 24 is sent as
                    // 24. The byte cast wraps offsets outside -128 to 127.
                    syncDateTimeCommand[1] = (byte) (year - 2000);
                    // Calendar months count from 0, so adding 1 sends January as 1 and December as
                    // 12.
                    syncDateTimeCommand[2] = (byte) ((nowInUTC.get(2)) + 1);
                    syncDateTimeCommand[3] = (byte) nowInUTC.get(5);
                    // HOUR_OF_DAY gives 0 to 23, so the hour is sent in 24-hour form.
                    syncDateTimeCommand[4] = (byte) nowInUTC.get(11);
                    syncDateTimeCommand[5] = (byte) nowInUTC.get(12);
                    byte second = (byte) nowInUTC.get(13);
                    // The last two command bytes come from CommandCodes.zeroPair, first value then
                    // second, each narrowed to a byte.
                    int pairFirst = ((Number) CommandCodes.zeroPair.getFirst()).byteValue();
                    syncDateTimeCommand[6] = second;
                    syncDateTimeCommand[7] = (byte) pairFirst;
                    syncDateTimeCommand[8] = ((Number) CommandCodes.zeroPair.getSecond()).byteValue();
                    // Checksum: sum of the command bytes, kept to 7 bits
                    byte[] checksumBytes = new byte[1];
                    int sum = 0;
                    // Bytes widen as signed ints, so the first byte adds -125 to the sum. Masking
                    // with 0x7F still yields 0 to 127 for a negative total; for example, a sum of
                    // -100 gives 28.
                    for (int commandByte : syncDateTimeCommand) {
                        sum += commandByte;
                    }
                    checksumBytes[0] = (byte) (sum & 0x7F);
                    // ArraysKt.plus returns a new array with the checksum appended, so ten bytes
                    // are written: the nine command bytes, then the checksum.
                    Completable write = BleUtilsKt.writeShortCharacteristicAsync(connection, service, 65281L, ArraysKt.plus(syncDateTimeCommand, checksumBytes));
                    Completable writeWithAction = write.doOnComplete(ClosedEventLogger.NO_OP_9);
                    Observable bytesObservable = owner.bytes;
                    // Reading the late-initialised byte stream before it is set throws
                    // UninitializedPropertyAccessException.
                    if (bytesObservable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bytesObservable");
                        throw null;
                    }
                    Observable responses = writeWithAction.andThen(bytesObservable);
                    MultiStepMapper stepMapper = new MultiStepMapper(syncDateTime, 2);
                    ObservableFlatMapSingle mapped = new ObservableFlatMapSingle<>(responses, stepMapper, false);
                    // Replies pass through MultiStepMapper mode 2 and then po60TimeSyncSuccess.
                    // The first result completes the Single; a stream that completes without one
                    // fails with NoSuchElementException.
                    return new ObservableFlatMapSingle<>(mapped, ResultMapper.po60TimeSyncSuccess, false).firstOrError();
                }
                // Reached only when the flag is false, so false is emitted immediately and nothing
                // is written.
                return Single.just(shouldSynchronizeTime);
            default:
                List resultData = (List) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(resultData, "resultData");
                // When isValid accepts the current list, no further page is requested.
                if (owner.isValid(resultData)) {
                    return Single.just(resultData);
                }
                // Otherwise NEXT_PAGE is requested, and its stream passes through FlowableRepeat and
                // ActionDispatcher before being combined with resultData.
                Single nextPage = owner.sendCommandAndRead(OximeterCommand.Opcode.NEXT_PAGE, connection);
                // Turns the Single into a Flowable, using the fused form when the Single offers
                // it, so it can be repeated.
                Flowable flowable = nextPage instanceof FuseToFlowable ? ((FuseToFlowable) nextPage).fuseToFlowable() : new SingleToFlowable<>(nextPage);
                // Repeating with Long.MAX_VALUE resubscribes to nextPage after each success. The
                // loop has no practical count limit and ends only when the ActionDispatcher
                // predicate returns true or an error occurs.
                FlowableRepeat repeated = new FlowableRepeat<>(flowable, Long.MAX_VALUE);
                ActionDispatcher dispatcher = new ActionDispatcher(owner, 10);
                // takeUntil emits the page that satisfies the predicate and then completes, so
                // that last page is still included.
                FlowableTakeUntilPredicate pages = new FlowableTakeUntilPredicate<>(repeated, dispatcher);
                // The reduction starts with resultData as its seed and combines each page with
                // BleRxFunctions.TWENTY_FOUR. The Single emits the final accumulated value once
                // the page stream completes.
                return new FlowableReduceSeedSingle<>(pages, resultData, BleRxFunctions.TWENTY_FOUR);
        }
    }
}
