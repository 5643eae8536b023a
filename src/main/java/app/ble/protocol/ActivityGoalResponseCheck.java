/*
 * Recognises the device's reply to the set-activity-goal command as a one-argument function that
 * takes raw notification bytes and returns whether they are the expected acknowledgement.
 */
package app.ble.protocol;

import app.tasks.DeviceSettingsStep;

import java.util.Arrays;

import app.ble5.CommandCodec;
import kotlin.jvm.internal.Intrinsics;
import fu.HourFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityGoalResponseCheck extends Lambda implements Function1 {
    public final DeviceSettingsStep store;

    @Override
    public final Object invoke(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // Decodes the bytes as a SET_ACTIVITY_GOAL frame and compares the payload with the fixed
        // acknowledgement. Arrays.equals checks length and content, so any other payload gives
        // false.
        return Arrays.equals(CommandCodec.INSTANCE.decode(CommandCodec.Command.SET_ACTIVITY_GOAL, it), HourFormatter.ACTIVITY_GOAL_ACK);
    }

    public ActivityGoalResponseCheck(DeviceSettingsStep deviceSettingsStep) {
        super(1);
        this.store = deviceSettingsStep;
    }
}
