/*
 * Acts as an RxJava mapping function that writes device configuration over a GATT connection, with
 * the branch chosen by kind. Kind 0 runs the alarm write from CharacteristicMapper kind 1 and maps
 * its result with SettingsValidator. Other kinds read the distance format, tracker settings, time
 * format, step goal and latest weight from SyncManager, then pack them with the current time into
 * one byte message for the secondary characteristic. SetFlowMapper kind 0 chains this second
 * branch.
 */
package app.ble.sync;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import app.ble.service.GattServiceHolder;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import app.ble2.BleUtilsKt;

import app.ble.config.ConnectionTimeouts;

import app.weight.WeightMeasurement;

import app.sleep3.EmptyPayload;

import app.settings.DateTimeFormatSettings;

import settings3.DistanceFormat;

import activitygoal.ActivityGoalData;

import activity.model.ActivityTrackerSettings;

import density.ModelMappers;
import kotlin.collections.ArraysKt;

public final class TimeSettingsWriter implements Function {
    /**
     * 0 selects the alarm write chain; any other value selects the time and settings write.
     */
    public final int kind;
    public final SyncManager owner;

    public TimeSettingsWriter(SyncManager syncManager, int kind) {
        this.kind = kind;
        this.owner = syncManager;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        SyncManager syncManager = this.owner;
        switch (kind) {
            case 0:
                GattServiceHolder set = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(syncManager, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                // Single.just defers the alarm write until subscription, so an empty alarm list or
                // a failed write becomes an error here before SettingsValidator runs.
                SingleFlatMap flatMap = new SingleFlatMap<>(Single.just(set), new CharacteristicMapper(syncManager, 1));
                SingleMap chainedMap = new SingleMap<>(flatMap, new SettingsValidator(set, 0));
                return chainedMap;
            default:
                GattServiceHolder it = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(syncManager, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // All five inputs are read once, when apply runs; the first three must be
                // non-null, while a missing weight is handled below.
                DistanceFormat distanceFormat = (DistanceFormat) syncManager.userSettings.getValue();
                ActivityTrackerSettings activityTrackerSettings = (ActivityTrackerSettings) syncManager.currentDevice.getValue();
                DateTimeFormatSettings dateTimeFormatSettings = (DateTimeFormatSettings) syncManager.accountSession.getValue();
                int stepGoal = ((ActivityGoalData) syncManager.httpClient.getValue()).activityGoal;
                WeightMeasurement weightMeasurement = syncManager.storage.getLatest();
                Intrinsics.checkNotNullParameter(distanceFormat, "distanceFormat");
                Intrinsics.checkNotNullParameter(activityTrackerSettings, "activityTrackerSettings");
                Intrinsics.checkNotNullParameter(dateTimeFormatSettings, "timeSettings");
                BluetoothGattService bluetoothGattService = it.service;
                RxBleConnection bleConnection = it.connection;
                Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
                Intrinsics.checkNotNullParameter(bleConnection, "connection");
                Calendar nowInLocalTime = Calendar.getInstance();
                Calendar instance = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                instance.setTimeZone(timeZone);
                Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                // copyDate receives the UTC-zoned calendar and the local one, and the time bytes
                // below are read from the UTC-zoned calendar.
                BleUtilsKt.copyDate(instance, nowInLocalTime);
                byte minute = (byte) instance.get(12);
                byte second = (byte) instance.get(13);
                // Calendar fields 12, 13 and 11 are MINUTE, SECOND and HOUR_OF_DAY, so the hour is
                // 0–23 even when the 12-hour format is selected.
                int hour = instance.get(11);
                // the hour's top bit is set unless the 12-hour format is used
                byte[] timeBytes = {(byte) ((dateTimeFormatSettings.timeFormat == DateTimeFormatSettings.TimeFormat.AM_PM ? 0 : 128) | hour), minute, second};
                int goalHigh = stepGoal >> 8;
                // The goal is sent little-endian in three bytes, with the top byte limited to
                // seven bits; 10000 = 0x2710 gives {0x10, 0x27, 0x00}.
                byte[] goalBytes = {(byte) (stepGoal & 0xff), (byte) (goalHigh & 0xff), (byte) (goalHigh >> 8 & 0x7f)};
                float f = 100;
                int stepLength = (int) (activityTrackerSettings.stepLength * f);
                // The step length is scaled by 100, truncated, and sent little-endian in two
                // bytes; 0.75 becomes 75, sent as {75, 0}.
                byte[] stepLengthBytes = {(byte) (stepLength & 0xff), (byte) (stepLength >> 8 & 0xff)};
                // Truncated toward zero; for example, a converted value of 100000 gives (69300000
                // − 4500) / 1000000 = 69.2955, so 69.
                int heightValue = (int) ((ModelMappers.toDouble(activityTrackerSettings.weight) * 693 - 4500) / 1000000);
                byte heightByte0 = (byte) (heightValue & 0xff);
                int heightShift8 = heightValue >> 8;
                byte heightByte1 = (byte) (heightShift8 & 0xff);
                int heightShift16 = heightShift8 >> 8;
                byte heightByte2 = (byte) (heightShift16 & 0xff);
                // the last byte's top bit is set unless imperial units are used
                byte heightByte3 = (byte) ((distanceFormat == DistanceFormat.IMPERIAL ? 0 : 128) | heightShift16 >> 8 & 0x7f);
                // Four little-endian bytes, where bits 24–30 share the last byte with the units
                // flag.
                byte[] heightBytes = {heightByte0, heightByte1, heightByte2, heightByte3};
                byte[] weightBytes;
                // A missing measurement or a missing weight sends EmptyPayload.zeroBytes instead
                // of the three weight bytes.
                if ((weightMeasurement != null ? weightMeasurement.weight : null) == null) {
                    weightBytes = EmptyPayload.zeroBytes;
                } else {
                    Float weight = weightMeasurement.weight;
                    Intrinsics.checkNotNull(weight);
                    int weightValue = (int) (weight * f);
                    int weightHigh = weightValue >> 8;
                    // The weight is scaled by 100 and sent little-endian in three bytes; 72.5
                    // becomes 7250 = 0x1C52, sent as {0x52, 0x1C, 0x00}.
                    weightBytes = new byte[]{(byte) (weightValue & 0xff), (byte) (weightHigh & 0xff), (byte) (weightHigh >> 8 & 0xff)};
                }
                // The field order is fixed: time, goal, step length, the four-byte value, then
                // weight; with a weight present this totals 3+3+2+4+3 = 15 bytes.
                byte[] payload = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(timeBytes, goalBytes), stepLengthBytes), heightBytes), weightBytes);
                int length = payload.length;
                byte[] message = Arrays.copyOf(payload, length + 1);
                // Arrays.copyOf adds one zeroed slot, which becomes the final byte 1, so the
                // 15-byte example goes out as 16 bytes.
                message[length] = 1;
                ConnectionTimeouts.GattUuids companion = ConnectionTimeouts.GattUuids.INSTANCE;
                RxBleConnection connection = bleConnection;
                // Emits TRUE once the write completes; a failed write ends the Single with that
                // error.
                return BleUtilsKt.writeCharacteristicAsync(connection, bluetoothGattService, ConnectionTimeouts.GattUuids.SECONDARY_UUID, message).andThen(Single.just(Boolean.TRUE));
        }
    }
}
