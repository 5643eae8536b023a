/*
 * Reacts to a change of the amplitude selector index by storing the matching AmplitudeScale on the
 * fragment and pushing its interval to the chart's X axis, which also rescales the chart.
 */
package app.ecg.chart;

import com.github.mikephil.charting.components.XAxis;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AmplitudeScaleListener extends Lambda implements Function1 {
    public final EcgChartFragment fragment;

    public AmplitudeScaleListener(EcgChartFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object v) {
        Integer amplitudeOrdinal = (Integer) v;
        // Null values are ignored. A non-null index must be a valid AmplitudeScale ordinal, or the
        // values() lookup throws.
        if (amplitudeOrdinal != null) {
            EcgChartFragment fragment = this.fragment;
            int ordinal = amplitudeOrdinal;
            fragment.amplitudeScale = EcgChartFragment.AmplitudeScale.values()[ordinal];
            // Needs the fragment's binding, so this can only run after the content view has been
            // created.
            XAxis xAxis = fragment.binding.chart.getXAxis();
            Intrinsics.checkNotNullExpressionValue(xAxis, "binding.chart.xAxis");
            fragment.applyAxisInterval(xAxis, fragment.amplitudeScale.getInterval());
        }

        return Unit.INSTANCE;
    }
}
