/*
 * Writes one alarm to the device as two SET_ALARM frames, settings first and name second, and
 * checks the answers on the notification stream passed to apply. Single.concat starts the second
 * write only after the first succeeds. ResponseHandlers.kind18 combines each write result with a
 * notification that StepFunction kind 20 maps and CALLBACK_10 accepts. The result is true only if
 * PredicateHandlers.kind2 holds for every pair.
 */
package app.device.rx;

import android.bluetooth.BluetoothGattService;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;

import steps.AlarmStep;

import alarm2.Alarm;
import alarm2.WeekDay;

import com.polidea.rxandroidble2.RxBleConnection;

import app.ble.service.GattServiceHolder;
import app.ble.steps.StepFunction;
import app.ble2.BleUtilsKt;
import app.ble4.BleUuids;
import app.bluetooth.handlers.PredicateHandlers;
import app.bluetooth.handlers.ResponseCallback;
import app.bluetooth.handlers.ResponseHandlers;

import device.protocol.CommandCodec;

import kotlin.jvm.internal.ByteSpreadBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SetAlarmStep implements Function {

    public final AlarmStep step;
    public final GattServiceHolder set;
    public final int index;
    public final Alarm alarm;

    public SetAlarmStep(AlarmStep alarmStep, GattServiceHolder gattServiceHolder, int index, Alarm alarm) {
        this.step = alarmStep;
        this.set = gattServiceHolder;
        this.index = index;
        this.alarm = alarm;
    }

    @Override
    public final Object apply(Object obj) {
        AlarmStep alarmStep = this.step;
        GattServiceHolder gattServiceHolder = this.set;
        int n10 = this.index;
        Alarm alarm = this.alarm;
        Observable observable = (Observable) obj;
        Intrinsics.checkNotNullParameter(alarmStep, "$step");
        Intrinsics.checkNotNullParameter(gattServiceHolder, "$set");
        Intrinsics.checkNotNullParameter(alarm, "$alarm");
        Intrinsics.checkNotNullParameter(observable, "observable");
        BluetoothGattService service = gattServiceHolder.service;
        RxBleConnection connection = gattServiceHolder.connection;
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(connection, "connection");
        CommandCodec.CommandCode command = CommandCodec.CommandCode.SET_ALARM;
        // The builder size is the number of parts added: four single bytes and one spread of day
        // flags.
        ByteSpreadBuilder builder = new ByteSpreadBuilder(5);
        builder.add((byte) n10);
        builder.add(alarm.isActivated ? (byte) 1 : (byte) 0);
        // Hour and minute go out in binary-coded decimal, one decimal digit per nibble, so 7:45
        // sends 0x07 and 0x45.
        builder.add(CommandCodec.intToBcd(alarm.hour));
        builder.add(CommandCodec.intToBcd(alarm.minute));
        // Sunday goes first in the day flags
        List days = ArraysKt.toMutableList(WeekDay.values());
        WeekDay sunday = WeekDay.SUNDAY;
        ArrayList orderedDays = (ArrayList) days;
        // The other days keep their enum order after Sunday moves to the front.
        orderedDays.remove(sunday);
        orderedDays.add(0, sunday);
        ArrayList<Byte> dayFlags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        for (WeekDay day : (ArrayList<WeekDay>) orderedDays) {
            // One flag byte per weekday: 1 when alarmWeekDays contains that day, otherwise 0.
            dayFlags.add(Byte.valueOf(alarm.alarmWeekDays.contains(day) ? (byte) 1 : (byte) 0));
        }
        builder.addSpread(CollectionsKt.toByteArray(dayFlags));
        byte[] array = CommandCodec.buildFrame(command, builder.toArray());
        // second frame: alarm index with the high bit set, followed by the name
        ByteSpreadBuilder nameBuilder = new ByteSpreadBuilder(2);
        // Index 2 is sent as 0x82; this byte differs from the first frame's index byte only while
        // the index is below 128.
        nameBuilder.add((byte) (n10 | 0x80));
        // padEnd only lengthens: "Wake" gets nine trailing spaces, longer names are sent whole,
        // and non-ASCII characters take more than one UTF-8 byte.
        byte[] bytes = StringsKt.padEnd(alarm.name, 13, ' ').getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        nameBuilder.addSpread(bytes);
        byte[] array2 = CommandCodec.buildFrame(CommandCodec.CommandCode.SET_ALARM, nameBuilder.toArray());
        UUID dataUuid = BleUuids.DATA_UUID;
        Flowable writes = Single.concat(BleUtilsKt.writeCharacteristicInternal(connection, service, dataUuid, array, false), BleUtilsKt.writeCharacteristicInternal(connection, service, dataUuid, array2, false));
        // Observable.zip pairs by position, so each write meets the accepted notification of the
        // same rank; all emits false at the first failing pair and true once every pair passes.
        return Observable.zip(new ObservableFromPublisher<>(writes), observable.map(new StepFunction(alarmStep, 20)).filter(ResponseCallback.CALLBACK_10), ResponseHandlers.kind18).all(PredicateHandlers.kind2);
    }
}
