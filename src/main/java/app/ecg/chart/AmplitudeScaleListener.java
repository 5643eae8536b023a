package app.ecg.chart;

import com.github.mikephil.charting.components.XAxis;

import ex.f0_2;

import gw.o_2;

import sw.l_2;

import tw.j_2;

public final class AmplitudeScaleListener extends j_2 implements l_2 {
    public final EcgChartFragment fragment;

    public AmplitudeScaleListener(EcgChartFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object v) {
        // A null value is ignored. The ordinal indexes values(), so it must stay within 0 to 1,
        // which amplitudeRange.max bounds.
        Integer amplitudeOrdinal = (Integer) v;
        if (amplitudeOrdinal != null) {
            EcgChartFragment fragment = this.fragment;
            int ordinal = amplitudeOrdinal;
            fragment.amplitudeScale = EcgChartFragment.AmplitudeScale.values()[ordinal];
            // The amplitude interval is applied to the X axis, which rescaleChart also pairs with
            // amplitudeScale.
            XAxis xAxis = fragment.binding.chart.getXAxis();
            f0_2.i(xAxis, "binding.chart.xAxis");
            fragment.applyAxisInterval(xAxis, fragment.amplitudeScale.getInterval());
        }

        return o_2.a;
    }
}
