package app.weight.actions;

import core.Unit;

import functions.Action;

import lambdas.LambdaBase;

public final class ReturnUnitAction extends LambdaBase implements Action {
    /**
     * Shared instance that only returns Unit when invoked.
     */
    public static final ReturnUnitAction INSTANCE = new ReturnUnitAction();

    public ReturnUnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
