/*
 * Picks the singleton meters converter for a DistanceFormat and holds the meters-to-kilometres
 * step that both converters build on.
 */
package app.units;

import density.ModelMappers;

import settings3.DistanceFormat;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

public final class DistanceConverters {

    public static final Function1<Integer, Float> getDistanceConverter(DistanceFormat distanceFormat) {
        Function1 converter;
        switch (distanceFormat) {
            case METRIC:
                converter = MetricDistanceConverter.INSTANCE;
                break;
            case IMPERIAL:
                converter = ImperialDistanceConverter.INSTANCE;
                break;
            default:
                // A null format throws NullPointerException at the switch; any other unlisted
                // value throws here.
                throw new NoWhenBranchMatchedException();
        }

        return converter;
    }

    /**
     * For example, 1500 meters passes 1.5 to roundToDecimals with 3.
     */
    public static final float metersToKilometers(int meters) {
        return ModelMappers.roundToDecimals(meters * 0.001F, 3);
    }
}
