/*
 * Adapts the chart's value-selection events to one callback that receives a HighlightedItem or
 * null. A selection is reported with the highlight's pixel X, the chart width, the entry's X value
 * and the period. When the selection is cleared, the callback gets null, so it must accept null.
 */
package app.animation;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ChartValueSelectionListener implements OnChartValueSelectedListener {
    public final Function1<HighlightedItem, Unit> onValueSelected;
    public final CombinedChart chart;
    public final Period timePeriod;

    public ChartValueSelectionListener(Function1<? super HighlightedItem, Unit> onValueSelected, CombinedChart chart, Period timePeriod){
        this.onValueSelected = (Function1<HighlightedItem, Unit>) onValueSelected;
        this.chart = chart;
        this.timePeriod = timePeriod;
    }

    @Override
    public void onNothingSelected() {
        onValueSelected.invoke( null);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        HighlightedItem cs = new HighlightedItem(
            h.getXPx(),
            chart.getWidth(),
            e.getX(),
            timePeriod
        );
        onValueSelected.invoke(cs);
    }
}
