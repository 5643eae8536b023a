package app.dashboard.chart;

import activity.model.ActivityData;

public final class MeasurementValueMapper2 extends tw.j_2 implements sw.l_2 {
    public static final MeasurementValueMapper2 INSTANCE = new MeasurementValueMapper2();

    public MeasurementValueMapper2() {
        super(1);
    }

    @Override
    public final Object h(Object obj) {
        ActivityData activityData = (ActivityData) obj;
        ex.f0_2.j(activityData, "it");
        return Float.valueOf((float) activityData.steps);
    }
}
