/*
 * Recognises the device's reply to the auto-pulse setting as a one-argument function over raw
 * notification bytes that returns whether they match the expected acknowledgement.
 */
package app.ble.protocol;

import java.util.Arrays;

import app.ble5.CommandCodec;
import app.ble5.RequestPayloads;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.AutoPulseStep;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AutoPulseResponseCheck extends Lambda implements Function1 {
    public final AutoPulseStep store;

    @Override
    public final Object invoke(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // The ack constant comes from RequestPayloads rather than HourFormatter. The decoded
        // SET_AUTO_PULSE payload must equal it in length and content, otherwise the result is
        // false.
        return Arrays.equals(CommandCodec.INSTANCE.decode(CommandCodec.Command.SET_AUTO_PULSE, it), RequestPayloads.AUTO_PULSE_ACK);
    }

    public AutoPulseResponseCheck(AutoPulseStep autoPulseStep) {
        super(1);
        this.store = autoPulseStep;
    }
}
