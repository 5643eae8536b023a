/*
 * Holds a device's movement reminder settings as an immutable BaseSyncable value: an on/off flag,
 * start and end times in seconds, and a resting time chosen from four fixed options. Construction
 * stamps lastUpdated with the current UTC second, which getTimestamp reports, while
 * getTimestampSeconds returns the device name. copy$default builds a new, freshly stamped instance
 * from the source and the arguments according to a bit mask.
 */
package activity.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.ble2.BleUtilsKt;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.sync.BaseSyncable;
import app.sync.SyncInfoData;

public final class MovementReminderSettings implements BaseSyncable {
    public static final Companion Companion = new Companion();
    public static final int DEFAULT_START_SECONDS;
    public static final int DEFAULT_END_SECONDS;
    public final DeviceType deviceType;
    public final boolean enabled;
    public final int startTimeInSeconds;
    public final int endTimeInSeconds;
    public final RestingTimeOption restingTimeOption;
    public final SyncInfoData lastUpdated;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        // 9 hours is 32400 seconds and 18 hours is 64800; the constructor does not apply these, so
        // callers pass them in.
        DEFAULT_START_SECONDS = (int) timeUnit.toSeconds(9);
        DEFAULT_END_SECONDS = (int) timeUnit.toSeconds(18);
    }

    /**
     * Each constant carries its length in minutes, read through getMinutes; the four values step
     * by 15, from 15 to 60.
     */
    public enum RestingTimeOption {
        OPTION_15_MINUTES(15),
        OPTION_30_MINUTES(30),
        OPTION_45_MINUTES(45),
        OPTION_60_MINUTES(60);
        private final int minutes;

        private RestingTimeOption(int minutes) {
            this.minutes = minutes;
        }

        public final int getMinutes() {
            return this.minutes;
        }
    }

    public static final class Companion {
    }

    /**
     * Only restingTimeOption is null-checked. deviceType is stored as given, and hashCode calls
     * deviceType.hashCode(), so it needs a non-null device type. Start and end are neither
     * compared with each other nor range-checked.
     */
    public MovementReminderSettings(DeviceType deviceType, boolean enabled, int startTimeInSeconds, int endTimeInSeconds, RestingTimeOption restingTimeOption) {
        Intrinsics.checkNotNullParameter(restingTimeOption, "restingTimeOption");
        this.deviceType = deviceType;
        this.enabled = enabled;
        this.startTimeInSeconds = startTimeInSeconds;
        this.endTimeInSeconds = endTimeInSeconds;
        this.restingTimeOption = restingTimeOption;
        this.lastUpdated = new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1);
    }

    // A set bit in mask keeps the value of movementReminderSettings instead of the given one; without bit 1 no device type is given.
    public static MovementReminderSettings copy$default(MovementReminderSettings movementReminderSettings, boolean enabled, int startTimeInSeconds, int endTimeInSeconds, RestingTimeOption restingTimeOption, int mask) {
        // Example: mask 17 (16+1) keeps the device type and resting option and takes enabled,
        // start and end from the arguments; with bit 1 clear the device type is null and the check
        // below throws.
        DeviceType newDeviceType = (mask & 1) != 0 ? movementReminderSettings.deviceType : null;
        boolean newEnabled = (mask & 2) != 0 ? movementReminderSettings.enabled : enabled;
        int newStartTimeInSeconds = (mask & 4) != 0 ? movementReminderSettings.startTimeInSeconds : startTimeInSeconds;
        int newEndTimeInSeconds = (mask & 8) != 0 ? movementReminderSettings.endTimeInSeconds : endTimeInSeconds;
        RestingTimeOption newRestingTimeOption = (mask & 16) != 0 ? movementReminderSettings.restingTimeOption : restingTimeOption;
        Intrinsics.checkNotNullParameter(newDeviceType, "deviceType");
        // A null restingTimeOption argument throws here when bit 16 is clear.
        Intrinsics.checkNotNullParameter(newRestingTimeOption, "restingTimeOption");
        return new MovementReminderSettings(newDeviceType, newEnabled, newStartTimeInSeconds, newEndTimeInSeconds, newRestingTimeOption);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MovementReminderSettingsData(deviceType=").append(this.deviceType).append(", enabled=").append(this.enabled).append(", startTimeInSeconds=").append(this.startTimeInSeconds).append(", endTimeInSeconds=").append(this.endTimeInSeconds).append(", restingTimeOption=").append(this.restingTimeOption).append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the five compared fields with multiplier 31. restingTimeOption adds its enum hash,
        // which is identity-based, so the value can change between runs and should not be stored.
        return (((((((this.deviceType.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31) + this.startTimeInSeconds) * 31) + this.endTimeInSeconds) * 31) + this.restingTimeOption.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovementReminderSettings)) {
            return false;
        }
        MovementReminderSettings movementReminderSettings = (MovementReminderSettings) obj;
        if (this.deviceType != movementReminderSettings.deviceType) {
            return false;
        }
        if (this.enabled != movementReminderSettings.enabled) {
            return false;
        }
        if (this.startTimeInSeconds != movementReminderSettings.startTimeInSeconds) {
            return false;
        }
        if (this.endTimeInSeconds != movementReminderSettings.endTimeInSeconds) {
            return false;
        }
        // Resting options compare by reference, which is exact for enum constants; minutes are not
        // compared separately because each constant has its own fixed value.
        if (this.restingTimeOption != movementReminderSettings.restingTimeOption) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTimestampSeconds() {
        // Returns the device name for deviceType, the same value on every call for a given device
        // type.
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
