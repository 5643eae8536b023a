/*
 * Shared, stateless Function1 that maps a SingleBloodPressureMeasurement to a Pair of its systolic
 * and diastolic values, in that order.
 */
package app.dashboard.chart;

import bloodpressure2.SingleBloodPressureMeasurement;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultRangeMapper extends Lambda implements Function1 {
    public static final ResultRangeMapper instance = new ResultRangeMapper();

    public ResultRangeMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement) obj;
        // A null argument fails here under the name it; the two values go into the Pair unchanged,
        // with no conversion.
        Intrinsics.checkNotNullParameter(singleBloodPressureMeasurement, "it");
        return new Pair(singleBloodPressureMeasurement.systolic, singleBloodPressureMeasurement.diastolic);
    }
}
