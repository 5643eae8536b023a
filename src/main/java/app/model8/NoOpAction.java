package app.model8;

import functions.Action;

import lambdas.LambdaBase;

import units.UnitValue;

/**
 * Shared do-nothing action; invoke only returns the unit value.
 */
public final class NoOpAction extends LambdaBase implements Action {
    public static final NoOpAction INSTANCE;

    static {
        INSTANCE = new NoOpAction();
    }

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
