/*
 * Maps a weight measurement to its muscle mass percentage as a Float, for use as a one-argument
 * function through the shared INSTANCE.
 */
package app.chart3;

import kotlin.jvm.internal.Lambda;
import app.weight.WeightMeasurement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MuscleMassOrZeroGetter extends Lambda<Float> implements Function1<WeightMeasurement, Float> {
    public static final MuscleMassOrZeroGetter INSTANCE = new MuscleMassOrZeroGetter();

    public MuscleMassOrZeroGetter() {
        super(1);
    }

    @Override
    public final Float invoke(WeightMeasurement it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Float f = it.muscleMassPercentage;
        // A null percentage becomes 0.0f, so the function never returns null.
        return f != null ? f : Float.valueOf(0.0f);
    }
}
