/*
 * Bundles the user's chosen units for distance, weight, temperature, fluid and glucose into one
 * value object. All five are required at construction and cannot change afterwards. Equals,
 * hashCode and toString are all derived from them in the same field order.
 */
package units.data;

import kotlin.jvm.internal.Intrinsics;

import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.WeightFormat;

public final class UserUnitFormatData {
    public final DistanceFormat distanceFormat;
    public final WeightFormat weightFormat;
    public final TemperatureFormat temperatureFormat;
    public final FluidFormat fluidFormat;
    public final GlucoseFormat glucoseFormat;

    @Override
    public final String toString() {
        return "UserUnitFormatData(distanceFormat=" + this.distanceFormat + ", weightFormat=" + this.weightFormat + ", temperatureFormat=" + this.temperatureFormat + ", fluidFormat=" + this.fluidFormat + ", glucoseFormat=" + this.glucoseFormat + ')';
    }

    public UserUnitFormatData(DistanceFormat distanceFormat, WeightFormat weightFormat, TemperatureFormat temperatureFormat, FluidFormat fluidFormat, GlucoseFormat glucoseFormat) {
        // Each argument is checked before any field is set, so a null format fails construction
        // and never yields a partly filled object.
        Intrinsics.checkNotNullParameter(distanceFormat, "distanceFormat");
        Intrinsics.checkNotNullParameter(weightFormat, "weightFormat");
        Intrinsics.checkNotNullParameter(temperatureFormat, "temperatureFormat");
        Intrinsics.checkNotNullParameter(fluidFormat, "fluidFormat");
        Intrinsics.checkNotNullParameter(glucoseFormat, "glucoseFormat");
        this.distanceFormat = distanceFormat;
        this.weightFormat = weightFormat;
        this.temperatureFormat = temperatureFormat;
        this.fluidFormat = fluidFormat;
        this.glucoseFormat = glucoseFormat;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared by reference with !=, which matches value equality only where each
        // format type has a single instance per value, as enum constants do.
        if (other != this) {
            if (other instanceof UserUnitFormatData) {
                UserUnitFormatData that = (UserUnitFormatData) other;
                if (this.distanceFormat != that.distanceFormat) {
                    return false;
                }
                if (this.weightFormat != that.weightFormat) {
                    return false;
                }
                if (this.temperatureFormat != that.temperatureFormat) {
                    return false;
                }
                if (this.fluidFormat != that.fluidFormat) {
                    return false;
                }
                if (this.glucoseFormat != that.glucoseFormat) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((((d*31+w)*31+t)*31+f)*31+g) over the field hashes; with hashes 1 to 5 in
        // field order the steps are 31, 33, 1023, 1026, 31806, 31810, 986110 and finally 986115.
        // Large hashes overflow int and wrap silently.
        int result = this.distanceFormat.hashCode();
        result = result * 31;
        result = result + this.weightFormat.hashCode();
        result = result * 31;
        result = result + this.temperatureFormat.hashCode();
        result = result * 31;
        result = result + this.fluidFormat.hashCode();
        result = result * 31;
        result = result + this.glucoseFormat.hashCode();
        return result;
    }
}
