/*
 * Turns a reply byte array into an alarm count by decoding it as a GET_ALARMS_COUNT command and
 * returning its first byte as an int from 0 to 255, so a byte of -1 yields 255. An empty decoded
 * array throws NoSuchElementException, and a null alarmSource fails before decoding.
 */
package app.ble.protocol;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ble2.BleUtilsKt;
import app.ble5.CommandCodec;
import kotlin.collections.ArraysKt;

public final class AlarmCountFunction extends Lambda implements Function1 {

    public final BleUtilsKt alarmSource;

    public AlarmCountFunction(BleUtilsKt alarmSource) {
        super(1);
        this.alarmSource = alarmSource;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        Objects.requireNonNull(alarmSource);
        // first payload byte read as unsigned count
        return ArraysKt.first(CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_ALARMS_COUNT, bytes)) & 0xff;
    }
}
