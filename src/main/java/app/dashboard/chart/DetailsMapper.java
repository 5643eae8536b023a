/*
 * Turns one measurement into display text by formatting its value with the owner's current user
 * settings and passing that text through the owner's makeBold.
 */
package app.dashboard.chart;

import kotlin.jvm.internal.Intrinsics;

import mm.HealthValueFormatter;

import quavinex.QuavinexMeasurementData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DetailsMapper extends Lambda implements Function1 {
    public final ChartItemFactory owner;

    public DetailsMapper(ChartItemFactory chartItemFactory) {
        super(1);
        this.owner = chartItemFactory;
    }

    @Override
    public final Object invoke(Object o) {
        QuavinexMeasurementData it = (QuavinexMeasurementData) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Settings are read again on every call, so a settings change takes effect on the next
        // mapping without rebuilding this function.
        return ChartItemFactory.makeBold(this.owner, HealthValueFormatter.instance.formatMeasurementValue(it, this.owner.userProfileLogic.getUserSettings(), null));
    }
}
