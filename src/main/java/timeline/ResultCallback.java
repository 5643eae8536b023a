/*
 * Provides one shared callback that takes a Boolean and returns Unit. TimelineDetailFragment
 * passes it to observeConnected after reloading its timeline.
 */
package timeline;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResultCallback extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the callback keeps no state.
     */
    public static final ResultCallback INSTANCE;

    static {
        ResultCallback callback = new ResultCallback();
        INSTANCE = callback;
    }

    public ResultCallback() {
        super(1);
    }

    // The refresh result is not used
    @Override
    public final Object invoke(Object ok) {
        ((Boolean) ok).booleanValue();
        return Unit.INSTANCE;
    }
}
