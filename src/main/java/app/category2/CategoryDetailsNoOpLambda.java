/*
 * A stateless zero-argument function object that does nothing and returns Unit; callers can share
 * the single instance.
 */
package app.category2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryDetailsNoOpLambda extends Lambda implements Function0 {
    public static final CategoryDetailsNoOpLambda instance = new CategoryDetailsNoOpLambda();

    public CategoryDetailsNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
