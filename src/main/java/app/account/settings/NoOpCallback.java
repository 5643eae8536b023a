package app.account.settings;

import gw.Unit;
import sw.Action;
import tw.LambdaBase;

/**
 * A second shared do-nothing action; invoking it only returns Unit.
 */
public final class NoOpCallback extends LambdaBase implements Action {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
