/*
 * Returns the saturationAvg field of a measurement data object boxed as a Float, through the
 * shared INSTANCE used as a one-argument function.
 */
package app.chart3;

import kotlin.jvm.internal.Lambda;
import quavinex.QuavinexMeasurementData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaturationAvgGetter extends Lambda<Float> implements Function1<QuavinexMeasurementData, Float> {
    public static final SaturationAvgGetter INSTANCE = new SaturationAvgGetter();

    public SaturationAvgGetter() {
        super(1);
    }

    @Override
    public final Float invoke(QuavinexMeasurementData it) {
        // A null argument is rejected here before the field is read.
        Intrinsics.checkNotNullParameter(it, "it");
        return Float.valueOf(it.saturationAvg);
    }
}
