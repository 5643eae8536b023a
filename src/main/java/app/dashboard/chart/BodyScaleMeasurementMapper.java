package app.dashboard.chart;

import activity.model.ActivityData;
import mm.HealthValueFormatter;

public final class BodyScaleMeasurementMapper extends tw.j_2 implements sw.l_2 {
    public final ChartItemFactory owner;

    public BodyScaleMeasurementMapper(ChartItemFactory chartItemFactory) {
        super(1);
        this.owner = chartItemFactory;
    }

    @Override
    public final Object h(Object obj) {
        ActivityData activityData = (ActivityData) obj;
        ex.f0_2.j(activityData, "measurement");
        return ChartItemFactory.makeBold(this.owner, HealthValueFormatter.INSTANCE.formatMeasurementValue(activityData, this.owner.userProfileLogic.getPreferences(), null));
    }
}
