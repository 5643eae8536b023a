/*
 * Mutable holder for scale settings: language, weight unit, time format, guest mode and two
 * integer thresholds, with value equality and a readable string form. The constructor rejects null
 * for the four object fields, but the public fields can be reassigned afterwards.
 */
package app.bodyscale;

import kotlin.jvm.internal.Intrinsics;

import app.profile.model2.WeightUnit;

public final class SettingsModel {
    public Language language;
    public WeightUnit unit;
    public TimeFormat timeFormat;
    public SwitchState guestMode;
    public int weightThreshold;
    public int bodyFatThreshold;

    public SettingsModel(Language language, WeightUnit unit, TimeFormat timeFormat,
                         SwitchState guestMode, int weightThreshold, int bodyFatThreshold
    ) {
        // These checks are the only thing that keeps the object fields non-null, and hashCode
        // calls hashCode on each of them directly.
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        Intrinsics.checkNotNullParameter(guestMode, "guestMode");
        this.language = language;
        this.unit = unit;
        this.timeFormat = timeFormat;
        this.guestMode = guestMode;
        this.weightThreshold = weightThreshold;
        this.bodyFatThreshold = bodyFatThreshold;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SettingsModel))
            return false;
        SettingsModel that = (SettingsModel) other;
        // Object fields are compared by reference with !=, so equality depends on each value being
        // a single shared instance, as enum constants are.
        if (this.language != that.language)
            return false;
        else if (this.unit != that.unit)
            return false;
        else if (this.timeFormat != that.timeFormat)
            return false;
        else if (this.guestMode != that.guestMode)
            return false;
        else if (this.weightThreshold != that.weightThreshold)
            return false;
        else if (this.bodyFatThreshold != that.bodyFatThreshold)
            return false;
        else
            return true;
    }

    /**
     * Every field is mutable and feeds the hash. Changing one while the object sits in a
     * hash-based collection leaves it filed under its old hash.
     */
    public int hashCode() {
        int hc = this.language.hashCode();
        hc = (31 * hc) + this.unit.hashCode();
        hc = (31 * hc) + this.timeFormat.hashCode();
        hc = (31 * hc) + this.guestMode.hashCode();
        hc = (31 * hc) + this.weightThreshold;
        hc = (31 * hc) + this.bodyFatThreshold;
        return hc;
    }

    public String toString() {
        return "BTBF600SettingsModel(language=" + this.language + ", unit=" + this.unit
                + ", timeFormat=" + this.timeFormat + ", guestMode=" + this.guestMode
                + ", weightThreshold=" + this.weightThreshold + ", bodyFatThreshold="
                + this.bodyFatThreshold + ")";
    }
}
