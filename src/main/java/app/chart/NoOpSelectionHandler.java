/*
 * Selection handler that ignores its highlighted item and returns Unit; its shared instance is the
 * presenter's onPointSelected value until the first chart load finishes.
 */
package app.chart;

import app.animation.HighlightedItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpSelectionHandler extends Lambda implements Function1 {
    public static final NoOpSelectionHandler instance = new NoOpSelectionHandler();

    public NoOpSelectionHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HighlightedItem highlightedItem = (HighlightedItem) obj;
        return Unit.INSTANCE;
    }
}
