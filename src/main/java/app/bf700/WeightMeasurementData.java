package app.bf700;

/**
 * One BF700 measurement as WeightMeasurementFrame.MeasurementParser decodes it from the two
 * 15-byte parts of a measurement: the time in milliseconds, then the values in the order the
 * parser reads them.
 */
public final class WeightMeasurementData {
    public final long timeMillis;
    public final float weight;
    public final float bodyWaterPercentage;
    public final float boneWeight;
    public final float muscleWeight;
    public final float bodyFatPercentage;
    public final int visceralFat;
    public final int restingMetabolism;
    public final float metabolicAge;

    public WeightMeasurementData(long timeMillis, float weight, float bodyWaterPercentage, float boneWeight,
            float muscleWeight, float bodyFatPercentage, int visceralFat, int restingMetabolism, float metabolicAge) {
        this.timeMillis = timeMillis;
        this.weight = weight;
        this.bodyWaterPercentage = bodyWaterPercentage;
        this.boneWeight = boneWeight;
        this.muscleWeight = muscleWeight;
        this.bodyFatPercentage = bodyFatPercentage;
        this.visceralFat = visceralFat;
        this.restingMetabolism = restingMetabolism;
        this.metabolicAge = metabolicAge;
    }
}
