/*
 * Shared, stateless Function1 that turns a WaterData into the float total of every value in its
 * amounts map, summed as doubles and then narrowed.
 */
package app.dashboard.chart;

import app.water.model.WaterData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeasurementFloatMapper extends Lambda implements Function1 {
    public static final MeasurementFloatMapper instance = new MeasurementFloatMapper();

    public MeasurementFloatMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        WaterData waterData = (WaterData) obj;
        Intrinsics.checkNotNullParameter(waterData, "it");
        // For amounts of 250 and 500 this returns 750.0f; an empty map returns 0.0f.
        return Float.valueOf((float) CollectionsKt.sumOfDouble(waterData.amounts.values()));
    }
}
