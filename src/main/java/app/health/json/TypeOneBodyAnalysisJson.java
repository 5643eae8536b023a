package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Four body-composition values. Each may be null, meaning not reported, which is different from
 * 0.0.
 */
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
        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, and null
        // matches only null.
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
     * Same field order as equals. Null adds 0 and the running value is multiplied by 31, so
     * all-null hashes to 0.
     */
    public int hashCode() {
        Double d = this.upperBodyFat;
        int i = 0;
        int result = (d != null ? d.hashCode() : 0) * 31;
        Double d2 = this.upperBodyMuscle;
        int result2 = (result + (d2 != null ? d2.hashCode() : 0)) * 31;
        Double d3 = this.lowerBodyFat;
        int result3 = (result2 + (d3 != null ? d3.hashCode() : 0)) * 31;
        Double d4 = this.lowerBodyMuscle;
        if (d4 != null) {
            i = d4.hashCode();
        }
        return result3 + i;
    }
}
