/*
 * Adapts a typed Function0<Unit> into a raw Function0 whose invoke runs the delegate once and then
 * returns Unit.INSTANCE.
 */
package app.compose.util;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DelegatingAction extends Lambda implements Function0 {
    public final Function0<Unit> $delegate;

    public DelegatingAction(Function0<Unit> action) {
        super(0);
        this.$delegate = action;
    }

    @Override
    public final Object invoke() {
        this.$delegate.invoke();
        return Unit.INSTANCE;
    }
}
