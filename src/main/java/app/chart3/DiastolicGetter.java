/*
 * Reads the diastolic value of a blood pressure measurement and returns it boxed as a Float,
 * through the shared INSTANCE used as a one-argument function.
 */
package app.chart3;

import kotlin.jvm.internal.Lambda;
import bloodpressure2.BloodPressureMeasurement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiastolicGetter extends Lambda<Float> implements Function1<BloodPressureMeasurement, Float> {
    public static final DiastolicGetter INSTANCE = new DiastolicGetter();

    public DiastolicGetter() {
        super(1);
    }

    @Override
    public final Float invoke(BloodPressureMeasurement it) {
        // A null measurement is rejected here before anything is read.
        Intrinsics.checkNotNullParameter(it, "it");
        return Float.valueOf(it.getDiastolic());
    }
}
