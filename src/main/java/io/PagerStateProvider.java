/*
 * Creates a new PagerState at the captured page on each invoke, so every call yields a distinct
 * instance with its own list state.
 */
package io;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagerStateProvider extends Lambda implements Function0 {
    public final int page;

    public PagerStateProvider(int page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        return new PagerState(this.page);
    }
}
