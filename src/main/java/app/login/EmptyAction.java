package app.login;

import gw.Unit;

import sw.Action;

import tw.LambdaBase;

public final class EmptyAction extends LambdaBase implements Action {
    /**
     * Shared no-op action, used where a retry prompt needs no follow-up.
     */
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
