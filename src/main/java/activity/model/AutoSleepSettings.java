/*
 * Holds a device's automatic sleep settings as an immutable BaseSyncable value: an on/off flag,
 * start and end times in seconds, and a reminder flag with a minute option. Construction stamps
 * lastUpdated with the current UTC second, which getTimestamp reports, and getTimestampSeconds
 * returns the device name. copy$default chooses each field from the source or from the arguments
 * by mask bit and builds a freshly stamped instance.
 */
package activity.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.sync.BaseSyncable;
import app.sync.SyncInfoData;
import app.ble2.BleUtilsKt;
import kotlin.ranges.IntRange;

public final class AutoSleepSettings implements BaseSyncable {
    public static final Companion Companion = new Companion();
    public static final int DEFAULT_START_SECONDS;
    public static final int DEFAULT_END_SECONDS;
    public static final IntRange REMINDER_OPTION_RANGE;
    public final DeviceType deviceType;
    public final boolean autoSleepEnabled;
    public final int startTimeInSeconds;
    public final int endTimeInSeconds;
    public final boolean reminderEnabled;
    public final int reminderOptionInMinutes;
    public final SyncInfoData lastUpdated;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        // 22 hours is 79200 seconds and 7 hours is 25200, so the default end is smaller than the
        // default start; nothing in this class requires start to be below end.
        DEFAULT_START_SECONDS = (int) timeUnit.toSeconds(22);
        DEFAULT_END_SECONDS = (int) timeUnit.toSeconds(7);
        // IntRange is closed, so both 0 and 60 lie inside it; the constructor does not check
        // reminderOptionInMinutes against it.
        REMINDER_OPTION_RANGE = new IntRange(0, 60);
    }

    /**
     * Stores every argument unchecked. deviceType is not null-checked, but hashCode calls
     * deviceType.hashCode(), so it needs a non-null device type. Times and the reminder option are
     * taken as given, without range checks.
     */
    public AutoSleepSettings(DeviceType deviceType, boolean autoSleepEnabled, int startTimeInSeconds, int endTimeInSeconds, boolean reminderEnabled, int reminderOptionInMinutes) {
        this.deviceType = deviceType;
        this.autoSleepEnabled = autoSleepEnabled;
        this.startTimeInSeconds = startTimeInSeconds;
        this.endTimeInSeconds = endTimeInSeconds;
        this.reminderEnabled = reminderEnabled;
        this.reminderOptionInMinutes = reminderOptionInMinutes;
        this.lastUpdated = new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1);
    }

    public static final class Companion {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AutoSleepSettingsData(deviceType=").append(this.deviceType).append(", autoSleepEnabled=").append(this.autoSleepEnabled).append(", startTimeInSeconds=").append(this.startTimeInSeconds).append(", endTimeInSeconds=").append(this.endTimeInSeconds).append(", reminderEnabled=").append(this.reminderEnabled).append(", reminderOptionInMinutes=").append(this.reminderOptionInMinutes).append(')');
        return sb.toString();
    }

    // A set bit in mask keeps the value of autoSleepSettings instead of the given one; without bit 1 no device type is given.
    public static AutoSleepSettings copy$default(AutoSleepSettings autoSleepSettings, boolean autoSleepEnabled, int startTimeInSeconds, int endTimeInSeconds, boolean reminderEnabled, int reminderOptionInMinutes, int mask) {
        // Example: mask 59 (32+16+8+2+1) keeps every field except startTimeInSeconds, which comes
        // from the argument. Because the method has no device type parameter, bit 1 must be set,
        // or the null check below throws.
        DeviceType newDeviceType = (mask & 1) != 0 ? autoSleepSettings.deviceType : null;
        boolean newAutoSleepEnabled = (mask & 2) != 0 ? autoSleepSettings.autoSleepEnabled : autoSleepEnabled;
        int newStartTimeInSeconds = (mask & 4) != 0 ? autoSleepSettings.startTimeInSeconds : startTimeInSeconds;
        int newEndTimeInSeconds = (mask & 8) != 0 ? autoSleepSettings.endTimeInSeconds : endTimeInSeconds;
        boolean newReminderEnabled = (mask & 16) != 0 ? autoSleepSettings.reminderEnabled : reminderEnabled;
        int newReminderOptionInMinutes = (mask & 32) != 0 ? autoSleepSettings.reminderOptionInMinutes : reminderOptionInMinutes;
        Intrinsics.checkNotNullParameter(newDeviceType, "deviceType");
        return new AutoSleepSettings(newDeviceType, newAutoSleepEnabled, newStartTimeInSeconds, newEndTimeInSeconds, newReminderEnabled, newReminderOptionInMinutes);
    }

    @Override
    public final int hashCode() {
        // Folds the six compared fields with multiplier 31, adding the int times raw and booleans
        // as 1 or 0. lastUpdated is excluded here and in equals, so instances built in different
        // seconds can still be equal.
        return (((((((((this.deviceType.hashCode() * 31) + (this.autoSleepEnabled ? 1 : 0)) * 31) + this.startTimeInSeconds) * 31) + this.endTimeInSeconds) * 31) + (this.reminderEnabled ? 1 : 0)) * 31) + this.reminderOptionInMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoSleepSettings)) {
            return false;
        }
        AutoSleepSettings autoSleepSettings = (AutoSleepSettings) obj;
        if (this.deviceType != autoSleepSettings.deviceType) {
            // A null device type on both sides compares equal here, since enum-like references are
            // compared with != rather than by calling a method.
            return false;
        }
        if (this.autoSleepEnabled != autoSleepSettings.autoSleepEnabled) {
            return false;
        }
        if (this.startTimeInSeconds != autoSleepSettings.startTimeInSeconds) {
            return false;
        }
        if (this.endTimeInSeconds != autoSleepSettings.endTimeInSeconds) {
            return false;
        }
        if (this.reminderEnabled != autoSleepSettings.reminderEnabled) {
            return false;
        }
        if (this.reminderOptionInMinutes != autoSleepSettings.reminderOptionInMinutes) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTimestampSeconds() {
        // Returns the device name for deviceType, which serves as this value's identifier, not a
        // count of seconds.
        return DeviceModels.deviceName(this.deviceType);
    }

    @Override
    public final Date getTimestamp() {
        // The stamp lastUpdated took at construction; the id (getTimestampSeconds) is the device name.
        return new Date(TimeUnit.SECONDS.toMillis(this.lastUpdated.itemUpdateInSeconds));
    }

    @Override
    public final SyncInfoData getSyncInfo() {
        return this.lastUpdated;
    }
}
