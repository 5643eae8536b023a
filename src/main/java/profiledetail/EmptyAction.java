package profiledetail;

import unit.Unit;

import functions.Function0;

import lambdas.LambdaBase;

/**
 * Callback that does nothing and just returns Unit.
 */
public final class EmptyAction extends LambdaBase implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
