/*
 * Holds the four text cells of one sleep table row and whether that row is a header, with
 * equality, hashing and toString based on those values.
 */
package app.sleep2;

import kotlin.jvm.internal.Intrinsics;

public final class SleepTableContent {
    public final String ageRange;
    public final String minValue;
    public final String recommendedValue;
    public final String maxValue;
    public final boolean isHeader;

    /**
     * Defaults isHeader to false, so ordinary rows need only the four strings.
     */
    public SleepTableContent(String ageRange, String minValue, String recommendedValue, String maxValue) {
        this(ageRange, minValue, recommendedValue, maxValue, false);
    }

    public SleepTableContent(String ageRange, String minValue, String recommendedValue, String maxValue, boolean isHeader) {
        this.ageRange = ageRange;
        this.minValue = minValue;
        this.recommendedValue = recommendedValue;
        this.maxValue = maxValue;
        this.isHeader = isHeader;
    }

    @Override
    public final String toString() {
        return "SleepTableContent(age=" + this.ageRange + ", min=" + this.minValue + ", rec=" + this.recommendedValue + ", max=" + this.maxValue + ", isHeader=" + this.isHeader + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (((ageRange*31 + minValue)*31 + recommendedValue)*31 +
        // maxValue)*31, plus 1 for a header row, in wrapping int arithmetic. It calls hashCode on
        // each string, so all four must be non-null here.
        int result = this.ageRange.hashCode();
        result = (result * 31 + this.minValue.hashCode()) * 31 + this.recommendedValue.hashCode();
        result = (result * 31 + this.maxValue.hashCode()) * 31;
        int headerHash = this.isHeader ? 1 : 0;
        if (headerHash != 0) {
            headerHash = 1;
        }

        result += headerHash;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Two rows are equal only when all four strings match, compared null-safely through
        // Intrinsics.areEqual, and isHeader matches as well. So rows with equal cells but
        // different header flags are unequal, consistent with hashCode.
        if (this == other) {
            return true;
        } else if (!(other instanceof SleepTableContent)) {
            return false;
        } else {
            SleepTableContent that = (SleepTableContent) other;
            if (!Intrinsics.areEqual(this.ageRange, that.ageRange)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minValue, that.minValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recommendedValue, that.recommendedValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxValue, that.maxValue)) {
                return false;
            } else {
                return this.isHeader == that.isHeader;
            }
        }
    }
}
