package app.bf700;

/**
 * One BF700 measurement as WeightMeasurementFrame.MeasurementParser decodes it from the two
 * 15-byte parts of a measurement: the time in milliseconds, then the values in the order the
 * parser reads them. The parts hold the fields the scale repository (BTScaleBF700GetMeasurementsRepoImpl)
 * reads from the same bytes: body fat (12..13, tenths), body water (14 and the second part's 4, tenths),
 * muscle (5..6, tenths), bone mass (7..8, 0.05 kg), bmr (9..10) and amr (11..12) in kcal, bmi (13..14, tenths).
 */
public final class WeightMeasurementData {
    public final long timeMillis;
    public final float weight;
    public final float bodyFatPercentage;
    public final float bodyWaterPercentage;
    public final float musclePercentage;
    public final float boneWeight;
    public final int bmr;
    public final int amr;
    public final float bmi;

    public WeightMeasurementData(long timeMillis, float weight, float bodyFatPercentage, float bodyWaterPercentage,
            float musclePercentage, float boneWeight, int bmr, int amr, float bmi) {
        this.timeMillis = timeMillis;
        this.weight = weight;
        this.bodyFatPercentage = bodyFatPercentage;
        this.bodyWaterPercentage = bodyWaterPercentage;
        this.musclePercentage = musclePercentage;
        this.boneWeight = boneWeight;
        this.bmr = bmr;
        this.amr = amr;
        this.bmi = bmi;
    }
}
