/*
 * Zero-argument callback that does nothing and returns Unit.
 */
package app.fenriria;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    /**
     * One shared instance; showErrorState passes it, so the retry prompt's action does nothing.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // sw.Action
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
