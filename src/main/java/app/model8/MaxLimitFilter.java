/*
 * Predicate function that accepts a number when its int value is at most the limit; for example
 * limit 80 accepts 80 and rejects 81.
 */
package app.model8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaxLimitFilter extends Lambda implements Function1 {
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
