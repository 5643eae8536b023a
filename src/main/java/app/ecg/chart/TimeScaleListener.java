/*
 * Stores the TimeScale chosen by the time index on the fragment and applies its interval to the
 * left axis, which also rescales the chart.
 */
package app.ecg.chart;

import com.github.mikephil.charting.components.YAxis;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TimeScaleListener extends Lambda implements Function1 {
    public final EcgChartFragment fragment;

    public TimeScaleListener(EcgChartFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object v) {
        Integer timeOrdinal = (Integer) v;
        // Null is ignored. An index outside 0 to 2 would make the values() lookup throw.
        if (timeOrdinal != null) {
            EcgChartFragment fragment = this.fragment;
            int ordinal = timeOrdinal;
            fragment.timeScale = EcgChartFragment.TimeScale.values()[ordinal];
            // Requires the fragment's binding to be set.
            YAxis axisLeft = fragment.binding.chart.getAxisLeft();
            Intrinsics.checkNotNullExpressionValue(axisLeft, "binding.chart.axisLeft");
            fragment.applyAxisInterval(axisLeft, fragment.timeScale.getInterval());
        }

        return Unit.INSTANCE;
    }
}
