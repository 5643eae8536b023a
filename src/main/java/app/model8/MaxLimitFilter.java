package app.model8;

import functions.UnaryFunction;
import lambdas.LambdaBase;

/**
 * takeWhile predicate. It is inclusive, so a value equal to limit is kept.
 */
public final class MaxLimitFilter extends LambdaBase implements UnaryFunction {
    public final int limit;

    public MaxLimitFilter(int limit) {
        super(1);
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue() <= limit;
    }
}
