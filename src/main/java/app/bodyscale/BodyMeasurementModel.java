/*
 * Holds six body-composition values as nullable Floats, with value-style equals, hashCode and
 * toString, and decodes them from a scale packet through the static parser. The parser reads six
 * two-byte fields from bytes 2 to 13 and applies a per-field scale. It reads neither byte 0 nor
 * byte 1, and it makes no length or flag check.
 */
package app.bodyscale;

import kotlin.jvm.internal.Intrinsics;

import app.pairing2.PairingHelper;

public final class BodyMeasurementModel {
    public final Float bodyFat;
    public final Float bmr;
    public final Float muscle;
    
    public final Float softLeanMass;
    
    public final Float bodyWaterMass;
    
    public final Float impedance;

    public BodyMeasurementModel(Float bodyFat, Float bmr, Float muscle, Float softLeanMass, Float bodyWaterMass, Float impedance) {
        this.bodyFat = bodyFat;
        this.bmr = bmr;

        this.muscle = muscle;
        this.softLeanMass = softLeanMass;
        this.bodyWaterMass = bodyWaterMass;
        this.impedance = impedance;
    }

    /**
     * Compares all six fields with Intrinsics.areEqual, which treats two nulls as equal. Through
     * Float.equals, NaN equals NaN while 0.0 differs from -0.0.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BodyMeasurementModel))
            return false;
        BodyMeasurementModel that = (BodyMeasurementModel) other;
        if (!Intrinsics.areEqual(this.bodyFat, that.bodyFat))
            return false;
        else if (!Intrinsics.areEqual(this.bmr, that.bmr))
            return false;
        else if (!Intrinsics.areEqual(this.muscle, that.muscle))
            return false;
        else if (!Intrinsics.areEqual(this.softLeanMass, that.softLeanMass))
            return false;
        else if (!Intrinsics.areEqual(this.bodyWaterMass, that.bodyWaterMass))
            return false;
        else if (!Intrinsics.areEqual(this.impedance, that.impedance))
            return false;
        else
            return true;
    }

    /**
     * Combines the fields in declaration order with the usual 31 multiplier, counting a null as 0,
     * so models that are equal under equals get equal hashes.
     */
    public int hashCode() {
        int hc = this.bodyFat != null ? this.bodyFat.hashCode() : 0;
        hc = (31 * hc) + (this.bmr != null ? this.bmr.hashCode() : 0);
        hc = (31 * hc) + (this.muscle != null ? this.muscle.hashCode() : 0);
        hc = (31 * hc) + (this.softLeanMass != null ? this.softLeanMass.hashCode() : 0);
        hc = (31 * hc) + (this.bodyWaterMass != null ? this.bodyWaterMass.hashCode() : 0);
        hc = (31 * hc) + (this.impedance != null ? this.impedance.hashCode() : 0);
        return hc;
    }

    public String toString() {
        return "BTBF600BodyMeasurementModel(bodyFat=" + this.bodyFat + ", bmr=" + this.bmr + ", muscle="
                + this.muscle + ", softLeanMass=" + this.softLeanMass + ", bodyWaterMass="
                + this.bodyWaterMass + ", impedance=" + this.impedance + ")";
    }

    public static final class BodyMeasurementParser {
        /**
         * Expects at least 14 bytes. A null array throws NullPointerException and a shorter one
         * throws ArrayIndexOutOfBoundsException at the first read.
         */
        public BodyMeasurementModel parse(byte[] data) {
            Short shortValue;
            // Each field is a two-byte pair given to bytesToShort with the higher index first; a
            // null result becomes 0. No 0xFFFF mask is applied, so a negative short stays negative
            // after scaling.
            short bodyModelBodyFat = (shortValue = PairingHelper.bytesToShort(new byte[] { data[3], data[2] })) != null ? shortValue.shortValue() : 0;

            short bodyModelBMR = (shortValue = PairingHelper.bytesToShort(new byte[] { data[5], data[4] })) != null ? shortValue.shortValue() : 0;

            short bodyModelMuscle = (shortValue = PairingHelper.bytesToShort(new byte[] { data[7], data[6] })) != null ? shortValue.shortValue() : 0;

            short bodyModelSoftLeanMass = (shortValue = PairingHelper.bytesToShort(new byte[] { data[9], data[8] })) != null ? shortValue.shortValue() : 0;

            short bodyModelBodyWaterMass = (shortValue = PairingHelper.bytesToShort(new byte[] { data[11], data[10] })) != null ? shortValue.shortValue() : 0;

            short measurementModelImpedance = (shortValue = PairingHelper.bytesToShort(new byte[] { data[13], data[12] })) != null ? shortValue.shortValue() : 0;

            // 4.1868 is the number of kJ in one kcal
            BodyMeasurementModel result = new BodyMeasurementModel(0.1f * bodyModelBodyFat, bodyModelBMR / 4.1868f, 0.1f * bodyModelMuscle,
                                0.005f * bodyModelSoftLeanMass, 0.005f * bodyModelBodyWaterMass,
                                0.1f * measurementModelImpedance);

            result.toString();

            return result;
        }
    }

    public static final BodyMeasurementParser parser = new BodyMeasurementParser();
}
