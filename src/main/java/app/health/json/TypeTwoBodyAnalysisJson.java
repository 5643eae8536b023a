/*
 * Holds eleven optional body-composition values, fat and muscle for each arm, each leg and the
 * torso, plus visceral, as nullable Doubles that Gson maps to JSON keys. The constructor takes
 * them in declaration order, and equals, hashCode and toString walk the fields in that same order.
 * A new field has to be added to all four, or two records could compare equal yet hash
 * differently, or print without it.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TypeTwoBodyAnalysisJson {
    /**
     * Every field is a boxed Double and may be null; equals and hashCode treat null as its own
     * value, and toString prints it as null.
     */
    @SerializedName("leftArmFat")
    private final Double leftArmFat;
    @SerializedName("leftArmMuscle")
    private final Double leftArmMuscle;
    @SerializedName("rightArmFat")
    private final Double rightArmFat;
    @SerializedName("rightArmMuscle")
    private final Double rightArmMuscle;
    @SerializedName("leftLegFat")
    private final Double leftLegFat;
    @SerializedName("leftLegMuscle")
    private final Double leftLegMuscle;
    @SerializedName("rightLegFat")
    private final Double rightLegFat;
    @SerializedName("rightLegMuscle")
    private final Double rightLegMuscle;
    @SerializedName("torsoFat")
    private final Double torsoFat;
    @SerializedName("torsoMuscle")
    private final Double torsoMuscle;
    @SerializedName("visceral")
    private final Double visceral;

    @Override
    public final String toString() {
        return new StringBuilder("TypeTwoBodyAnalysisJson(leftArmFat=").append(this.leftArmFat)
                .append(", leftArmMuscle=").append(this.leftArmMuscle).append(", rightArmFat=").append(this.rightArmFat)
                .append(", rightArmMuscle=").append(this.rightArmMuscle).append(", leftLegFat=").append(this.leftLegFat)
                .append(", leftLegMuscle=").append(this.leftLegMuscle).append(", rightLegFat=").append(this.rightLegFat)
                .append(", rightLegMuscle=").append(this.rightLegMuscle).append(", torsoFat=").append(this.torsoFat)
                .append(", torsoMuscle=").append(this.torsoMuscle).append(", visceral=").append(this.visceral)
                .append(')').toString();
    }

    /**
     * Every parameter is a Double, so a caller that swaps two arguments still compiles and stores
     * the values in the wrong fields; any argument may be null.
     */
    public TypeTwoBodyAnalysisJson(Double leftArmFat, Double leftArmMuscle, Double rightArmFat, Double rightArmMuscle, Double leftLegFat, Double leftLegMuscle, Double rightLegFat, Double rightLegMuscle, Double torsoFat, Double torsoMuscle, Double visceral) {
        this.leftArmFat = leftArmFat;
        this.leftArmMuscle = leftArmMuscle;
        this.rightArmFat = rightArmFat;
        this.rightArmMuscle = rightArmMuscle;
        this.leftLegFat = leftLegFat;
        this.leftLegMuscle = leftLegMuscle;
        this.rightLegFat = rightLegFat;
        this.rightLegMuscle = rightLegMuscle;
        this.torsoFat = torsoFat;
        this.torsoMuscle = torsoMuscle;
        this.visceral = visceral;
    }

    public final Double getLeftArmFat() {
        return this.leftArmFat;
    }

    public final Double getLeftArmMuscle() {
        return this.leftArmMuscle;
    }

    public final Double getLeftLegFat() {
        return this.leftLegFat;
    }

    public final Double getLeftLegMuscle() {
        return this.leftLegMuscle;
    }

    public final Double getRightArmFat() {
        return this.rightArmFat;
    }

    /**
     * Boxed Doubles are compared with Double.equals through Intrinsics.areEqual: null matches only
     * null, NaN matches NaN, and 0.0 does not match -0.0. Fields are checked in declaration order,
     * and the first one that differs returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeTwoBodyAnalysisJson)) {
            return false;
        }
        TypeTwoBodyAnalysisJson typeTwoBodyAnalysisJson = (TypeTwoBodyAnalysisJson) other;
        if (!Intrinsics.areEqual(this.leftArmFat, typeTwoBodyAnalysisJson.leftArmFat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftArmMuscle, typeTwoBodyAnalysisJson.leftArmMuscle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightArmFat, typeTwoBodyAnalysisJson.rightArmFat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightArmMuscle, typeTwoBodyAnalysisJson.rightArmMuscle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftLegFat, typeTwoBodyAnalysisJson.leftLegFat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftLegMuscle, typeTwoBodyAnalysisJson.leftLegMuscle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightLegFat, typeTwoBodyAnalysisJson.rightLegFat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightLegMuscle, typeTwoBodyAnalysisJson.rightLegMuscle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torsoFat, typeTwoBodyAnalysisJson.torsoFat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torsoMuscle, typeTwoBodyAnalysisJson.torsoMuscle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visceral, typeTwoBodyAnalysisJson.visceral)) {
            return false;
        }
        return true;
    }

    public final Double getRightArmMuscle() {
        return this.rightArmMuscle;
    }

    public final Double getRightLegFat() {
        return this.rightLegFat;
    }

    public final Double getRightLegMuscle() {
        return this.rightLegMuscle;
    }

    /**
     * Each step adds a field's hash, 0 for null, and multiplies by 31; Double.hashCode folds the
     * value's 64-bit pattern into 32 bits. With every field null except visceral 1.0, all earlier
     * steps stay 0 and the result is Double.hashCode(1.0) = 1072693248.
     */
    @Override
    public final int hashCode() {
        int visceralHash = 0;
        int hashCode = (this.leftArmFat == null ? 0 : this.leftArmFat.hashCode()) * 31;
        int hashCode1 = (hashCode + (this.leftArmMuscle == null ? 0 : this.leftArmMuscle.hashCode())) * 31;
        int hashCode2 = (hashCode1 + (this.rightArmFat == null ? 0 : this.rightArmFat.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.rightArmMuscle == null ? 0 : this.rightArmMuscle.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.leftLegFat == null ? 0 : this.leftLegFat.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (this.leftLegMuscle == null ? 0 : this.leftLegMuscle.hashCode())) * 31;
        int hashCode6 = (hashCode5 + (this.rightLegFat == null ? 0 : this.rightLegFat.hashCode())) * 31;
        int hashCode7 = (hashCode6 + (this.rightLegMuscle == null ? 0 : this.rightLegMuscle.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (this.torsoFat == null ? 0 : this.torsoFat.hashCode())) * 31;
        int hashCode9 = (hashCode8 + (this.torsoMuscle == null ? 0 : this.torsoMuscle.hashCode())) * 31;
        Double visceral = this.visceral;
        // visceral is last, so it is added without the trailing multiply by 31.
        if (visceral != null) {
            visceralHash = visceral.hashCode();
        }
        return hashCode9 + visceralHash;
    }

    public final Double getTorsoFat() {
        return this.torsoFat;
    }

    public final Double getTorsoMuscle() {
        return this.torsoMuscle;
    }

    public final Double getVisceral() {
        return this.visceral;
    }
}
