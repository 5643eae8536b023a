/*
 * Returns a weight measurement's weight field as a Float, through its own shared INSTANCE used as
 * a one-argument function.
 */
package app.chart3;

import kotlin.jvm.internal.Lambda;
import app.weight.WeightMeasurement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WeightValueGetter extends Lambda<Float> implements Function1<WeightMeasurement, Float> {
    public static final WeightValueGetter INSTANCE = new WeightValueGetter();

    public WeightValueGetter() {
        super(1);
    }

    @Override
    public final Float invoke(WeightMeasurement it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The weight is passed through unchanged, with no zero substitute when it is missing.
        return it.weight;
    }
}
