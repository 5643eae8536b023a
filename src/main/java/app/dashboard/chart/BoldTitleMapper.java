/*
 * Formats a weight measurement into a bold title for the weight tile: the value text comes from
 * HealthValueFormatter with the owning factory's current user settings, then goes through
 * ChartItemFactory.makeBold.
 */
package app.dashboard.chart;

import app.weight.WeightMeasurement;
import kotlin.jvm.internal.Intrinsics;
import mm.HealthValueFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoldTitleMapper extends Lambda implements Function1 {
    public final ChartItemFactory owner;

    @Override
    public final Object invoke(Object it) {
        WeightMeasurement measurement = (WeightMeasurement) it;
        Intrinsics.checkNotNullParameter(measurement, "it");
        ChartItemFactory factory = this.owner;
        // Settings are read on every call, so a unit change shows on the next title formatted.
        return ChartItemFactory.makeBold(factory, HealthValueFormatter.INSTANCE.formatMeasurementValue(measurement, factory.userProfileLogic.getUserSettings(), null));
    }

    public BoldTitleMapper(ChartItemFactory owner) {
        super(1);
        this.owner = owner;
    }
}
