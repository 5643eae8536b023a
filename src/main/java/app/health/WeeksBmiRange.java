/*
 * Holds one android.util.Range per level, from low to high, for lookup by
 * WeeksRangeProvider.getRangeForLevel. Value equality and hashing compare all four ranges.
 */
package app.health;

import android.util.Range;
import kotlin.jvm.internal.Intrinsics;

/**
 * Диапазоны по четырём уровням BMI WHO (low/normal/above normal/high).
 */
public final class WeeksBmiRange {
    /**
     * May be null, as it is in every BmiRangeProvider table.
     */
    public final Range<Float> low;

    public final Range<Float> normal;

    public final Range<Float> aboveNormal;

    public final Range<Float> high;

    public WeeksBmiRange(Range<Float> low, Range<Float> normal, Range<Float> aboveNormal, Range<Float> high) {
        this.low = low;
        this.normal = normal;
        this.aboveNormal = aboveNormal;
        this.high = high;
    }

    @Override
    public final int hashCode() {
        // Only low is null-checked here; normal, aboveNormal and high must be non-null or hashCode
        // throws. Each field is folded in with the 31 multiplier, so equal objects get equal
        // hashes.
        int result = ((this.low == null ? 0 : this.low.hashCode()) * 31);
        result = (this.normal.hashCode() + result) * 31;
        result = (this.aboveNormal.hashCode() + result) * 31;
        return this.high.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeksBmiRange)) {
            return false;
        }
        WeeksBmiRange weeksBmiRange = (WeeksBmiRange) other;
        if (!Intrinsics.areEqual(this.low, weeksBmiRange.low)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.normal, weeksBmiRange.normal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aboveNormal, weeksBmiRange.aboveNormal)) {
            return false;
        }
        return Intrinsics.areEqual(this.high, weeksBmiRange.high);
    }

    @Override
    public final String toString() {
        // The label reads WeeksBMIRange, with that casing.
        return "WeeksBMIRange(low=" + this.low + ", normal=" + this.normal + ", aboveNormal=" + this.aboveNormal + ", high=" + this.high + ')';
    }
}
