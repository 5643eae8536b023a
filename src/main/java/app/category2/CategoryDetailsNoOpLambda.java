package app.category2;

import gw.Unit;
import sw.Function0;
import tw.Lambda;

/**
 * Shared instance; calling it does nothing and returns Unit.
 */
public final class CategoryDetailsNoOpLambda extends Lambda implements Function0 {
    public static final CategoryDetailsNoOpLambda instance = new CategoryDetailsNoOpLambda();

    public CategoryDetailsNoOpLambda() {
        super(0);
    }

    @Override
    public final Object r() {
        return Unit.a;
    }
}
