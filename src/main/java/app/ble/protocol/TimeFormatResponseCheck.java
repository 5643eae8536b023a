/*
 * Recognises the device's reply to the time-and-display-format setting as a one-argument function
 * over raw notification bytes that returns whether they match the expected acknowledgement.
 */
package app.ble.protocol;

import app.tasks.DeviceSettingsStep;

import java.util.Arrays;

import app.ble5.CommandCodec;
import kotlin.jvm.internal.Intrinsics;
import fu.HourFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeFormatResponseCheck extends Lambda implements Function1 {
    public final DeviceSettingsStep store;

    @Override
    public final Object invoke(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // Decodes the bytes as a SET_TIME_AND_DISPLAY_FORMAT frame and compares the payload with
        // TIME_FORMAT_ACK. Any difference in length or content gives false.
        return Arrays.equals(CommandCodec.INSTANCE.decode(CommandCodec.Command.SET_TIME_AND_DISPLAY_FORMAT, it), HourFormatter.TIME_FORMAT_ACK);
    }

    public TimeFormatResponseCheck(DeviceSettingsStep deviceSettingsStep) {
        super(1);
        this.store = deviceSettingsStep;
    }
}
