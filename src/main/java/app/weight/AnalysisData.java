/*
 * Immutable pair of nullable fat and muscle values with value-based equality, also exposed under
 * the names value and percent.
 */
package app.weight;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisData {
    public final Double fat;
    public final Double muscle;

    public String toString() {
        return "AnalysisData(fat=" + this.fat + ", muscle=" + this.muscle + ')';
    }

    public AnalysisData(final Double fat, final Double muscle) {
        this.fat = fat;
        this.muscle = muscle;
        // value and percent are set from the same arguments, so they always hold the same
        // references as fat and muscle.
        this.value = fat;
        this.percent = muscle;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AnalysisData) {
                final AnalysisData analysisData;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses Double.equals,
                // so NaN equals NaN while 0.0 and -0.0 differ.
                if (!Intrinsics.areEqual(this.fat, (analysisData = (AnalysisData)o).fat)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.muscle, analysisData.muscle)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is hash(fat)*31 + hash(muscle), with null counted as 0, so two nulls hash to 0.
        // The aliases are left out, which stays consistent with equals because they mirror these
        // fields.
        final Double fat = this.fat;
        int hashCode = 0;
        int hashCode2;
        if (fat == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = fat.hashCode();
        }
        final int n = hashCode2 * 31;
        final Double muscle = this.muscle;
        if (muscle != null) {
            hashCode = muscle.hashCode();
        }
        return n + hashCode;
    }

    // Property getters in the form the Java mappers call.
    public final Double getFat() {
        return this.fat;
    }

    public final Double getMuscle() {
        return this.muscle;
    }

    // The names WeightRepository reads: value = fat, percent = muscle (set by the constructor).
    public final Double value;
    public final Double percent;
}
