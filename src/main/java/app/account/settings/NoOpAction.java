package app.account.settings;

import gw.Unit;
import sw.Action;
import tw.LambdaBase;

/**
 * Shared action that does nothing; use INSTANCE instead of creating new ones.
 */
public final class NoOpAction extends LambdaBase implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
