/*
 * Models the settings read from two kinds of scale as immutable value classes nested in an
 * abstract base. Each class null-checks its required references in the constructor, builds equals,
 * hashCode and toString from every field, and offers a static copy that picks each field from the
 * source object or from an argument by one bit of a mask. Equal objects always hash equally,
 * because both methods use the same fields and the same float handling.
 */
package device.model;

import kotlin.jvm.internal.Intrinsics;

import app.settings5.Language;
import app.settings5.TimeFormat;
import app.settings5.ToggleState;

import app.weight.PregnancyMode;

public abstract class DeviceSettings {
    /**
     * Holds one settings reading of the first scale type, with battery, thresholds, language,
     * unit, time format, guest mode and user mode.
     */
    public static final class BF600Settings extends DeviceSettings {
        public final int batteryLevel;
        public final int bodyFatThreshold;
        public final Language language;
        public final ToggleState guestMode;
        public final float weightThreshold;
        public final WeightUnit unit;
        public final TimeFormat timeFormat;
        public final PregnancyMode userMode;

        /**
         * Only the four enum-like references are checked; a null userMode is accepted, and
         * hashCode, equals and toString all tolerate it.
         */
        public BF600Settings(final int batteryLevel, final float weightThreshold, final Language language, final WeightUnit unit, final TimeFormat timeFormat, final ToggleState guestMode, final int bodyFatThreshold, final PregnancyMode userMode) {
            Intrinsics.checkNotNullParameter(language, "language");
            Intrinsics.checkNotNullParameter(unit, "unit");
            Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
            Intrinsics.checkNotNullParameter(guestMode, "guestMode");
            this.batteryLevel = batteryLevel;
            this.weightThreshold = weightThreshold;
            this.language = language;
            this.unit = unit;
            this.timeFormat = timeFormat;
            this.guestMode = guestMode;
            this.bodyFatThreshold = bodyFatThreshold;
            this.userMode = userMode;
        }

        @Override
        public int hashCode() {
            // Combines the fields in a fixed order with multiplier 31, uses the raw bit pattern of
            // the float so the hash agrees with equals, and lets a null userMode contribute 0.
            return ((((((this.batteryLevel * 31 + Float.floatToIntBits(this.weightThreshold)) * 31 + this.language.hashCode()) * 31 + this.unit.hashCode()) * 31 + this.timeFormat.hashCode()) * 31 + this.guestMode.hashCode()) * 31 + this.bodyFatThreshold) * 31 + (this.userMode == null ? 0 : this.userMode.hashCode());
        }

        @Override
        public String toString() {
            return new StringBuilder("BF600Settings(batteryLevel=").append(this.batteryLevel).append(", weightThreshold=").append(this.weightThreshold).append(", language=").append(this.language).append(", unit=").append(this.unit).append(", timeFormat=").append(this.timeFormat).append(", guestMode=").append(this.guestMode).append(", bodyFatThreshold=").append(this.bodyFatThreshold).append(", userMode=").append(this.userMode).append(')').toString();
        }

        // fields whose mask bit is clear take the given value or a blank default
        public static BF600Settings copy(final BF600Settings bf600Settings, final float weightThreshold, final WeightUnit weightUnit, final int mask) {
            // Bit layout: 0x1 battery, 0x2 weight threshold, 0x4 language, 0x8 unit, 0x10 time
            // format, 0x20 guest mode, 0x40 body fat threshold, 0x80 user mode. With mask 0xF5
            // only 0x2 and 0x8 are clear, so the copy takes weightThreshold and weightUnit from
            // the arguments and every other field from the source.
            final int batteryLevel = (mask & 0x1) != 0x0 ? bf600Settings.batteryLevel : 0;
            final float threshold = (mask & 0x2) != 0x0 ? bf600Settings.weightThreshold : weightThreshold;
            final Language language = (mask & 0x4) != 0x0 ? bf600Settings.language : null;
            final WeightUnit unit = (mask & 0x8) != 0x0 ? bf600Settings.unit : weightUnit;
            final TimeFormat timeFormat = (mask & 0x10) != 0x0 ? bf600Settings.timeFormat : null;
            final ToggleState guestMode = (mask & 0x20) != 0x0 ? bf600Settings.guestMode : null;
            final int bodyFatThreshold = (mask & 0x40) != 0x0 ? bf600Settings.bodyFatThreshold : 0;
            final PregnancyMode userMode = (mask & 0x80) != 0x0 ? bf600Settings.userMode : null;
            Intrinsics.checkNotNullParameter(language, "language");
            Intrinsics.checkNotNullParameter(unit, "unit");
            Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
            Intrinsics.checkNotNullParameter(guestMode, "guestMode");
            return new BF600Settings(batteryLevel, threshold, language, unit, timeFormat, guestMode, bodyFatThreshold, userMode);
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // A null argument or an instance of the other settings class fails this test and
            // yields false.
            if (!(o instanceof BF600Settings)) {
                return false;
            }
            final BF600Settings bf600Settings = (BF600Settings)o;
            // The float is compared boxed, which uses Float.equals: NaN matches NaN and 0.0
            // differs from -0.0, in line with the bit-based hash. The other references compare by
            // identity and the ints by value.
            return this.batteryLevel == bf600Settings.batteryLevel && Intrinsics.areEqual((Object) this.weightThreshold, bf600Settings.weightThreshold) && this.language == bf600Settings.language && this.unit == bf600Settings.unit && this.timeFormat == bf600Settings.timeFormat && this.guestMode == bf600Settings.guestMode && this.bodyFatThreshold == bf600Settings.bodyFatThreshold && this.userMode == bf600Settings.userMode;
        }
    }

    /**
     * Holds one settings reading of the second scale type; unit is its only reference field and
     * the only one the constructor checks for null.
     */
    public static final class BF700Settings extends DeviceSettings {
        public final boolean successFlag;
        public final int batteryLevel;
        public final float weightThreshold;
        public final float bodyFatThreshold;
        public final WeightUnit unit;
        public final boolean userExistFlag;
        public final boolean userWeightExistFlag;
        public final boolean userMeasurementExistFlag;
        public final int versionNumber;

        public BF700Settings(final boolean successFlag, final int batteryLevel, final float weightThreshold, final float bodyFatThreshold, final WeightUnit unit, final boolean userExistFlag, final boolean userWeightExistFlag, final boolean userMeasurementExistFlag, final int versionNumber) {
            Intrinsics.checkNotNullParameter(unit, "unit");
            this.successFlag = successFlag;
            this.batteryLevel = batteryLevel;
            this.weightThreshold = weightThreshold;
            this.bodyFatThreshold = bodyFatThreshold;
            this.unit = unit;
            this.userExistFlag = userExistFlag;
            this.userWeightExistFlag = userWeightExistFlag;
            this.userMeasurementExistFlag = userMeasurementExistFlag;
            this.versionNumber = versionNumber;
        }

        @Override
        public int hashCode() {
            final int successFlag = this.successFlag ? 1 : 0;
            // Booleans enter the hash as 1 or 0 and both floats as raw bits, in the same order the
            // constructor takes them.
            return (((((((successFlag * 31 + this.batteryLevel) * 31 + Float.floatToIntBits(this.weightThreshold)) * 31 + Float.floatToIntBits(this.bodyFatThreshold)) * 31 + this.unit.hashCode()) * 31 + (this.userExistFlag ? 1 : 0)) * 31 + (this.userWeightExistFlag ? 1 : 0)) * 31 + (this.userMeasurementExistFlag ? 1 : 0)) * 31 + this.versionNumber;
        }

        @Override
        public String toString() {
            return new StringBuilder("BF700Settings(successFlag=").append(this.successFlag).append(", batteryLevel=").append(this.batteryLevel).append(", weightThreshold=").append(this.weightThreshold).append(", bodyFatThreshold=").append(this.bodyFatThreshold).append(", unit=").append(this.unit).append(", userExistFlag=").append(this.userExistFlag).append(", userWeightExistFlag=").append(this.userWeightExistFlag).append(", userMeasurementExistFlag=").append(this.userMeasurementExistFlag).append(", versionNumber=").append(this.versionNumber).append(')').toString();
        }

        // fields whose mask bit is clear take the given value or a blank default
        public static BF700Settings copy(final BF700Settings bf700Settings, final float weightThreshold, final WeightUnit weightUnit, final int mask) {
            // Bit layout: 0x1 success flag, 0x2 battery, 0x4 weight threshold, 0x8 body fat
            // threshold, 0x10 unit, 0x20, 0x40 and 0x80 the three exist flags in field order,
            // 0x100 version. Mask 0x1EB clears only 0x4 and 0x10, so threshold and unit come from
            // the arguments and the rest from the source. Mask 0 yields false flags, zero numbers,
            // the given threshold and the given unit.
            final boolean successFlag = (mask & 0x1) != 0x0 ? bf700Settings.successFlag : false;
            final int batteryLevel = (mask & 0x2) != 0x0 ? bf700Settings.batteryLevel : 0;
            final float threshold = (mask & 0x4) != 0x0 ? bf700Settings.weightThreshold : weightThreshold;
            final float bodyFatThreshold = (mask & 0x8) != 0x0 ? bf700Settings.bodyFatThreshold : 0.0F;
            final WeightUnit unit = (mask & 0x10) != 0x0 ? bf700Settings.unit : weightUnit;
            final boolean userExistFlag = (mask & 0x20) != 0x0 ? bf700Settings.userExistFlag : false;
            final boolean userWeightExistFlag = (mask & 0x40) != 0x0 ? bf700Settings.userWeightExistFlag : false;
            final boolean userMeasurementExistFlag = (mask & 0x80) != 0x0 ? bf700Settings.userMeasurementExistFlag : false;
            final int versionNumber = (mask & 0x100) != 0x0 ? bf700Settings.versionNumber : 0;
            Intrinsics.checkNotNullParameter(unit, "unit");
            return new BF700Settings(successFlag, batteryLevel, threshold, bodyFatThreshold, unit, userExistFlag, userWeightExistFlag, userMeasurementExistFlag, versionNumber);
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BF700Settings)) {
                return false;
            }
            final BF700Settings bf700Settings = (BF700Settings)o;
            // Uses the same comparison rules as the other class: boxed float equality for both
            // thresholds and identity for unit.
            return this.successFlag == bf700Settings.successFlag && this.batteryLevel == bf700Settings.batteryLevel && Intrinsics.areEqual((Object) this.weightThreshold, bf700Settings.weightThreshold) && Intrinsics.areEqual((Object) this.bodyFatThreshold, bf700Settings.bodyFatThreshold) && this.unit == bf700Settings.unit && this.userExistFlag == bf700Settings.userExistFlag && this.userWeightExistFlag == bf700Settings.userWeightExistFlag && this.userMeasurementExistFlag == bf700Settings.userMeasurementExistFlag && this.versionNumber == bf700Settings.versionNumber;
        }
    }
}
