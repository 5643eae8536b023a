/*
 * Holds whether a device measures pulse automatically and at what interval, together with the
 * device type, as an immutable BaseSyncable value. The constructor stamps lastUpdated with the
 * current UTC second, which getTimestamp turns into a Date, while getTimestampSeconds returns the
 * device name. copy$default builds a new instance and so gets a new stamp.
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

public final class AutoPulseSettings implements BaseSyncable {
    public static final Companion Companion = new Companion();
    /**
     * Sixty minutes in seconds, 3600; nothing in this class applies it, so callers pass it in
     * themselves.
     */
    public static final int DEFAULT_INTERVAL_SECONDS;
    public final DeviceType deviceType;
    public final boolean autoPulseEnabled;
    public final int measurementIntervalInSeconds;
    public final SyncInfoData lastUpdated;

    static {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        DEFAULT_INTERVAL_SECONDS = (int) timeUnit.toSeconds(60);
    }

    /**
     * Stores deviceType without a null check, but hashCode calls deviceType.hashCode(), so it
     * needs a non-null device type; the interval is stored as given, zero or negative included.
     */
    public AutoPulseSettings(DeviceType deviceType, boolean autoPulseEnabled, int measurementIntervalInSeconds) {
        this.deviceType = deviceType;
        this.autoPulseEnabled = autoPulseEnabled;
        this.measurementIntervalInSeconds = measurementIntervalInSeconds;
        this.lastUpdated = new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1);
    }

    public static final class Companion {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AutoPulseSettingsData(deviceType=").append(this.deviceType).append(", autoPulseEnabled=").append(this.autoPulseEnabled).append(", measurementIntervalInSeconds=").append(this.measurementIntervalInSeconds).append(')');
        return sb.toString();
    }

    // A set bit in mask keeps the value of autoPulseSettings instead of the given one; without bit 1 no device type is given.
    public static AutoPulseSettings copy$default(AutoPulseSettings autoPulseSettings, boolean autoPulseEnabled, int measurementIntervalInSeconds, int mask) {
        // Example: mask 5 (4+1) keeps the device type and the interval and takes the given
        // autoPulseEnabled. Bit 1 must be set, since otherwise checkNotNullParameter receives null
        // and throws.
        DeviceType newDeviceType = (mask & 1) != 0 ? autoPulseSettings.deviceType : null;
        boolean newAutoPulseEnabled = (mask & 2) != 0 ? autoPulseSettings.autoPulseEnabled : autoPulseEnabled;
        int newMeasurementIntervalInSeconds = (mask & 4) != 0 ? autoPulseSettings.measurementIntervalInSeconds : measurementIntervalInSeconds;
        Intrinsics.checkNotNullParameter(newDeviceType, "deviceType");
        return new AutoPulseSettings(newDeviceType, newAutoPulseEnabled, newMeasurementIntervalInSeconds);
    }

    @Override
    public final int hashCode() {
        // Adds the interval as its raw int after folding device type and flag with multiplier 31,
        // matching the three fields equals compares; lastUpdated is left out of both.
        return (((this.deviceType.hashCode() * 31) + (this.autoPulseEnabled ? 1 : 0)) * 31) + this.measurementIntervalInSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPulseSettings)) {
            return false;
        }
        AutoPulseSettings autoPulseSettings = (AutoPulseSettings) obj;
        if (this.deviceType != autoPulseSettings.deviceType) {
            return false;
        }
        if (this.autoPulseEnabled != autoPulseSettings.autoPulseEnabled) {
            return false;
        }
        if (this.measurementIntervalInSeconds != autoPulseSettings.measurementIntervalInSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTimestampSeconds() {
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
