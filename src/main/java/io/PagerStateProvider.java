package io;

import functions.Action;
import lambdas.LambdaBase;

/**
 * Each invoke builds a new PagerState at page, and nothing is reused.
 */
public final class PagerStateProvider extends LambdaBase implements Action {
    public final int page;

    public PagerStateProvider(int i) {
        super(0);
        this.page = i;
    }

    @Override
    public final Object invoke() {
        return new PagerState(this.page);
    }
}
