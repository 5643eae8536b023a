/*
 * Click handler that ignores its highlighted item and returns Unit; its shared instance is the
 * presenter's onChartClick value until the first chart load finishes.
 */
package app.chart;

import app.animation.HighlightedItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpPointHandler extends Lambda implements Function1 {
    public static final NoOpPointHandler instance = new NoOpPointHandler();

    public NoOpPointHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HighlightedItem highlightedItem = (HighlightedItem) obj;
        return Unit.INSTANCE;
    }
}
