package app.dashboard.chart;

import mm.HealthValueFormatter;
import app.glucose3.GlucoseMeasurementData;

public final class BodyScaleRecordMapper extends tw.j_2 implements sw.l_2 {
    public final ChartItemFactory owner;

    public BodyScaleRecordMapper(ChartItemFactory chartItemFactory) {
        super(1);
        this.owner = chartItemFactory;
    }

    @Override
    public final Object h(Object obj) {
        GlucoseMeasurementData glucoseMeasurementData = (GlucoseMeasurementData) obj;
        // This formats one GlucoseMeasurementData with the owner's current preferences, then
        // passes the text through the owner's makeBold.
        ex.f0_2.j(glucoseMeasurementData, "measurement");
        return ChartItemFactory.makeBold(this.owner, HealthValueFormatter.INSTANCE.formatMeasurementValue(glucoseMeasurementData, this.owner.userProfileLogic.getPreferences(), null));
    }
}
