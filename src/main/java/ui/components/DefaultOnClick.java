package ui.components;

import core.Unit;

import functions.Action;

import lambda.LambdaBase;

/**
 * No-op action used when the caller gives no onClick.
 */
public final class DefaultOnClick extends LambdaBase implements Action {
    public static final DefaultOnClick INSTANCE = new DefaultOnClick();

    public DefaultOnClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
