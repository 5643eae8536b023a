package profiledetail;

import unit.Unit;

import functions.Function0;

import lambdas.LambdaBase;

/**
 * Completion callback that does nothing, passed where a logout needs no follow-up.
 */
public final class NoOpAction extends LambdaBase implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
