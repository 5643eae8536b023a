/*
 * Function object that returns the maxPulse of an ActivityPulseMeasurement as a boxed Float.
 */
package app.chart3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import activity.model.ActivityPulseMeasurement;

public final class MaxPulseToFloatFunction extends Lambda implements Function1 {
    public static final MaxPulseToFloatFunction INSTANCE = new MaxPulseToFloatFunction();

    public MaxPulseToFloatFunction() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ActivityPulseMeasurement activityPulseMeasurement = (ActivityPulseMeasurement) obj;
        Intrinsics.checkNotNullParameter(activityPulseMeasurement, "it");
        Integer maxPulse = activityPulseMeasurement.maxPulse;
        // A null maxPulse becomes 0f, so a missing reading plots at zero instead of throwing
        // during unboxing; for example, 142 gives 142.0f.
        return Float.valueOf((float) (maxPulse != null ? maxPulse.intValue() : 0));
    }
}
