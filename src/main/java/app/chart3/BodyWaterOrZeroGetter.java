/*
 * Maps a weight measurement to its body water percentage as a Float, for use as a one-argument
 * function through the shared INSTANCE.
 */
package app.chart3;

import kotlin.jvm.internal.Lambda;
import app.weight.WeightMeasurement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BodyWaterOrZeroGetter extends Lambda<Float> implements Function1<WeightMeasurement, Float> {
    public static final BodyWaterOrZeroGetter INSTANCE = new BodyWaterOrZeroGetter();

    public BodyWaterOrZeroGetter() {
        super(1);
    }

    @Override
    public final Float invoke(WeightMeasurement it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Float f = it.bodyWaterPercentage;
        // A missing percentage is replaced by 0.0f, so callers never receive null.
        return f != null ? f : Float.valueOf(0.0f);
    }
}
