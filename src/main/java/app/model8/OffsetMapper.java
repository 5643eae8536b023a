package app.model8;

import functions.UnaryFunction;
import lambdas.LambdaBase;

/**
 * Sequence step function: adds offset to each int, with no overflow check.
 */
public final class OffsetMapper extends LambdaBase implements UnaryFunction {
    public final int offset;

    public OffsetMapper(int offset) {
        super(1);
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue() + offset;
    }
}
