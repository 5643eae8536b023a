package app.model.radio;

import gw.Unit;
import sw.Function0;
import tw.Lambda;

/**
 * Shared instance; calling it does nothing and returns Unit.
 */
public final class UnitLambdaOne extends Lambda implements Function0 {
    public static final UnitLambdaOne instance = new UnitLambdaOne();

    public UnitLambdaOne() {
        super(0);
    }

    @Override
    public final Object r() {
        return Unit.a;
    }
}
