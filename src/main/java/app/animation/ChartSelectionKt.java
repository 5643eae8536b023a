package app.animation;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ChartSelectionKt {

/**
 * Function to handle highlight update.
 *
 * @param chart            of type [CombinedChart]
 * @param selectedRef      of type [HighlightRef]
 * @param timePeriod       of type [Period]
 * @param onValueSelected  of type [Function1] with lambda [HighlightedItem]
 * @param onScrolledToValue of type [Function1] with lambda [HighlightedItem]
 * @param motionEvent      of type [MotionEvent]
 */
public static final void handleTouchHighlight(
    CombinedChart chart,
    ObjectRef<Highlight> selectedRef,
    Period timePeriod,
    Function1<? super HighlightedItem, Unit> onValueSelected,
    Function1<? super HighlightedItem, Unit> onScrolledToValue,
    MotionEvent motionEvent
){
    // Null when no value lies under the touch point, and then nothing is notified.
    Highlight highlight = chart.getHighlightByTouchPoint(motionEvent.getX(), motionEvent.getY());
    if (highlight != null){
        // The stored highlight is shared with ChartGestureListener. Comparing against it keeps
        // repeated events over the same value from notifying again.
        if (selectedRef.element == null || ((Highlight) selectedRef.element).equalTo(highlight) != true){
            selectedRef.element = highlight;
            // The first callback carries only the pixel position (index -1). The second carries
            // the actual x value.
            onValueSelected.invoke(new HighlightedItem(
                highlight.getXPx(),
                chart.getWidth(),
                -1f,
                    timePeriod)
            );
            onScrolledToValue.invoke(new HighlightedItem(
                    highlight.getXPx(),
                    chart.getWidth(),
                    highlight.getX(),
                    timePeriod
            ));
        }
    }
}
}
