/*
 * Immutable set of three nullable readings: metabolic age and pulse as integers and visceral as a
 * double. Each reading is also exposed under a second name, rank, count and value, filled from the
 * same constructor arguments. equals, hashCode and toString use only the original three names.
 */
package app.weight;

import kotlin.jvm.internal.Intrinsics;

public final class TypeThreeBodyAnalysis {
    public final Integer metabolicAge;
    public final Integer pulse;
    public final Double visceral;

    public String toString() {
        return "TypeThreeBodyAnalysis(metabolicAge=" + this.metabolicAge + ", pulse=" + this.pulse + ", visceral=" + this.visceral + ')';
    }

    public TypeThreeBodyAnalysis(final Integer metabolicAge, final Integer pulse, final Double visceral) {
        this.metabolicAge = metabolicAge;
        this.pulse = pulse;
        this.visceral = visceral;
        // These aliases always hold the same boxed objects as the three fields above, so they
        // never differ after construction.
        this.rank = metabolicAge;
        this.count = pulse;
        this.value = visceral;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TypeThreeBodyAnalysis) {
                final TypeThreeBodyAnalysis typeThreeBodyAnalysis;
                // Integer and Double values compare with equals, so two pulses of 70 in separate
                // boxes are equal, and two nulls are equal too.
                if (!Intrinsics.areEqual(this.metabolicAge, (typeThreeBodyAnalysis = (TypeThreeBodyAnalysis)o).metabolicAge)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.pulse, typeThreeBodyAnalysis.pulse)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.visceral, typeThreeBodyAnalysis.visceral)) {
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
        // The hash is (hash(metabolicAge)*31 + hash(pulse))*31 + hash(visceral), with null counted
        // as 0. Example: metabolicAge 40, pulse 70 and visceral null give (40*31+70)*31 = 40610.
        final Integer metabolicAge = this.metabolicAge;
        int hashCode = 0;
        int hashCode2;
        if (metabolicAge == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = metabolicAge.hashCode();
        }
        final int n = hashCode2 * 31;
        final Integer pulse = this.pulse;
        int hashCode3;
        if (pulse == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = pulse.hashCode();
        }
        final int n2 = (n + hashCode3) * 31;
        final Double visceral = this.visceral;
        if (visceral != null) {
            hashCode = visceral.hashCode();
        }
        return n2 + hashCode;
    }

    // Property getters in the form the Java mappers call.
    public final Integer getMetabolicAge() {
        return this.metabolicAge;
    }

    public final Integer getPulse() {
        return this.pulse;
    }

    public final Double getVisceral() {
        return this.visceral;
    }

    // The names WeightRepository reads: rank = metabolicAge, count = pulse, value = visceral (set by the constructor).
    public final Integer rank;
    public final Integer count;
    public final Double value;
}
