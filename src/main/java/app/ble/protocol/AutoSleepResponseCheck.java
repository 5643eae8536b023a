/*
 * Recognises the device's reply to the auto-sleep setting as a one-argument function over raw
 * notification bytes that returns whether they match the expected acknowledgement.
 */
package app.ble.protocol;

import java.util.Arrays;

import app.ble5.CommandCodec;
import fu.HourFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AutoSleepResponseCheck extends Lambda implements Function1 {
    public final com.google.android.material.datepicker.b0_2 store;

    @Override
    public final Object invoke(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // Decodes the bytes as a SET_AUTO_SLEEP frame and compares the payload with
        // AUTO_SLEEP_ACK. Any difference in length or in any byte gives false.
        return Arrays.equals(CommandCodec.INSTANCE.decode(CommandCodec.Command.SET_AUTO_SLEEP, it), HourFormatter.AUTO_SLEEP_ACK);
    }

    public AutoSleepResponseCheck(com.google.android.material.datepicker.b0_2 owner) {
        super(1);
        this.store = owner;
    }
}
