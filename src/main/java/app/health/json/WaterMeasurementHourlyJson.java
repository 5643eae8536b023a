/*
 * Holds one pair of an int interval and a double water amount, mapped to JSON keys by Gson, with
 * equality and hashing over both.
 */
package app.health.json;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WaterMeasurementHourlyJson {
    @SerializedName("interval")
    private final int interval;
    @SerializedName("water")
    private final double water;

    @Override
    public final String toString() {
        return new StringBuilder("WaterMeasurementHourlyJson(interval=").append(this.interval)
                .append(", water=").append(this.water).append(')').toString();
    }

    public WaterMeasurementHourlyJson(int interval, double water) {
        this.interval = interval;
        this.water = water;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final double getWater() {
        return this.water;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaterMeasurementHourlyJson)) {
            return false;
        }
        WaterMeasurementHourlyJson waterMeasurementHourlyJson = (WaterMeasurementHourlyJson) other;
        if (this.interval != waterMeasurementHourlyJson.interval) {
            return false;
        }
        // The double is boxed for Intrinsics.areEqual, so the comparison uses Double.equals: NaN
        // equals NaN and 0.0 differs from -0.0, which agrees with hashCode's use of
        // doubleToLongBits.
        if (!Intrinsics.areEqual((Object) this.water, waterMeasurementHourlyJson.water)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds interval * 31 to the XOR of the two halves of water's bit pattern, the same value
        // as Double.hashCode; e.g. interval 2 and water 0.0 give 62.
        int i = this.interval * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.water);
        return i + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}
