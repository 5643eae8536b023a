/*
 * A stateless zero-argument function object with no effect that returns Unit; callers share the
 * single instance.
 */
package app.model.radio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambdaOne extends Lambda implements Function0 {
    public static final UnitLambdaOne instance = new UnitLambdaOne();

    public UnitLambdaOne() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
