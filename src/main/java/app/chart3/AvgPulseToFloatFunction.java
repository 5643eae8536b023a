/*
 * A single-argument Kotlin function object that reads the avgPulse of an ActivityPulseMeasurement
 * and returns it as a boxed Float, shared through the INSTANCE singleton.
 */
package app.chart3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import activity.model.ActivityPulseMeasurement;

public final class AvgPulseToFloatFunction extends Lambda implements Function1 {
    public static final AvgPulseToFloatFunction INSTANCE = new AvgPulseToFloatFunction();

    public AvgPulseToFloatFunction() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ActivityPulseMeasurement activityPulseMeasurement = (ActivityPulseMeasurement) obj;
        Intrinsics.checkNotNullParameter(activityPulseMeasurement, "it");
        // The value is cast straight to float with no null fallback, unlike the min and max pulse
        // functions, which substitute 0.
        return Float.valueOf((float) activityPulseMeasurement.avgPulse);
    }
}
