package app.scale.ui;

import core.Unit;
import functions.Action;
import lambdas.LambdaBase;

/**
 * A singleton to use as a default empty action
 */
public final class EmptyUnitAction extends LambdaBase implements Action {

    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() { super(0); }

    /**
     * Does nothing and returns Unit, for callers that need a non-null action.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
