/*
 * Returns a drink plan's value field boxed as a Float, used as a one-argument function through the
 * shared INSTANCE.
 */
package app.chart3;

import kotlin.jvm.internal.Lambda;
import sleep.DrinkPlan;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlanValueGetter extends Lambda<Float> implements Function1<DrinkPlan, Float> {
    public static final PlanValueGetter INSTANCE = new PlanValueGetter();

    public PlanValueGetter() {
        super(1);
    }

    @Override
    public final Float invoke(DrinkPlan it) {
        // A null plan is rejected here before the field is read.
        Intrinsics.checkNotNullParameter(it, "it");
        return Float.valueOf(it.value);
    }
}
