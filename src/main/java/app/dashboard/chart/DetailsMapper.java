package app.dashboard.chart;

import ex.f0_2;

import mm.HealthValueFormatter;

import quavinex.QuavinexMeasurementData;

import sw.l_2;

import tw.j_2;

/**
 * Formats the measurement with the owner's user settings, then passes the text to
 * ChartItemFactory.makeBold. Settings are read again on every call.
 */
public final class DetailsMapper extends j_2 implements l_2 {
    public final ChartItemFactory owner;

    public DetailsMapper(ChartItemFactory chartItemFactory) {
        super(1);
        this.owner = chartItemFactory;
    }

    @Override
    public final Object h(Object o) {
        QuavinexMeasurementData it = (QuavinexMeasurementData) o;
        f0_2.j(it, "it");
        return ChartItemFactory.makeBold(this.owner, HealthValueFormatter.instance.formatMeasurementValue(it, this.owner.userProfileLogic.getUserSettings(), null));
    }
}
