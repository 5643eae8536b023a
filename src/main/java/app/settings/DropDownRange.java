/*
 * Immutable float range for a drop-down choice, holding a default value, a minimum, a maximum and
 * a step interval, with equals, hashCode and toString over all four. A two-argument constructor
 * fixes min at 30 and interval at 1. copy rebuilds an instance under a mask, and toTriple gives
 * min, max and interval without the default.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;

import java.util.Objects;

public final class DropDownRange {
    public final float defaultValue;
    public final float interval;
    public final float max;
    public final float min;

    public DropDownRange(float defaultValue, float min, float max, float interval) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
        this.interval = interval;
    }

    // A set bit in the mask keeps the source's value; otherwise min and max come from the arguments and the rest becomes 0.
    public static DropDownRange copy(DropDownRange dropDownRange, float newMin, float newMax, int mask) {
        // Example: copy(r, 10, 50, 0) gives default 0, min 10, max 50 and interval 0; with mask 9,
        // the default and interval come from r instead.
        float defaultValue = (mask & 1) != 0 ? dropDownRange.defaultValue : 0.0f;
        float min = (mask & 2) != 0 ? dropDownRange.min : newMin;
        float max = (mask & 4) != 0 ? dropDownRange.max : newMax;
        float interval = (mask & 8) != 0 ? dropDownRange.interval : 0.0f;
        // A null source throws NullPointerException here when no bit is set, or earlier on a field
        // read when a bit is set.
        Objects.requireNonNull(dropDownRange);
        return new DropDownRange(defaultValue, min, max, interval);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DropDownRange)) {
            return false;
        }
        DropDownRange dropDownRange = (DropDownRange) other;
        // Boxed Float equality compares bit patterns, so NaN equals NaN and 0.0f differs from
        // -0.0f, which agrees with the floatToIntBits hash below.
        return Intrinsics.areEqual(Float.valueOf(this.defaultValue), Float.valueOf(dropDownRange.defaultValue)) && Intrinsics.areEqual(Float.valueOf(this.min), Float.valueOf(dropDownRange.min)) && Intrinsics.areEqual(Float.valueOf(this.max), Float.valueOf(dropDownRange.max)) && Intrinsics.areEqual(Float.valueOf(this.interval), Float.valueOf(dropDownRange.interval));
    }

    public int hashCode() {
        return (((((Float.floatToIntBits(this.defaultValue) * 31) + Float.floatToIntBits(this.min)) * 31) + Float.floatToIntBits(this.max)) * 31) + Float.floatToIntBits(this.interval);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DropDownRange(default=");
        sb.append(this.defaultValue);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", interval=");
        return sb.append(this.interval).append(')').toString();
    }

    public DropDownRange(float defaultValue, float max) {
        // Example: DropDownRange(5, 100) gives default 5, min 30, max 100 and interval 1.
        this(defaultValue, 30.0f, max, 1.0f);
    }

    /**
     * The default value is left out; the triple holds min, max and interval in that order.
     */
    public final Triple<Float, Float, Float> toTriple() {
        return new Triple<>(Float.valueOf(this.min), Float.valueOf(this.max), Float.valueOf(this.interval));
    }
}
