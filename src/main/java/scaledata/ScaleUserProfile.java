package scaledata;

/**
 * The scale's stored profile as the device settings read it: the weight unit code it shows
 * (1 kg, 2 lb, 4 st; see WeightUnit).
 */
public final class ScaleUserProfile {
    public int unit;

    public final int getUnit() {
        return this.unit;
    }
}
