/*
 * Decodes the 12-byte ANALYSIS_FAT packet into a total and five regional values, each scaled by
 * 0.1, and exposes them as an immutable model. The shared static parser validates length and flag
 * before reading any field and returns null on either mismatch, so callers must handle a null
 * model.
 */
package app.bodyscale;

import app.pairing2.PairingHelper;

public final class AnalysisFatModel {
    public static final AnalysisFatParser parser = new AnalysisFatParser();

    public final Double totalFat;
    public final Double leftArmFat;
    public final Double rightArmFat;
    public final Double leftLegFat;
    public final Double rightLegFat;
    public final Double trunkFat;

    public AnalysisFatModel(Double totalFat, Double leftArmFat, Double rightArmFat,
                            Double leftLegFat, Double rightLegFat, Double trunkFat
                            ) {
        this.totalFat = totalFat;
        this.leftArmFat = leftArmFat;
        this.rightArmFat = rightArmFat;
        this.leftLegFat = leftLegFat;
        this.rightLegFat = rightLegFat;
        this.trunkFat = trunkFat;
    }

    public static final class AnalysisFatParser {
        public AnalysisFatModel parse(byte[] data) {
            // A null array or any length other than 12 returns null before indexing, which keeps
            // the reads of bytes 1 to 11 in range.
            if (data == null || data.length != MeasurementDataType.ANALYSIS_FAT.getSize())
                return null;
            byte flag = data[0];
            // Byte 0 must equal the ANALYSIS_FAT flag, so a packet of a different type is rejected
            // here.
            if (flag != MeasurementDataType.ANALYSIS_FAT.getFlag())
                return null;

            // Total is a single unsigned byte, so raw values run from 0 to 255. The other
            // five fields take two bytes each.
            short bodyFatTotal = (short) (data[1] & 0xFF);

            Short shortValue;
            // Each pair is passed to bytesToShort with the higher index first; a null result
            // becomes 0.
            short bodyFatLeftArm = (shortValue = PairingHelper.bytesToShort(new byte[] { data[3], data[2] })) != null ? shortValue.shortValue() : 0;

            short bodyFatRightArm = (shortValue = PairingHelper.bytesToShort(new byte[] { data[5], data[4] })) != null ? shortValue.shortValue() : 0;

            short bodyFatLeftLeg = (shortValue = PairingHelper.bytesToShort(new byte[] { data[7], data[6] })) != null ? shortValue.shortValue() : 0;

            short bodyFatRightLeg = (shortValue = PairingHelper.bytesToShort(new byte[] { data[9], data[8] })) != null ? shortValue.shortValue() : 0;

            short bodyFatTrunk = (shortValue = PairingHelper.bytesToShort(new byte[] { data[11], data[10] })) != null ? shortValue.shortValue() : 0;

            // Worked example: raw total byte 0xFA reads as 250 through the mask and scales to
            // about 25.0.
            return new AnalysisFatModel(bodyFatTotal * (double) 0.1f, bodyFatLeftArm * (double) 0.1f,
                    bodyFatRightArm * (double) 0.1f, bodyFatLeftLeg * (double) 0.1f,
                    bodyFatRightLeg * (double) 0.1f, bodyFatTrunk * (double) 0.1f);
        }
    }
}
