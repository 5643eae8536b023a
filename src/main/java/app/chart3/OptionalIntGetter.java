/*
 * Maps an activity pulse measurement to its maxPulse as an Integer, through the shared INSTANCE
 * used as a one-argument function.
 */
package app.chart3;

import kotlin.jvm.internal.Lambda;
import activity.model.ActivityPulseMeasurement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalIntGetter extends Lambda<Integer> implements Function1<ActivityPulseMeasurement, Integer> {
    public static final OptionalIntGetter INSTANCE = new OptionalIntGetter();

    public OptionalIntGetter() {
        super(1);
    }

    @Override
    public final Integer invoke(ActivityPulseMeasurement it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer maxPulse = it.maxPulse;
        // A null maxPulse yields 0, so the result is never null; a present value is unboxed and
        // boxed again unchanged.
        return Integer.valueOf(maxPulse != null ? maxPulse.intValue() : 0);
    }
}
