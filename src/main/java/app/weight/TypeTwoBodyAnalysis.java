/*
 * Immutable set of five AnalysisData segments (left and right arms, left and right legs and torso)
 * plus a nullable visceral value. Each value is also exposed under a positional name, first to
 * fifth and score, filled from the same constructor arguments. Equality and hashing cover the six
 * original fields in constructor order and delegate segment comparison to AnalysisData. So two
 * instances with equal segment values are equal even when the segment objects are distinct.
 */
package app.weight;

import kotlin.jvm.internal.Intrinsics;

public final class TypeTwoBodyAnalysis {
    public final AnalysisData armLeft;
    public final AnalysisData armRight;
    public final AnalysisData legLeft;
    public final AnalysisData legRight;
    public final AnalysisData torso;
    public final Double visceral;

    public String toString() {
        return "TypeTwoBodyAnalysis(armLeft=" + this.armLeft + ", armRight=" + this.armRight + ", legLeft=" + this.legLeft + ", legRight=" + this.legRight + ", torso=" + this.torso + ", visceral=" + this.visceral + ')';
    }

    public TypeTwoBodyAnalysis(final AnalysisData armLeft, final AnalysisData armRight, final AnalysisData legLeft, final AnalysisData legRight, final AnalysisData torso, final Double visceral) {
        this.armLeft = armLeft;
        this.armRight = armRight;
        this.legLeft = legLeft;
        this.legRight = legRight;
        this.torso = torso;
        this.visceral = visceral;
        // The positional aliases follow constructor order, so swapping arguments at a call site
        // also swaps what first through fifth return.
        this.first = armLeft;
        this.second = armRight;
        this.third = legLeft;
        this.fourth = legRight;
        this.fifth = torso;
        // score holds the visceral argument as given; nothing is computed.
        this.score = visceral;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TypeTwoBodyAnalysis) {
                final TypeTwoBodyAnalysis typeTwoBodyAnalysis;
                // Each check returns false at the first field that differs, and null matches only
                // null.
                if (!Intrinsics.areEqual(this.armLeft, (typeTwoBodyAnalysis = (TypeTwoBodyAnalysis)o).armLeft)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.armRight, typeTwoBodyAnalysis.armRight)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.legLeft, typeTwoBodyAnalysis.legLeft)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.legRight, typeTwoBodyAnalysis.legRight)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.torso, typeTwoBodyAnalysis.torso)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.visceral, typeTwoBodyAnalysis.visceral)) {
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
        // Folds the six fields in order as h = h*31 + part, with null counted as 0. Example: with
        // only visceral set the result is hash(visceral); with only armLeft set it is
        // hash(armLeft)*31^5, and int overflow simply wraps.
        final AnalysisData armLeft = this.armLeft;
        final int n = 0;
        int hashCode;
        if (armLeft == null) {
            hashCode = 0;
        }
        else {
            hashCode = armLeft.hashCode();
        }
        final int n2 = hashCode * 31;
        final AnalysisData armRight = this.armRight;
        int hashCode2;
        if (armRight == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = armRight.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        final AnalysisData legLeft = this.legLeft;
        int hashCode3;
        if (legLeft == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = legLeft.hashCode();
        }
        final int n4 = (n3 + hashCode3) * 31;
        final AnalysisData legRight = this.legRight;
        int hashCode4;
        if (legRight == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = legRight.hashCode();
        }
        final int n5 = (n4 + hashCode4) * 31;
        final AnalysisData torso = this.torso;
        int hashCode5;
        if (torso == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = torso.hashCode();
        }
        final int n6 = (n5 + hashCode5) * 31;
        final Double visceral = this.visceral;
        // hashCode6 starts at 0, so a null visceral adds nothing.
        int hashCode6 = n;
        if (visceral != null) {
            hashCode6 = visceral.hashCode();
        }
        return n6 + hashCode6;
    }

    // Property getters in the form the Java mappers call.
    public final AnalysisData getArmLeft() {
        return this.armLeft;
    }

    public final AnalysisData getArmRight() {
        return this.armRight;
    }

    public final AnalysisData getLegLeft() {
        return this.legLeft;
    }

    public final AnalysisData getLegRight() {
        return this.legRight;
    }

    public final AnalysisData getTorso() {
        return this.torso;
    }

    public final Double getVisceral() {
        return this.visceral;
    }

    // The names WeightRepository reads, in constructor order (left arm, right arm, left leg, right leg, torso,
    // visceral); set by the constructor.
    public final AnalysisData first;
    public final AnalysisData second;
    public final AnalysisData third;
    public final AnalysisData fourth;
    public final AnalysisData fifth;
    public final Double score;
}
