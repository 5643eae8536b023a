package app.fenriria;

import gw.Unit;

import sw.Action;

import tw.LambdaBase;

/**
 * Shared stateless action returning Unit, used where a callback is required but nothing should
 * happen.
 */
public final class NoOpAction extends LambdaBase implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // sw.Action
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
