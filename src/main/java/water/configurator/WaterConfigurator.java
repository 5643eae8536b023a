/*
 * Describes the numeric range that a water-amount picker offers in one fluid unit: min and max
 * bounds, a step, and whether values are whole numbers. WaterConfiguratorViewModel builds it as
 * 0.5 to 10 by 0.1 for litres. For ounces it uses the ounce equivalents by steps of 1, with
 * isInteger set.
 */
package water.configurator;

import kotlin.jvm.internal.Intrinsics;

import settings3.FluidFormat;

public final class WaterConfigurator {
    public final FluidFormat format;
    public final float min;
    public final float max;
    public final float step;
    public final boolean isInteger;

    @Override
    public final int hashCode() {
        int result = this.format.hashCode();
        result = result * 31;
        result = result + Float.hashCode(this.min);
        result = result * 31;
        result = result + Float.hashCode(this.max);
        result = result * 31;
        result = result + Float.hashCode(this.step);
        result = result * 31;
        result = result + (this.isInteger ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "WaterConfigurator(format=" + this.format + ", min=" + this.min + ", max=" + this.max + ", step=" + this.step + ", isInteger=" + this.isInteger + ')';
    }

    /**
     * Only format is null-checked; the floats are stored as given, so this constructor does not
     * require min <= max or a positive step.
     */
    public WaterConfigurator(FluidFormat format, float min, float max, float step, boolean isInteger) {
        Intrinsics.checkNotNullParameter(format, "format");
        this.format = format;
        this.min = min;
        this.max = max;
        this.step = step;
        this.isInteger = isInteger;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof WaterConfigurator) {
                WaterConfigurator that = (WaterConfigurator) other;
                if (this.format != that.format) {
                    return false;
                }
                // Boxing the floats makes Intrinsics.areEqual use Float.equals, which treats NaN
                // as equal to NaN and 0.0 as different from -0.0, matching Float.hashCode in
                // hashCode.
                if (!Intrinsics.areEqual((Object) this.min, (Object) that.min)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) this.max, (Object) that.max)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) this.step, (Object) that.step)) {
                    return false;
                }
                if (this.isInteger != that.isInteger) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
