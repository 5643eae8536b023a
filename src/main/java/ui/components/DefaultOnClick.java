/*
 * A shared callback that takes no arguments, does nothing and returns Unit; ActionButton uses it
 * when no click handler is supplied.
 */
package ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultOnClick extends Lambda implements Function0 {
    /**
     * A single instance is enough because it holds no state.
     */
    public static final DefaultOnClick INSTANCE = new DefaultOnClick();

    public DefaultOnClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
