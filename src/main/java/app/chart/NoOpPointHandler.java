package app.chart;

import app.animation.HighlightedItem;

import core.Unit;

import functions.Function1;

import lambdas.LambdaBase;

/**
 * Initial onChartClick value. It ignores the item, so a click before data loads does nothing.
 */
public final class NoOpPointHandler extends LambdaBase implements Function1 {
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
