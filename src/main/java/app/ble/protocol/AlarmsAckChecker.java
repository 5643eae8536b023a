/*
 * Static check that tells whether raw bytes, decoded as an UPDATE_ALARMS frame, carry exactly the
 * alarm-update acknowledgement payload.
 */
package app.ble.protocol;

import java.util.Arrays;

import app.ble5.CommandCodec;
import kotlin.jvm.internal.Intrinsics;
import fu.HourFormatter;

public final class AlarmsAckChecker {
    public static final boolean isUpdateAlarmsAck(AlarmsAckChecker checker, byte[] byteArray) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        // Arrays.equals compares length and every byte, so one extra or missing byte fails the
        // check.
        return Arrays.equals(CommandCodec.INSTANCE.decode(CommandCodec.Command.UPDATE_ALARMS, byteArray), HourFormatter.UPDATE_ALARMS_ACK);
    }
}
