/*
 * Function object that returns the minPulse of an ActivityPulseMeasurement as a boxed Integer, the
 * type that the min and max selectors of createRangeDataSets expect.
 */
package app.chart3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import activity.model.ActivityPulseMeasurement;

public final class MinPulseToIntFunction extends Lambda implements Function1 {
    public static final MinPulseToIntFunction INSTANCE = new MinPulseToIntFunction();

    public MinPulseToIntFunction() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ActivityPulseMeasurement activityPulseMeasurement = (ActivityPulseMeasurement) obj;
        Intrinsics.checkNotNullParameter(activityPulseMeasurement, "it");
        Integer minPulse = activityPulseMeasurement.minPulse;
        // A null minPulse becomes 0, which pulls a bucket's integer average downward; for example,
        // 60 and null average to 30.
        return Integer.valueOf(minPulse != null ? minPulse.intValue() : 0);
    }
}
