/*
 * Decodes a 9-byte scale packet into four limb values held in an immutable model. Callers use the
 * shared static parser, which returns null instead of throwing when the length or the leading flag
 * byte does not match ANALYSIS_BODY.
 */
package app.bodyscale;

import app.pairing2.PairingHelper;

public final class AnalysisBodyModel {
    public static final AnalysisBodyParser parser = new AnalysisBodyParser();

    public final Double leftArm;
    public final Double rightArm;
    public final Double leftLeg;
    public final Double rightLeg;

    public AnalysisBodyModel(Double leftArm, Double rightArm, Double leftLeg, Double rightLeg) {
        this.leftArm = leftArm;
        this.rightArm = rightArm;
        this.leftLeg = leftLeg;
        this.rightLeg = rightLeg;
    }

    public static final class AnalysisBodyParser {
        public AnalysisBodyModel parse(byte[] data) {
            // Length is checked first, so the fixed reads of bytes 1 to 8 below stay in range; a
            // null or wrong-sized array yields null.
            if (data == null || data.length != MeasurementDataType.ANALYSIS_BODY.getSize())
                return null;
            byte flag = data[0];
            if (flag != MeasurementDataType.ANALYSIS_BODY.getFlag())
                return null;

            Short shortValue;
            // Each value spans two bytes, handed to bytesToShort with the higher index first; a
            // null result becomes 0.
            short bodyModelLeftArm = (shortValue = PairingHelper.bytesToShort(new byte[] { data[2], data[1] })) != null ? shortValue.shortValue() : 0;

            short bodyModelRightArm = (shortValue = PairingHelper.bytesToShort(new byte[] { data[4], data[3] })) != null ? shortValue.shortValue() : 0;

            short bodyModelLeftLeg = (shortValue = PairingHelper.bytesToShort(new byte[] { data[6], data[5] })) != null ? shortValue.shortValue() : 0;

            short bodyModelRightLeg = (shortValue = PairingHelper.bytesToShort(new byte[] { data[8], data[7] })) != null ? shortValue.shortValue() : 0;

            // Raw shorts are scaled by 0.1. Because 0.1f is widened to double it carries float
            // error, so raw 253 gives 25.300000377 rather than exactly 25.3.
            return new AnalysisBodyModel(bodyModelLeftArm * (double) 0.1f, bodyModelRightArm * (double) 0.1f,
                    bodyModelLeftLeg * (double) 0.1f , bodyModelRightLeg * (double) 0.1f);
        }
    }
}
