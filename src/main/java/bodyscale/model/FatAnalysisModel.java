/*
 * Immutable holder for six nullable Double readings: a visceral value plus left and right arm,
 * torso, and left and right leg. equals, hashCode and toString cover all six fields in declaration
 * order, so instances with matching values are interchangeable as map keys, and any field may be
 * null.
 */
package bodyscale.model;

import kotlin.jvm.internal.Intrinsics;

public final class FatAnalysisModel {
    public final Double visceral;
    public final Double leftArm;
    public final Double rightArm;
    public final Double torso;
    public final Double leftLeg;
    public final Double rightLeg;

    public FatAnalysisModel(Double visceral, Double leftArm, Double rightArm, Double torso, Double leftLeg, Double rightLeg) {
        this.visceral = visceral;
        this.leftArm = leftArm;
        this.rightArm = rightArm;
        this.torso = torso;
        this.leftLeg = leftLeg;
        this.rightLeg = rightLeg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FatAnalysisModel)) {
            return false;
        }
        FatAnalysisModel other = (FatAnalysisModel) obj;
        // The checks short-circuit on the first mismatch. areEqual treats null against null as
        // equal and null against a value as unequal, and it uses Double.equals for two values.
        if (!Intrinsics.areEqual(this.visceral, other.visceral) || !Intrinsics.areEqual(this.leftArm, other.leftArm) || !Intrinsics.areEqual(this.rightArm, other.rightArm) || !Intrinsics.areEqual(this.torso, other.torso) || !Intrinsics.areEqual(this.leftLeg, other.leftLeg) || !Intrinsics.areEqual(this.rightLeg, other.rightLeg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double visceral = this.visceral;
        // The hash is built as ((h*31 + next)*31 + ...) with null contributing 0. Intermediate
        // products wrap on int overflow, as Java int arithmetic does, so the result may be
        // negative.
        int hashCode = (visceral == null ? 0 : visceral.hashCode()) * 31;
        Double leftArm = this.leftArm;
        int hashCode2 = (hashCode + (leftArm == null ? 0 : leftArm.hashCode())) * 31;
        Double rightArm = this.rightArm;
        int hashCode3 = (hashCode2 + (rightArm == null ? 0 : rightArm.hashCode())) * 31;
        Double torso = this.torso;
        int hashCode4 = (hashCode3 + (torso == null ? 0 : torso.hashCode())) * 31;
        Double leftLeg = this.leftLeg;
        int hashCode5 = (hashCode4 + (leftLeg == null ? 0 : leftLeg.hashCode())) * 31;
        Double rightLeg = this.rightLeg;
        return hashCode5 + (rightLeg != null ? rightLeg.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The prefix is a fixed literal, so logs keyed on this text do not follow a class rename.
        return new StringBuilder("BTScaleBF600AnalysisFatModel(visceral=").append(this.visceral).append(", leftArm=").append(this.leftArm).append(", rightArm=").append(this.rightArm).append(", torso=").append(this.torso).append(", leftLeg=").append(this.leftLeg).append(", rightLeg=").append(this.rightLeg).append(')').toString();
    }
}
