package temperature;

import lang.Unit;

import functions.Action;

import internal.LambdaBase;

public final class UnitCallback extends LambdaBase implements Action {

    /**
     * Shared no-op action; invoking it does nothing and returns Unit.
     */
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
