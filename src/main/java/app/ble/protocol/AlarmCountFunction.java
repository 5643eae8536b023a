package app.ble.protocol;

import java.util.Objects;

import ex.Intrinsics;
import hw.ArrayOps;
import sw.Function1;
import tw.LambdaBase;
import app.ble2.BleUtilsKt;
import app.ble5.CommandCodec;

public final class AlarmCountFunction extends LambdaBase implements Function1 {

    public final BleUtilsKt alarmSource;

    public AlarmCountFunction(BleUtilsKt alarmSource) {
        super(1);
        this.alarmSource = alarmSource;
    }

    /**
     * The result ranges from 0 to 255. For example, a first payload byte of 0xFF yields 255, not
     * -1. A null alarmSource throws before decoding.
     */
    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter(bytes, "it");
        Objects.requireNonNull(alarmSource);
        // first payload byte read as unsigned count
        return ArrayOps.first(CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_ALARMS_COUNT, bytes)) & 0xff;
    }
}
