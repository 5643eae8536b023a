/*
 * Supplies each WeightMeasurement's weight field as the charted value for the weight line chart
 * that ChartItemFactory builds, through the shared INSTANCE.
 */
package app.dashboard.chart;

import app.weight.WeightMeasurement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeasurementValueSelector extends Lambda implements Function1 {
    public static final MeasurementValueSelector INSTANCE = new MeasurementValueSelector();

    @Override
    public final Object invoke(Object it) {
        WeightMeasurement measurement = (WeightMeasurement) it;
        // A null item fails here before weight is read.
        Intrinsics.checkNotNullParameter(measurement, "it");
        return measurement.weight;
    }

    public MeasurementValueSelector() {
        super(1);
    }
}
