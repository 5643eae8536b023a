/*
 * Turns the reply to GET_PULSE_DATA_SIZE into an int count. It has no state, so one shared
 * INSTANCE serves every caller.
 */
package app.ble.protocol;

import app.ble5.CommandCodec;
import kotlin.jvm.internal.Intrinsics;
import fu.HourFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PulseDataSizeParser extends Lambda implements Function1 {
    public static final PulseDataSizeParser INSTANCE = new PulseDataSizeParser();

    @Override
    public final Object invoke(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // The whole decoded payload goes to bytesToInt, so its length and byte order decide the
        // count.
        return HourFormatter.bytesToInt(CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_PULSE_DATA_SIZE, it));
    }

    public PulseDataSizeParser() {
        super(1);
    }
}
