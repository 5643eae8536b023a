/*
 * Carries four nullable Double values for upper and lower body fat and muscle, which Gson maps to
 * JSON keys with the same names. The constructor, toString, equals and hashCode all use the order
 * upper fat, upper muscle, lower fat, lower muscle, which differs from the alphabetical field
 * declarations.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TypeOneBodyAnalysisJson {
    @SerializedName("lowerBodyFat")
    private final Double lowerBodyFat;
    @SerializedName("lowerBodyMuscle")
    private final Double lowerBodyMuscle;
    @SerializedName("upperBodyFat")
    private final Double upperBodyFat;
    @SerializedName("upperBodyMuscle")
    private final Double upperBodyMuscle;

    public String toString() {
        return new StringBuilder("TypeOneBodyAnalysisJson(upperBodyFat=").append(this.upperBodyFat)
                .append(", upperBodyMuscle=").append(this.upperBodyMuscle).append(", lowerBodyFat=").append(this.lowerBodyFat)
                .append(", lowerBodyMuscle=").append(this.lowerBodyMuscle).append(')').toString();
    }

    public final Double getLowerBodyFat() {
        return this.lowerBodyFat;
    }

    public final Double getLowerBodyMuscle() {
        return this.lowerBodyMuscle;
    }

    public final Double getUpperBodyFat() {
        return this.upperBodyFat;
    }

    public final Double getUpperBodyMuscle() {
        return this.upperBodyMuscle;
    }

    /**
     * All four parameters are Double, so the compiler does not catch arguments passed in the wrong
     * order; callers must follow upper fat, upper muscle, lower fat, lower muscle.
     */
    public TypeOneBodyAnalysisJson(Double upperBodyFat, Double upperBodyMuscle, Double lowerBodyFat, Double lowerBodyMuscle) {
        this.upperBodyFat = upperBodyFat;
        this.upperBodyMuscle = upperBodyMuscle;
        this.lowerBodyFat = lowerBodyFat;
        this.lowerBodyMuscle = lowerBodyMuscle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeOneBodyAnalysisJson)) {
            return false;
        }
        TypeOneBodyAnalysisJson typeOneBodyAnalysisJson = (TypeOneBodyAnalysisJson) other;
        // The Object casts route the comparison through Double.equals, so NaN equals NaN and 0.0
        // differs from -0.0; a null value equals only another null.
        if (!Intrinsics.areEqual((Object) this.upperBodyFat, (Object) typeOneBodyAnalysisJson.upperBodyFat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.upperBodyMuscle, (Object) typeOneBodyAnalysisJson.upperBodyMuscle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lowerBodyFat, (Object) typeOneBodyAnalysisJson.lowerBodyFat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lowerBodyMuscle, (Object) typeOneBodyAnalysisJson.lowerBodyMuscle)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the four hashes with the multiplier 31 in the equals order, with null counting as
     * 0. For example, lowerBodyMuscle 0.0 with the rest null gives 0, because
     * Double.valueOf(0.0).hashCode() is 0, which matches the all-null hash even though equals
     * tells the two apart.
     */
    public int hashCode() {
        Double upperBodyFat = this.upperBodyFat;
        // Stays 0 when lowerBodyMuscle is null, since that field is added last with no multiply
        // after it.
        int lowerBodyMuscleHash = 0;
        int result = (upperBodyFat != null ? upperBodyFat.hashCode() : 0) * 31;
        Double upperBodyMuscle = this.upperBodyMuscle;
        int result2 = (result + (upperBodyMuscle != null ? upperBodyMuscle.hashCode() : 0)) * 31;
        Double lowerBodyFat = this.lowerBodyFat;
        int result3 = (result2 + (lowerBodyFat != null ? lowerBodyFat.hashCode() : 0)) * 31;
        Double lowerBodyMuscle = this.lowerBodyMuscle;
        if (lowerBodyMuscle != null) {
            lowerBodyMuscleHash = lowerBodyMuscle.hashCode();
        }
        return result3 + lowerBodyMuscleHash;
    }
}
