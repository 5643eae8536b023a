/*
 * Function object that returns the minPulse of an ActivityPulseMeasurement as a boxed Float.
 */
package app.chart3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import activity.model.ActivityPulseMeasurement;

public final class MinPulseToFloatFunction extends Lambda implements Function1 {
    public static final MinPulseToFloatFunction INSTANCE = new MinPulseToFloatFunction();

    public MinPulseToFloatFunction() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ActivityPulseMeasurement activityPulseMeasurement = (ActivityPulseMeasurement) obj;
        Intrinsics.checkNotNullParameter(activityPulseMeasurement, "it");
        Integer minPulse = activityPulseMeasurement.minPulse;
        // A null minPulse becomes 0f, so a missing reading plots at zero instead of throwing
        // during unboxing; for example, 58 gives 58.0f.
        return Float.valueOf((float) (minPulse != null ? minPulse.intValue() : 0));
    }
}
