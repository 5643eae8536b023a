/*
 * Turns a long press on the chart into a value selection. It first disables dragging and
 * drag-highlighting, then passes the press event to ChartSelectionKt.handleTouchHighlight with the
 * shared highlight reference, the period and both callbacks. ChartTouchListener re-enables both
 * settings on ACTION_UP or ACTION_CANCEL; without it they stay off.
 */
package app.animation;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.obbetia.healthmanager.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CombinedChart chart;
    /**
     * Holder shared with ChartTouchListener so both see the current highlight and a repeated touch
     * on the same point is not reported twice.
     */
    public final ObjectRef<Highlight> selectedHighlight;
    public final Period timePeriod;
    public final Function1<HighlightedItem, Unit> onValueSelected;
    public final Function1<HighlightedItem, Unit> onScrolledToValue;

    public ChartGestureListener(
        CombinedChart chart,
        ObjectRef<Highlight> selectedHighlight,
        Period timePeriod,
        Function1<? super HighlightedItem,Unit> onValueSelected,
        Function1<? super HighlightedItem,Unit> onScrolledToValue
    ){
        this.chart = chart;
        this.selectedHighlight = selectedHighlight;
        this.timePeriod = timePeriod;
        this.onValueSelected = (Function1<HighlightedItem, Unit>) onValueSelected;
        this.onScrolledToValue = (Function1<HighlightedItem, Unit>) onScrolledToValue;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // With dragging off, later MOVE events handled by ChartTouchListener select values instead
        // of panning the chart.
        chart.<CombinedChart>findViewById(R.id.chart).setDragEnabled(false);
        chart.<CombinedChart>findViewById(R.id.chart).setHighlightPerDragEnabled(false);
        ChartSelectionKt.handleTouchHighlight(
            chart,
            selectedHighlight,
            timePeriod,
            onValueSelected,
            onScrolledToValue,
            e
        );
    }
}
