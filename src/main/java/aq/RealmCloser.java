package aq;

import activity.model.AutoSleepSettings;
import app.activity.ItemStatus;
import app.device.model.DeviceType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a stored auto-sleep row back into its settings.
 */
public final class RealmCloser {
    private RealmCloser() {
    }

    /**
     * The label names the device type; enabled, rank, score, flagged and level hold auto sleep
     * on/off, start and end in seconds, the reminder on/off and the reminder option in minutes
     * (the order in which AlarmMapper stores them). Throws if one of them is null or the label
     * names no known device type.
     */
    public static final AutoSleepSettings toAutoSleepSettings(ItemStatus status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        String label = status.a();
        Intrinsics.checkNotNull(label);
        DeviceType deviceType = DeviceType.Companion.fromStorageName(label);
        Intrinsics.checkNotNull(deviceType);
        Boolean enabled = status.e();
        Intrinsics.checkNotNull(enabled);
        Integer start = status.g();
        Intrinsics.checkNotNull(start);
        Integer end = status.f();
        Intrinsics.checkNotNull(end);
        Boolean reminderEnabled = status.j();
        Intrinsics.checkNotNull(reminderEnabled);
        Integer reminderOption = status.h();
        Intrinsics.checkNotNull(reminderOption);
        return new AutoSleepSettings(deviceType, enabled.booleanValue(), start.intValue(), end.intValue(), reminderEnabled.booleanValue(), reminderOption.intValue());
    }
}
