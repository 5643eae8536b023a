/*
 * Immutable holder for six nullable Float readings from one measurement: body fat, bmr, muscle,
 * soft lean mass, body water mass and impedance. equals, hashCode and toString cover all six
 * fields in declaration order. Any reading may be null, so consumers must check each field before
 * unboxing.
 */
package bodyscale.model;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementBodyModel {
    public final Float bodyFat;
    public final Float bmr;
    public final Float muscle;
    public final Float softLeanMass;
    public final Float bodyWaterMass;
    public final Float impedance;

    public MeasurementBodyModel(Float bodyFat, Float bmr, Float muscle, Float softLeanMass, Float bodyWaterMass, Float impedance) {
        this.bodyFat = bodyFat;
        this.bmr = bmr;
        this.muscle = muscle;
        this.softLeanMass = softLeanMass;
        this.bodyWaterMass = bodyWaterMass;
        this.impedance = impedance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasurementBodyModel)) {
            return false;
        }
        MeasurementBodyModel other = (MeasurementBodyModel) obj;
        // areEqual falls back to Float.equals for non-null pairs, so NaN equals NaN and 0.0f
        // differs from -0.0f, matching Float.hashCode used below; a null field equals only null.
        if (!Intrinsics.areEqual(this.bodyFat, other.bodyFat) || !Intrinsics.areEqual(this.bmr, other.bmr) || !Intrinsics.areEqual(this.muscle, other.muscle) || !Intrinsics.areEqual(this.softLeanMass, other.softLeanMass) || !Intrinsics.areEqual(this.bodyWaterMass, other.bodyWaterMass) || !Intrinsics.areEqual(this.impedance, other.impedance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Float bodyFat = this.bodyFat;
        // Each Float hash is folded in with multiplier 31 and null counts as 0. If only impedance
        // is set, the result is just impedance.hashCode(), because the earlier zeros stay zero
        // through each multiplication.
        int hashCode = (bodyFat == null ? 0 : bodyFat.hashCode()) * 31;
        Float bmr = this.bmr;
        int hashCode2 = (hashCode + (bmr == null ? 0 : bmr.hashCode())) * 31;
        Float muscle = this.muscle;
        int hashCode3 = (hashCode2 + (muscle == null ? 0 : muscle.hashCode())) * 31;
        Float softLeanMass = this.softLeanMass;
        int hashCode4 = (hashCode3 + (softLeanMass == null ? 0 : softLeanMass.hashCode())) * 31;
        Float bodyWaterMass = this.bodyWaterMass;
        int hashCode5 = (hashCode4 + (bodyWaterMass == null ? 0 : bodyWaterMass.hashCode())) * 31;
        Float impedance = this.impedance;
        return hashCode5 + (impedance != null ? impedance.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The prefix is a fixed literal independent of the class name.
        return new StringBuilder("BTScaleBF600MeasurementBodyModel(bodyFat=").append(this.bodyFat).append(", bmr=").append(this.bmr).append(", muscle=").append(this.muscle).append(", softLeanMass=").append(this.softLeanMass).append(", bodyWaterMass=").append(this.bodyWaterMass).append(", impedance=").append(this.impedance).append(')').toString();
    }
}
