package app.ecg.chart;

import com.github.mikephil.charting.components.YAxis;

import ex.f0_2;

import gw.o_2;

import sw.l_2;

import tw.j_2;

public final class TimeScaleListener extends j_2 implements l_2 {
    public final EcgChartFragment fragment;

    public TimeScaleListener(EcgChartFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object v) {
        // A null value is ignored. The ordinal indexes values(), so it must stay within 0 to 2,
        // which timeRange.max bounds.
        Integer timeOrdinal = (Integer) v;
        if (timeOrdinal != null) {
            EcgChartFragment fragment = this.fragment;
            int ordinal = timeOrdinal;
            fragment.timeScale = EcgChartFragment.TimeScale.values()[ordinal];
            // The time interval is applied to the left Y axis, which rescaleChart also pairs with
            // timeScale.
            YAxis axisLeft = fragment.binding.chart.getAxisLeft();
            f0_2.i(axisLeft, "binding.chart.axisLeft");
            fragment.applyAxisInterval(axisLeft, fragment.timeScale.getInterval());
        }

        return o_2.a;
    }
}
