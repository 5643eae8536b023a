/*
 * Holds three optional body-analysis values, metabolic age, pulse and visceral, as nullable boxed
 * fields that Gson maps by key, with value equality and hashing over all three.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TypeThreeBodyAnalysisJson {
    @SerializedName("metabolicAge")
    private final Integer metabolicAge;
    @SerializedName("pulse")
    private final Integer pulse;
    @SerializedName("visceral")
    private final Double visceral;

    @Override
    public final String toString() {
        return new StringBuilder("TypeThreeBodyAnalysisJson(metabolicAge=").append(this.metabolicAge)
                .append(", pulse=").append(this.pulse).append(", visceral=").append(this.visceral).append(')')
                .toString();
    }

    /**
     * Any of the three arguments may be null; none is checked.
     */
    public TypeThreeBodyAnalysisJson(Integer metabolicAge, Integer pulse, Double visceral) {
        this.metabolicAge = metabolicAge;
        this.pulse = pulse;
        this.visceral = visceral;
    }

    public final Integer getMetabolicAge() {
        return this.metabolicAge;
    }

    public final Integer getPulse() {
        return this.pulse;
    }

    public final Double getVisceral() {
        return this.visceral;
    }

    /**
     * Each field goes through Intrinsics.areEqual, so two nulls match; for the Double,
     * Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeThreeBodyAnalysisJson)) {
            return false;
        }
        TypeThreeBodyAnalysisJson typeThreeBodyAnalysisJson = (TypeThreeBodyAnalysisJson) other;
        if (!Intrinsics.areEqual(this.metabolicAge, typeThreeBodyAnalysisJson.metabolicAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pulse, typeThreeBodyAnalysisJson.pulse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visceral, typeThreeBodyAnalysisJson.visceral)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields contribute 0; e.g. metabolicAge 40 with pulse and visceral null gives (40 * 31 +
     * 0) * 31 = 38440.
     */
    @Override
    public final int hashCode() {
        int visceralHash = 0;
        int hashCode = (this.metabolicAge == null ? 0 : this.metabolicAge.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.pulse == null ? 0 : this.pulse.hashCode())) * 31;
        Double visceral = this.visceral;
        // visceral is the last field, so it is added without a trailing multiply by 31.
        if (visceral != null) {
            visceralHash = visceral.hashCode();
        }
        return hashCode2 + visceralHash;
    }
}
