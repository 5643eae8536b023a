/*
 * Function1 that turns a SingleBloodPressureMeasurement into bold chart text.
 * HealthValueFormatter.formatMeasurementValue formats it with the owning ChartItemFactory's unit
 * settings and a null third argument, and ChartItemFactory.makeBold wraps the result.
 */
package app.dashboard.chart;

import bloodpressure2.SingleBloodPressureMeasurement;
import mm.HealthValueFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairingResultMapper extends Lambda implements Function1 {
    public final ChartItemFactory owner_;

    public PairingResultMapper(ChartItemFactory chartItemFactory) {
        super(1);
        this.owner_ = chartItemFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement) obj;
        // A null argument fails here, reported under the parameter name it, before formatting.
        Intrinsics.checkNotNullParameter(singleBloodPressureMeasurement, "it");
        ChartItemFactory chartItemFactory = this.owner_;
        return ChartItemFactory.makeBold(chartItemFactory, HealthValueFormatter.instance.formatMeasurementValue(singleBloodPressureMeasurement, chartItemFactory.userProfileLogic.getUnitSettings(), null));
    }
}
