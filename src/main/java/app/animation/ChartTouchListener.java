/*
 * Touch listener that ties press-and-drag value selection to the gesture detector. Each event
 * first updates selection state: MOVE repeats the highlight lookup, while UP or CANCEL restores
 * dragging, clears the chart highlight and empties the shared reference. The event then goes to
 * the gesture detector, whose long-press handler disables dragging. Returning false leaves the
 * event unconsumed, so the chart still handles it.
 */
package app.animation;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obbetia.healthmanager.R;
import com.github.mikephil.charting.charts.CombinedChart;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * A touch listener that handles both the gesture detector and highlight updates
 */
public final class ChartTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final CombinedChart chart;
    /**
     * Same holder passed to ChartGestureListener; null means nothing is selected.
     */
    public final ObjectRef selectedHighlight;
    public final Period timePeriod;
    public final Function1<HighlightedItem, Unit> onValueSelected;
    public final Function1<HighlightedItem, Unit> onScrolledToValue;

    public ChartTouchListener(
        GestureDetector gestureDetector,
        CombinedChart chart,
        ObjectRef selectedHighlight,
        Period timePeriod,
        Function1<HighlightedItem, Unit> onValueSelected,
        Function1<HighlightedItem, Unit> onScrolledToValue
    ){
        this.gestureDetector = gestureDetector;
        this.chart = chart;
        this.selectedHighlight = selectedHighlight;
        this.timePeriod = timePeriod;
        this.onValueSelected = onValueSelected;
        this.onScrolledToValue = onScrolledToValue;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                chart.<CombinedChart>findViewById(R.id.chart).setDragEnabled(true);
                chart.<CombinedChart>findViewById(R.id.chart).setHighlightPerDragEnabled(true);
                // Passing true notifies any selection listener, so clearing also triggers its
                // nothing-selected callback.
                chart.highlightValue(null, true);
                // Reset so the next press is reported even when it lands on the previous point.
                selectedHighlight.element = null;
                break;
            case MotionEvent.ACTION_MOVE:
                ChartSelectionKt.handleTouchHighlight(
                    chart,
                    selectedHighlight,
                    timePeriod,
                    onValueSelected,
                    onScrolledToValue,
                    motionEvent
                );
                break;
        } // switch
        // Every event reaches the detector, UP included, so it can time long presses.
        gestureDetector.onTouchEvent(motionEvent);
        return false;
    }
}
