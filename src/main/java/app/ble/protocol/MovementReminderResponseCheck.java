/*
 * Recognises the device's reply to the movement-reminder setting as a one-argument function over
 * raw notification bytes that returns whether they are exactly the expected acknowledgement.
 */
package app.ble.protocol;

import java.util.Arrays;

import app.ble5.CommandCodec;
import app.scale3.MeasurementBodyParser;
import kotlin.jvm.internal.Intrinsics;
import fu.HourFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MovementReminderResponseCheck extends Lambda implements Function1 {
    public final MeasurementBodyParser store;

    @Override
    public final Object invoke(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // Decodes the bytes as a SET_MOVEMENT_REMINDER frame and compares the payload with
        // MOVEMENT_REMINDER_ACK. Any difference in length or in any byte gives false.
        return Arrays.equals(CommandCodec.INSTANCE.decode(CommandCodec.Command.SET_MOVEMENT_REMINDER, it), HourFormatter.MOVEMENT_REMINDER_ACK);
    }

    public MovementReminderResponseCheck(MeasurementBodyParser measurementBodyParser) {
        super(1);
        this.store = measurementBodyParser;
    }
}
