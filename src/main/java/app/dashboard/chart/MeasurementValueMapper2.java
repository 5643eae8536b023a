/*
 * Stateless Function1 shared through INSTANCE. It maps an ActivityData to its steps as a Float for
 * chart values.
 */
package app.dashboard.chart;

import activity.model.ActivityData;

public final class MeasurementValueMapper2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MeasurementValueMapper2 INSTANCE = new MeasurementValueMapper2();

    public MeasurementValueMapper2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityData activityData = (ActivityData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityData, "it");
        // The int is widened to float, which is exact up to 16777216 steps.
        return Float.valueOf((float) activityData.steps);
    }
}
