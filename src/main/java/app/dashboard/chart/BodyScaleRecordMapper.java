/*
 * Function1 that turns one GlucoseMeasurementData into a chart label. It formats the value with
 * the owner's user preferences and emboldens it through ChartItemFactory.makeBold.
 */
package app.dashboard.chart;

import mm.HealthValueFormatter;
import app.glucose3.GlucoseMeasurementData;

public final class BodyScaleRecordMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChartItemFactory owner;

    public BodyScaleRecordMapper(ChartItemFactory chartItemFactory) {
        super(1);
        this.owner = chartItemFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        GlucoseMeasurementData glucoseMeasurementData = (GlucoseMeasurementData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glucoseMeasurementData, "measurement");
        // The preferences are fetched on each invocation rather than cached. The third formatter
        // argument is always null here.
        return ChartItemFactory.makeBold(this.owner, HealthValueFormatter.INSTANCE.formatMeasurementValue(glucoseMeasurementData, this.owner.userProfileLogic.getPreferences(), null));
    }
}
