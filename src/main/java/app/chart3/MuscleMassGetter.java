/*
 * Returns a weight measurement's muscle mass percentage as a Float, through the shared INSTANCE
 * used as a one-argument function.
 */
package app.chart3;

import kotlin.jvm.internal.Lambda;
import app.weight.WeightMeasurement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MuscleMassGetter extends Lambda<Float> implements Function1<WeightMeasurement, Float> {
    public static final MuscleMassGetter INSTANCE = new MuscleMassGetter();

    public MuscleMassGetter() {
        super(1);
    }

    @Override
    public final Float invoke(WeightMeasurement it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing value comes back as null here, unlike MuscleMassOrZeroGetter, which
        // substitutes zero.
        return it.muscleMassPercentage;
    }
}
