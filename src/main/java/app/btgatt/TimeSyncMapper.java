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

import av.j_2;
import av.q_2;

import com.polidea.rxandroidble2.RxBleConnection;

import dv.g_2;

import kotlin.jvm.internal.Intrinsics;


import iv.h_2;

import java.util.Calendar;

import java.util.List;

import java.util.TimeZone;

import jv.t_2;
import jv.u_2;

import mv.y_2;

import nv.w_2;
import kotlin.collections.ArraysKt;

/**
 * Mode 0 optionally writes the clock to the device, and any other mode checks a page of results
 * and requests more when that page is not valid.
 */
public final class TimeSyncMapper implements g_2 {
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
                if (shouldSynchronizeTime) {
                    CommandCodes syncDateTime = new CommandCodes();
                    BluetoothGattService service = owner.service;
                    Intrinsics.checkNotNull(service);
                    Calendar nowInLocalTime = Calendar.getInstance();
                    Calendar nowInUTC = Calendar.getInstance();
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                    nowInUTC.setTimeZone(timeZone);
                    Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                    // Every date field below is read from nowInUTC after this call, so the call
                    // must stay before those reads.
                    BleUtilsKt.copyDateTime(nowInUTC, nowInLocalTime);
                    // Calendar field numbers: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12
                    // MINUTE, 13 SECOND.
                    int year = nowInUTC.get(1);
                    byte[] syncDateTimeCommand = new byte[9];
                    syncDateTimeCommand[0] = (byte) -125;
                    // Two-digit year, so 2024 becomes 24; years before 2000 go negative, and years
                    // after 2127 wrap past the byte range.
                    syncDateTimeCommand[1] = (byte) (year - 2000);
                    // Calendar months are zero-based, so January (0) is sent as 1.
                    syncDateTimeCommand[2] = (byte) ((nowInUTC.get(2)) + 1);
                    syncDateTimeCommand[3] = (byte) nowInUTC.get(5);
                    // This is the 24-hour field, so 2 PM is sent as 14.
                    syncDateTimeCommand[4] = (byte) nowInUTC.get(11);
                    syncDateTimeCommand[5] = (byte) nowInUTC.get(12);
                    byte second = (byte) nowInUTC.get(13);
                    int pairFirst = ((Number) CommandCodes.zeroPair.getFirst()).byteValue();
                    syncDateTimeCommand[6] = second;
                    syncDateTimeCommand[7] = (byte) pairFirst;
                    syncDateTimeCommand[8] = ((Number) CommandCodes.zeroPair.getSecond()).byteValue();
                    // Checksum: sum of the command bytes, kept to 7 bits
                    byte[] checksumBytes = new byte[1];
                    int sum = 0;
                    // Each byte is sign-extended, so the leading -125 subtracts from the sum.
                    for (int commandByte : syncDateTimeCommand) {
                        sum += commandByte;
                    }
                    // Masking keeps negative sums in range: a sum of 130 gives 2, and -3 gives
                    // 125.
                    checksumBytes[0] = (byte) (sum & 0x7F);
                    // The nine command bytes plus the one checksum byte go to characteristic 65281
                    // through m_2.m0.
                    av.b_2 write = BleUtilsKt.writeShortCharacteristicAsync(connection, service, 65281L, ArraysKt.plus(syncDateTimeCommand, checksumBytes));
                    av.b_2 writeWithAction = new h_2(write, ClosedEventLogger.INSTANCE_9);
                    j_2 bytesObservable = owner.bytesObservable;
                    // As with the record count request, a missing bytesObservable ends in f0_2.t
                    // and then throw null.
                    if (bytesObservable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bytesObservable");
                        throw null;
                    }
                    j_2 responses = writeWithAction.c(bytesObservable);
                    MultiStepMapper stepMapper = new MultiStepMapper(syncDateTime, 2);
                    y_2 mapped = new y_2<>(responses, stepMapper);
                    return new y_2<>(mapped, ResultMapper.TIME_SYNC_RESULT).u();
                }
                // Without sync, the false flag passes straight through and nothing is written.
                return q_2.q(shouldSynchronizeTime);
            default:
                List resultData = (List) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(resultData, "resultData");
                // A valid page is returned as is, with no further request.
                if (owner.isValid(resultData)) {
                    return q_2.q(resultData);
                }
                // Otherwise NEXT_PAGE is requested, and its stream passes through u_2 and
                // ActionDispatcher before being combined with resultData.
                q_2 nextPage = owner.sendCommandAndRead(OximeterCommand.Opcode.NEXT_PAGE, connection);
                av.e_2 flowable = nextPage instanceof gv.b_2 ? ((gv.b_2) nextPage).e() : new w_2<>(nextPage);
                u_2 repeated = new u_2<>(flowable);
                ActionDispatcher dispatcher = new ActionDispatcher(owner, 10);
                jv.y_2 pages = new jv.y_2<>(repeated, dispatcher);
                return new t_2<>(pages, resultData, BleRxFunctions.TWENTY_FOUR);
        }
    }
}
