/*
 * Function1 that turns one ActivityData into a chart label. It formats the value with the owner's
 * current user preferences and passes the text to the owner's makeBold.
 */
package app.dashboard.chart;

import activity.model.ActivityData;
import mm.HealthValueFormatter;

public final class BodyScaleMeasurementMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChartItemFactory owner;

    public BodyScaleMeasurementMapper(ChartItemFactory chartItemFactory) {
        super(1);
        this.owner = chartItemFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityData activityData = (ActivityData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityData, "measurement");
        // The preferences are read again on every call, so a change to the user's settings shows
        // on the next item mapped. A null argument throws in the check above.
        return ChartItemFactory.makeBold(this.owner, HealthValueFormatter.INSTANCE.formatMeasurementValue(activityData, this.owner.userProfileLogic.getPreferences(), null));
    }
}
