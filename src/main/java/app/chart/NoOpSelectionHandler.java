package app.chart;

import app.animation.HighlightedItem;

import core.Unit;

import functions.Function1;

import lambdas.LambdaBase;

/**
 * Initial onPointSelected value. It ignores the item until a load installs
 * ChartPointSelectionHandler.
 */
public final class NoOpSelectionHandler extends LambdaBase implements Function1 {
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
