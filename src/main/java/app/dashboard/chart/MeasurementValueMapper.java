/*
 * Function that reads a TemperatureData's temperature and returns it boxed as a Float. It checks
 * that its argument is not null. It keeps no state, so the single INSTANCE can be shared.
 */
package app.dashboard.chart;

import kotlin.jvm.internal.Intrinsics;
import app.temperature.TemperatureData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeasurementValueMapper extends Lambda implements Function1 {
    public static final MeasurementValueMapper INSTANCE = new MeasurementValueMapper();

    public MeasurementValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TemperatureData temperatureData = (TemperatureData) obj;
        Intrinsics.checkNotNullParameter(temperatureData, "it");
        // The float cast keeps only float precision of the stored temperature.
        return Float.valueOf((float) temperatureData.temperature);
    }
}
