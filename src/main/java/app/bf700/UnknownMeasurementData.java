/*
 * Decodes one fixed-layout notification into a value object holding count, index, timestamp,
 * weight and impedance, and gives that object value-based equality, hashing and text. Callers
 * reach the decoder through the shared PARSER instance, also published as parser; both names hold
 * the same object. Each multi-byte field is read by PairingHelper, and any field it cannot decode
 * becomes zero instead of failing.
 */
package app.bf700;

import app.pairing2.PairingHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownMeasurementData {

    public static final class UnknownMeasurementParser {
        /**
         * The array must hold at least 13 bytes, since indices up to 12 are read; bytes 0, 1 and 3
         * are not used.
         */
        public final UnknownMeasurementData parse(byte[] data) {
            Integer unixTime;
            Short weight;
            Short impedanceShort;
            Intrinsics.checkNotNullParameter(data, "data");
            PairingHelper.bytesToHex(data);

            // data[2] and data[4] are read unsigned (0..255).
            // Weight is in units of 0.05, e.g. raw 1400 gives 70.0. A null decode gives 0 for that
            // field.
            final UnknownMeasurementData result = new UnknownMeasurementData(data[2] & 0xFF, data[4] & 0xFF
                    ,(unixTime = PairingHelper.bytesToInt(new byte[]{data[5], data[6], data[7],data[8]})) == null ? 0: unixTime
                    , (weight = PairingHelper.bytesToShort(new byte[]{data[9], data[10]})) == null ? 0.0f: weight.shortValue() * 0.05f
                    , (impedanceShort = PairingHelper.bytesToShort(new byte[]{data[11], data[12]})) == null ? 0: impedanceShort);
            return result;
        }

        public UnknownMeasurementParser() {
        }
    }
    public static final UnknownMeasurementParser PARSER = new UnknownMeasurementParser();
    /** The name the measurement steps read the parser under. */
    public static final UnknownMeasurementParser parser = PARSER;
    public final int measurementCount;
    public final int measurementIndex;
    public final int timestamp;
    public final int impedance;
    public final float weightMeasurementValue;

    /**
     * Weight comes before impedance in the arguments, unlike the field order, and parse passes
     * them in this order.
     */
    public UnknownMeasurementData(int measurementCount, int measurementIndex, int timestamp, float
            weightMeasurementValue, int impedance) {
        this.measurementCount = measurementCount;
        this.measurementIndex = measurementIndex;
        this.timestamp = timestamp;
        this.weightMeasurementValue = weightMeasurementValue;
        this.impedance = impedance;
    }

    /**
     * Combines the five fields with the usual multiply-by-31 scheme. It uses the float's bit
     * pattern so it agrees with equals, which compares weights as boxed Floats.
     */
    @Override public int hashCode() {
        int iCurrent = measurementCount;
        iCurrent = iCurrent * 31 + measurementIndex;
        iCurrent = iCurrent * 31 + timestamp;
        float fLast = weightMeasurementValue;
        int iLast = ((iCurrent * 31) + Float.floatToIntBits(fLast))*31 + impedance;
        return iLast;
    }

    @Override public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("BTBF700GetUnknownMeasurementData(measurementCount=");
        strBuilder.append(this.measurementCount);
        strBuilder.append(", measurementIndex=");
        strBuilder.append(this.measurementIndex);
        strBuilder.append(", timestamp=");
        strBuilder.append(this.timestamp);
        strBuilder.append(", weightMeasurementValue=");
        strBuilder.append(this.weightMeasurementValue);
        strBuilder.append(", impedance=");
        return strBuilder.append(this.impedance).append(')').toString();
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnknownMeasurementData)) return false;
        final UnknownMeasurementData that = (UnknownMeasurementData)other;
        if (this.measurementCount != that.measurementCount) return false;
        if (this.measurementIndex != that.measurementIndex) return false;
        if (this.timestamp != that.timestamp) return false;
        // The boxed comparison follows Float.equals, so two NaN weights count as equal while 0.0
        // and -0.0 do not, matching floatToIntBits in hashCode.
        if (!Intrinsics.areEqual((Object) this.weightMeasurementValue, that.weightMeasurementValue))
            return false;
        return this.impedance == that.impedance;
    }


}
