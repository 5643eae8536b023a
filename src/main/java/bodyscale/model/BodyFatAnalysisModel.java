/*
 * Immutable holder for four nullable Double readings: upper and lower body fat, and upper and
 * lower muscle. equals, hashCode and toString all walk the same four fields in the same order. Two
 * instances with equal field values therefore compare equal and hash alike, and any field may be
 * null.
 */
package bodyscale.model;

import kotlin.jvm.internal.Intrinsics;

public final class BodyFatAnalysisModel {
    public final Double upperBodyFat;
    public final Double lowerBodyFat;
    public final Double upperMuscle;
    public final Double lowerMuscle;

    public BodyFatAnalysisModel(Double upperBodyFat, Double lowerBodyFat, Double upperMuscle, Double lowerMuscle) {
        this.upperBodyFat = upperBodyFat;
        this.lowerBodyFat = lowerBodyFat;
        this.upperMuscle = upperMuscle;
        this.lowerMuscle = lowerMuscle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyFatAnalysisModel)) {
            return false;
        }
        BodyFatAnalysisModel other = (BodyFatAnalysisModel) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to Double.equals, so
        // NaN matches NaN while 0.0 and -0.0 differ; this stays consistent with the
        // Double.hashCode values combined below.
        if (!Intrinsics.areEqual(this.upperBodyFat, other.upperBodyFat) || !Intrinsics.areEqual(this.lowerBodyFat, other.lowerBodyFat) || !Intrinsics.areEqual(this.upperMuscle, other.upperMuscle) || !Intrinsics.areEqual(this.lowerMuscle, other.lowerMuscle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double upperBodyFat = this.upperBodyFat;
        // Each field is folded in Horner style with multiplier 31 and a null field counts as 0, so
        // an instance with all four fields null hashes to 0.
        int hashCode = (upperBodyFat == null ? 0 : upperBodyFat.hashCode()) * 31;
        Double lowerBodyFat = this.lowerBodyFat;
        int hashCode2 = (hashCode + (lowerBodyFat == null ? 0 : lowerBodyFat.hashCode())) * 31;
        Double upperMuscle = this.upperMuscle;
        int hashCode3 = (hashCode2 + (upperMuscle == null ? 0 : upperMuscle.hashCode())) * 31;
        Double lowerMuscle = this.lowerMuscle;
        return hashCode3 + (lowerMuscle != null ? lowerMuscle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The prefix is a fixed literal rather than being taken from the class, so renaming the
        // class does not change this output.
        return new StringBuilder("BTScaleBF600AnalysisBodyModel(upperBodyFat=").append(this.upperBodyFat).append(", lowerBodyFat=").append(this.lowerBodyFat).append(", upperMuscle=").append(this.upperMuscle).append(", lowerMuscle=").append(this.lowerMuscle).append(')').toString();
    }
}
