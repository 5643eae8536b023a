/*
 * Holds the settings an activity tracker device is given as one immutable value: body weight, step
 * length, a block of display and alarm flags, and a block of screen and vibration options. The
 * value is exposed through the BaseSyncable methods. Each instance derives a device name from its
 * device type and stamps lastUpdated with the current UTC second when it is built, so every copy
 * made through copy$default gets a fresh stamp. The nested ExtendedSettings and As99Settings each
 * have a checked main constructor, a constructor that yields defaults, and a copy$default that
 * keeps the old value wherever a mask bit is set. The outer equals and hashCode cover the five
 * settings fields only and ignore deviceId and lastUpdated.
 */
package activity.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import datetime.UtcCalendarHelper;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.sync.BaseSyncable;
import app.sync.SyncInfoData;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityTrackerSettings implements BaseSyncable {
    public final DeviceType deviceType;
    public final float weight;
    public final float stepLength;
    public final ExtendedSettings extendedSettings;
    public final As99Settings as99Settings;
    /**
     * Derived from deviceType in the constructor rather than passed in, so a new instance from
     * copy$default recomputes it from the kept device type.
     */
    public final String deviceId;
    /**
     * Assigned once in the constructor from UtcCalendarHelper.currentUtcSeconds(); getSyncInfo
     * hands out this same object.
     */
    public final SyncInfoData lastUpdated;

    /**
     * Rejects a null deviceType, extendedSettings or as99Settings through checkNotNullParameter,
     * which throws before any field is set; weight and stepLength accept any float, including
     * zero, negative or NaN, since nothing here checks them.
     */
    public ActivityTrackerSettings(DeviceType deviceType, float weight, float stepLength, ExtendedSettings extendedSettings, As99Settings as99Settings) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(extendedSettings, "extendedSettings");
        Intrinsics.checkNotNullParameter(as99Settings, "as99Settings");
        this.deviceType = deviceType;
        this.weight = weight;
        this.stepLength = stepLength;
        this.extendedSettings = extendedSettings;
        this.as99Settings = as99Settings;
        this.deviceId = DeviceModels.deviceName(deviceType);
        // Each construction reads the clock, so two objects built in different seconds carry
        // different stamps while still comparing equal, because equals ignores lastUpdated.
        this.lastUpdated = new SyncInfoData(null, Long.valueOf(UtcCalendarHelper.currentUtcSeconds()), 1);
    }

    /**
     * Fills in default sub-settings. Mask 0x1FF (511) sets all nine bits of the ExtendedSettings
     * mask constructor, giving LEFT with every flag false. The As99Settings marker constructor
     * yields PORTRAIT, WHITE_WITH_DATA, display enabled and vibration OFF whatever its arguments.
     */
    public ActivityTrackerSettings(DeviceType deviceType, float weight, float stepLength) {
        this(deviceType, weight, stepLength, new ExtendedSettings(false, false, false, false, false, false, false, false, 0x1FF), new As99Settings(null, null, false, null, 15, null));
    }

    public enum WearingHand {
        LEFT,
        RIGHT
    }

    public enum Orientation {
        PORTRAIT,
        LANDSCAPE
    }

    public enum DisplaySettings {
        WHITE,
        WHITE_WITH_DATA,
        COLOR
    }

    public enum VibrationSettings {
        OFF,
        WEAK,
        MEDIUM,
        STRONG
    }

    /**
     * Immutable wearing hand plus eight on/off flags; wearingHand must be non-null, and both the
     * mask constructor and copy$default route through the checked nine-argument constructor.
     */
    public static final class ExtendedSettings {
        public final WearingHand wearingHand;
        public final boolean showWalkedDistance;
        public final boolean showBurnedCalories;
        public final boolean showActivityTime;
        public final boolean showDailyProgress;
        public final boolean showCalls;
        public final boolean showTextsTitles;
        public final boolean showTextsDescriptions;
        public final boolean heartRateAlarmEnabled;

        /**
         * Same as passing mask 0x1FF to the mask constructor, so the result is LEFT with all eight
         * flags false; the false literals passed along have no effect.
         */
        public ExtendedSettings() {
            this(false, false, false, false, false, false, false, false, 0x1FF);
        }

        /**
         * The only constructor that stores fields; it throws through checkNotNullParameter if
         * wearingHand is null.
         */
        public ExtendedSettings(WearingHand wearingHand, boolean showWalkedDistance, boolean showBurnedCalories, boolean showActivityTime, boolean showDailyProgress, boolean showCalls, boolean showTextsTitles, boolean showTextsDescriptions, boolean heartRateAlarmEnabled) {
            Intrinsics.checkNotNullParameter(wearingHand, "wearingHand");
            this.wearingHand = wearingHand;
            this.showWalkedDistance = showWalkedDistance;
            this.showBurnedCalories = showBurnedCalories;
            this.showActivityTime = showActivityTime;
            this.showDailyProgress = showDailyProgress;
            this.showCalls = showCalls;
            this.showTextsTitles = showTextsTitles;
            this.showTextsDescriptions = showTextsDescriptions;
            this.heartRateAlarmEnabled = heartRateAlarmEnabled;
        }

        // A set bit in mask selects the default value; without bit 1 no wearing hand is given.
        public ExtendedSettings(boolean showWalkedDistance, boolean showBurnedCalories, boolean showActivityTime, boolean showDailyProgress, boolean showCalls, boolean showTextsTitles, boolean showTextsDescriptions, boolean heartRateAlarmEnabled, int mask) {
            // Worked example: mask 0x1FF (511) yields LEFT with all flags false. Mask 0x1FE (510)
            // leaves bit 1 clear, so null reaches the nine-argument constructor and it throws,
            // meaning callers must set bit 1. The heartRateAlarmEnabled test is written as == 0
            // with the branches swapped, which gives the same outcome as the other bits: a set bit
            // 256 means false.
            this((mask & 1) != 0 ? WearingHand.LEFT : null, (mask & 2) != 0 ? false : showWalkedDistance, (mask & 4) != 0 ? false : showBurnedCalories, (mask & 8) != 0 ? false : showActivityTime, (mask & 16) != 0 ? false : showDailyProgress, (mask & 32) != 0 ? false : showCalls, (mask & 64) != 0 ? false : showTextsTitles, (mask & 128) != 0 ? false : showTextsDescriptions, (mask & 256) == 0 ? heartRateAlarmEnabled : false);
        }

        // A set bit in mask keeps the value of extendedSettings instead of the given one.
        public static ExtendedSettings copy$default(ExtendedSettings extendedSettings, WearingHand wearingHand, boolean showWalkedDistance, boolean showBurnedCalories, boolean showActivityTime, boolean showDailyProgress, boolean showCalls, boolean showTextsTitles, boolean showTextsDescriptions, boolean heartRateAlarmEnabled, int mask) {
            // Each field is chosen from the old instance or the argument before any check runs.
            // Example: mask 0x1FE (510) keeps all eight flags and takes the given wearingHand;
            // mask 0 takes every argument; mask 0x1FF rebuilds an equal copy.
            WearingHand newWearingHand = (mask & 1) != 0 ? extendedSettings.wearingHand : wearingHand;
            boolean newShowWalkedDistance = (mask & 2) != 0 ? extendedSettings.showWalkedDistance : showWalkedDistance;
            boolean newShowBurnedCalories = (mask & 4) != 0 ? extendedSettings.showBurnedCalories : showBurnedCalories;
            boolean newShowActivityTime = (mask & 8) != 0 ? extendedSettings.showActivityTime : showActivityTime;
            boolean newShowDailyProgress = (mask & 16) != 0 ? extendedSettings.showDailyProgress : showDailyProgress;
            boolean newShowCalls = (mask & 32) != 0 ? extendedSettings.showCalls : showCalls;
            boolean newShowTextsTitles = (mask & 64) != 0 ? extendedSettings.showTextsTitles : showTextsTitles;
            boolean newShowTextsDescriptions = (mask & 128) != 0 ? extendedSettings.showTextsDescriptions : showTextsDescriptions;
            boolean newHeartRateAlarmEnabled = (mask & 256) != 0 ? extendedSettings.heartRateAlarmEnabled : heartRateAlarmEnabled;
            Objects.requireNonNull(extendedSettings);
            // A wearingHand argument of null, used when bit 1 is clear, throws here before any
            // object is built.
            Intrinsics.checkNotNullParameter(newWearingHand, "wearingHand");
            return new ExtendedSettings(newWearingHand, newShowWalkedDistance, newShowBurnedCalories, newShowActivityTime, newShowDailyProgress, newShowCalls, newShowTextsTitles, newShowTextsDescriptions, newHeartRateAlarmEnabled);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            // Lists all nine fields in declaration order, with wearingHand printed by its enum
            // name.
            sb.append("ExtendedSettings(wearingHand=").append(this.wearingHand).append(", showWalkedDistance=").append(this.showWalkedDistance).append(", showBurnedCalories=").append(this.showBurnedCalories).append(", showActivityTime=").append(this.showActivityTime).append(", showDailyProgress=").append(this.showDailyProgress).append(", showCalls=").append(this.showCalls).append(", showTextsTitles=").append(this.showTextsTitles).append(", showTextsDescriptions=").append(this.showTextsDescriptions).append(", heartRateAlarmEnabled=").append(this.heartRateAlarmEnabled).append(')');
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Folds all nine fields with multiplier 31, booleans counting as 1 or 0, matching the
            // fields equals compares. wearingHand contributes Enum.hashCode, which is
            // identity-based, so the result can differ between runs and should not be stored.
            return (((((((((((((((this.wearingHand.hashCode() * 31) + (this.showWalkedDistance ? 1 : 0)) * 31) + (this.showBurnedCalories ? 1 : 0)) * 31) + (this.showActivityTime ? 1 : 0)) * 31) + (this.showDailyProgress ? 1 : 0)) * 31) + (this.showCalls ? 1 : 0)) * 31) + (this.showTextsTitles ? 1 : 0)) * 31) + (this.showTextsDescriptions ? 1 : 0)) * 31) + (this.heartRateAlarmEnabled ? 1 : 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExtendedSettings)) {
                return false;
            }
            ExtendedSettings extendedSettings = (ExtendedSettings) obj;
            // Enum fields compare by reference, which is exact for enum constants.
            if (this.wearingHand != extendedSettings.wearingHand) {
                return false;
            }
            if (this.showWalkedDistance != extendedSettings.showWalkedDistance) {
                return false;
            }
            if (this.showBurnedCalories != extendedSettings.showBurnedCalories) {
                return false;
            }
            if (this.showActivityTime != extendedSettings.showActivityTime) {
                return false;
            }
            if (this.showDailyProgress != extendedSettings.showDailyProgress) {
                return false;
            }
            if (this.showCalls != extendedSettings.showCalls) {
                return false;
            }
            if (this.showTextsTitles != extendedSettings.showTextsTitles) {
                return false;
            }
            if (this.showTextsDescriptions != extendedSettings.showTextsDescriptions) {
                return false;
            }
            if (this.heartRateAlarmEnabled != extendedSettings.heartRateAlarmEnabled) {
                return false;
            }
            return true;
        }
    }

    /**
     * Screen orientation, display style, display on/off and vibration strength; all three enum
     * fields must be non-null, and the marker constructor supplies the defaults.
     */
    public static final class As99Settings {
        public final Orientation orientation;
        public final DisplaySettings displaySettings;
        public final boolean displayEnabled;
        public final VibrationSettings vibrationSettings;

        /**
         * Delegates to the marker constructor, so the result is PORTRAIT, WHITE_WITH_DATA, display
         * enabled and vibration OFF.
         */
        public As99Settings() {
            this(null, null, false, null, 15, null);
        }

        /**
         * Throws through checkNotNullParameter if orientation, displaySettings or
         * vibrationSettings is null.
         */
        public As99Settings(Orientation orientation, DisplaySettings displaySettings, boolean displayEnabled, VibrationSettings vibrationSettings) {
            Intrinsics.checkNotNullParameter(orientation, "orientation");
            Intrinsics.checkNotNullParameter(displaySettings, "displaySettings");
            Intrinsics.checkNotNullParameter(vibrationSettings, "vibrationSettings");
            this.orientation = orientation;
            this.displaySettings = displaySettings;
            this.displayEnabled = displayEnabled;
            this.vibrationSettings = vibrationSettings;
        }

        // Always takes the default values; the arguments are ignored.
        public As99Settings(Orientation orientation, DisplaySettings displaySettings, boolean displayEnabled, VibrationSettings vibrationSettings, int mask, DefaultConstructorMarker marker) {
            this(Orientation.PORTRAIT, DisplaySettings.WHITE_WITH_DATA, true, VibrationSettings.OFF);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("As99Settings(orientation=").append(this.orientation).append(", displaySettings=").append(this.displaySettings).append(", displayEnabled=").append(this.displayEnabled).append(", vibrationSettings=").append(this.vibrationSettings).append(')');
            return sb.toString();
        }

        // A set bit in mask keeps the value of as99Settings instead of the given one.
        public static As99Settings copy$default(As99Settings as99Settings, Orientation orientation, DisplaySettings displaySettings, boolean displayEnabled, VibrationSettings vibrationSettings, int mask) {
            // Bits 1, 2, 4 and 8 keep orientation, displaySettings, displayEnabled and
            // vibrationSettings, in that order. Example: mask 13 (8+4+1) keeps orientation,
            // displayEnabled and vibrationSettings and takes the given displaySettings; with mask
            // 15 the result equals the source.
            if ((mask & 1) != 0) {
                orientation = as99Settings.orientation;
            }
            if ((mask & 2) != 0) {
                displaySettings = as99Settings.displaySettings;
            }
            if ((mask & 4) != 0) {
                displayEnabled = as99Settings.displayEnabled;
            }
            if ((mask & 8) != 0) {
                vibrationSettings = as99Settings.vibrationSettings;
            }
            Objects.requireNonNull(as99Settings);
            // An enum argument that is null and whose keep bit is clear throws here.
            Intrinsics.checkNotNullParameter(orientation, "orientation");
            Intrinsics.checkNotNullParameter(displaySettings, "displaySettings");
            Intrinsics.checkNotNullParameter(vibrationSettings, "vibrationSettings");
            return new As99Settings(orientation, displaySettings, displayEnabled, vibrationSettings);
        }

        @Override
        public final int hashCode() {
            // Folds the four fields with multiplier 31, with the boolean counting as 1 or 0; the
            // three enum hashes are identity-based, so the value can change from run to run.
            return (((((this.orientation.hashCode() * 31) + this.displaySettings.hashCode()) * 31) + (this.displayEnabled ? 1 : 0)) * 31) + this.vibrationSettings.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof As99Settings)) {
                return false;
            }
            As99Settings as99Settings = (As99Settings) obj;
            if (this.orientation != as99Settings.orientation) {
                return false;
            }
            if (this.displaySettings != as99Settings.displaySettings) {
                return false;
            }
            if (this.displayEnabled != as99Settings.displayEnabled) {
                return false;
            }
            if (this.vibrationSettings != as99Settings.vibrationSettings) {
                return false;
            }
            return true;
        }
    }

    // A set bit in mask keeps the value of activityTrackerSettings instead of the given one; without bit 1 no device type is given.
    public static ActivityTrackerSettings copy$default(ActivityTrackerSettings activityTrackerSettings, float weight, float stepLength, ExtendedSettings extendedSettings, As99Settings as99Settings, int mask) {
        // The method has no device type parameter, so bit 1 must be set: with it clear, null
        // reaches checkNotNullParameter and the call throws. Example: mask 29 (16+8+4+1) keeps
        // device type, step length and both sub-settings and takes the given weight. The result
        // goes through the main constructor, so deviceId is recomputed and lastUpdated gets the
        // current second rather than the source's stamp.
        DeviceType newDeviceType = (mask & 1) != 0 ? activityTrackerSettings.deviceType : null;
        float newWeight = (mask & 2) != 0 ? activityTrackerSettings.weight : weight;
        float newStepLength = (mask & 4) != 0 ? activityTrackerSettings.stepLength : stepLength;
        ExtendedSettings newExtendedSettings = (mask & 8) != 0 ? activityTrackerSettings.extendedSettings : extendedSettings;
        As99Settings newAs99Settings = (mask & 16) != 0 ? activityTrackerSettings.as99Settings : as99Settings;
        Objects.requireNonNull(activityTrackerSettings);
        Intrinsics.checkNotNullParameter(newDeviceType, "deviceType");
        Intrinsics.checkNotNullParameter(newExtendedSettings, "extendedSettings");
        Intrinsics.checkNotNullParameter(newAs99Settings, "as99Settings");
        return new ActivityTrackerSettings(newDeviceType, newWeight, newStepLength, newExtendedSettings, newAs99Settings);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the prefix ActivityTrackerSettingsData rather than the class name and leaves out
        // deviceId and lastUpdated.
        sb.append("ActivityTrackerSettingsData(deviceType=").append(this.deviceType).append(", weight=").append(this.weight).append(", stepLength=").append(this.stepLength).append(", extendedSettings=").append(this.extendedSettings).append(", as99Settings=").append(this.as99Settings).append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Covers the same five fields as equals. Float.hashCode works on the float's bit pattern,
        // which agrees with the boxed Float comparison that equals uses.
        return (((((((this.deviceType.hashCode() * 31) + Float.hashCode(this.weight)) * 31) + Float.hashCode(this.stepLength)) * 31) + this.extendedSettings.hashCode()) * 31) + this.as99Settings.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityTrackerSettings)) {
            return false;
        }
        ActivityTrackerSettings activityTrackerSettings = (ActivityTrackerSettings) obj;
        if (this.deviceType != activityTrackerSettings.deviceType) {
            return false;
        }
        // Both floats are boxed and compared with Float.equals, which compares bit patterns: NaN
        // equals NaN, while 0.0f and -0.0f are unequal, unlike with the == operator.
        if (!Intrinsics.areEqual((Object) this.weight, activityTrackerSettings.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.stepLength, activityTrackerSettings.stepLength)) {
            return false;
        }
        // The nested objects compare through their own equals, field by field.
        if (!Intrinsics.areEqual(this.extendedSettings, activityTrackerSettings.extendedSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.as99Settings, activityTrackerSettings.as99Settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTimestampSeconds() {
        // Returns the device name computed in the constructor, not a count of seconds.
        return this.deviceId;
    }

    @Override
    public final Date getTimestamp() {
        // Reads the clock on every call instead of using lastUpdated, so two calls on one object
        // can return different dates; seconds are scaled by 1000 to milliseconds, so the
        // sub-second part is always zero.
        return new Date(TimeUnit.SECONDS.toMillis(UtcCalendarHelper.currentUtcSeconds()));
    }

    @Override
    public final SyncInfoData getSyncInfo() {
        return this.lastUpdated;
    }
}
