/*
 * Decodes the 11-byte ANALYSIS_MUSCLE packet into a total and four limb values, each scaled by
 * 0.1, held in an immutable model. The shared static parser checks length and flag before reading
 * and returns null on a mismatch.
 */
package app.bodyscale;

import app.pairing2.PairingHelper;

public final class AnalysisMuscleModel {
    public static final AnalysisMuscleParser parser = new AnalysisMuscleParser();

    public final Double totalMuscle;
    public final Double leftArmMuscle;
    public final Double rightArmMuscle;
    public final Double leftLegMuscle;
    public final Double rightLegMuscle;

    public AnalysisMuscleModel(Double totalMuscle, Double leftArmMuscle, Double rightArmMuscle,
                               Double leftLegMuscle, Double rightLegMuscle
                               ) {
        this.totalMuscle = totalMuscle;
        this.leftArmMuscle = leftArmMuscle;
        this.rightArmMuscle = rightArmMuscle;
        this.leftLegMuscle = leftLegMuscle;
        this.rightLegMuscle = rightLegMuscle;
    }

    public static final class AnalysisMuscleParser {
        public AnalysisMuscleModel parse(byte[] data) {
            // A null array or any length other than 11 returns null, which keeps the reads of
            // bytes 1 to 10 in range.
            if (data == null || data.length != MeasurementDataType.ANALYSIS_MUSCLE.getSize())
                return null;
            byte flag = data[0];
            // The leading byte must match the ANALYSIS_MUSCLE flag; a packet of a different type
            // is rejected here.
            if (flag != MeasurementDataType.ANALYSIS_MUSCLE.getFlag())
                return null;

            Short shortValue;
            // Unlike the fat packet, the total here takes two bytes, in bytes 1 and 2. Each pair
            // goes to bytesToShort with the higher index first, and a null result becomes 0.
            short muscleTotal = (shortValue = PairingHelper.bytesToShort(new byte[] { data[2], data[1] })) != null ? shortValue.shortValue() : 0;

            short muscleLeftArm = (shortValue = PairingHelper.bytesToShort(new byte[] { data[4], data[3] })) != null ? shortValue.shortValue() : 0;

            short muscleRightArm = (shortValue = PairingHelper.bytesToShort(new byte[] { data[6], data[5] })) != null ? shortValue.shortValue() : 0;

            short muscleLeftLeg = (shortValue = PairingHelper.bytesToShort(new byte[] { data[8], data[7] })) != null ? shortValue.shortValue() : 0;

            short muscleRightLeg = (shortValue = PairingHelper.bytesToShort(new byte[] { data[10], data[9] })) != null ? shortValue.shortValue() : 0;

            // Worked example: raw 320 scales to about 32.0, with the small error that comes from
            // widening 0.1f to double.
            return new AnalysisMuscleModel(muscleTotal * (double) 0.1f, muscleLeftArm * (double) 0.1f,
                    muscleRightArm * (double) 0.1f, muscleLeftLeg * (double) 0.1f,
                    muscleRightLeg * (double) 0.1f);
        }
    }
}
