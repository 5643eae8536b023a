/*
 * Immutable holder for five nullable Double readings covering the left and right arm, torso, and
 * left and right leg. equals, hashCode and toString walk these five fields in declaration order,
 * so equal values give equal hashes, and any field may be null.
 */
package bodyscale.model;

import kotlin.jvm.internal.Intrinsics;

public final class MuscleAnalysisModel {
    public final Double leftArm;
    public final Double rightArm;
    public final Double torso;
    public final Double leftLeg;
    public final Double rightLeg;

    public MuscleAnalysisModel(Double leftArm, Double rightArm, Double torso, Double leftLeg, Double rightLeg) {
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
        if (!(obj instanceof MuscleAnalysisModel)) {
            return false;
        }
        MuscleAnalysisModel other = (MuscleAnalysisModel) obj;
        // The checks short-circuit on the first differing field. areEqual pairs null only with
        // null and uses Double.equals otherwise, so NaN matches NaN.
        if (!Intrinsics.areEqual(this.leftArm, other.leftArm) || !Intrinsics.areEqual(this.rightArm, other.rightArm) || !Intrinsics.areEqual(this.torso, other.torso) || !Intrinsics.areEqual(this.leftLeg, other.leftLeg) || !Intrinsics.areEqual(this.rightLeg, other.rightLeg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double leftArm = this.leftArm;
        // The fields are combined with multiplier 31 and null counts as 0. Because each step
        // multiplies before adding, swapping leftArm and rightArm values normally changes the
        // hash.
        int hashCode = (leftArm == null ? 0 : leftArm.hashCode()) * 31;
        Double rightArm = this.rightArm;
        int hashCode2 = (hashCode + (rightArm == null ? 0 : rightArm.hashCode())) * 31;
        Double torso = this.torso;
        int hashCode3 = (hashCode2 + (torso == null ? 0 : torso.hashCode())) * 31;
        Double leftLeg = this.leftLeg;
        int hashCode4 = (hashCode3 + (leftLeg == null ? 0 : leftLeg.hashCode())) * 31;
        Double rightLeg = this.rightLeg;
        return hashCode4 + (rightLeg != null ? rightLeg.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The prefix is a fixed literal that does not follow the class name.
        return new StringBuilder("BTScaleBF600AnalysisMuscleModel(leftArm=").append(this.leftArm).append(", rightArm=").append(this.rightArm).append(", torso=").append(this.torso).append(", leftLeg=").append(this.leftLeg).append(", rightLeg=").append(this.rightLeg).append(')').toString();
    }
}
