/*
 * Click handler that DialogContent remembers per secondaryAction; invoking it runs the wrapped
 * action when one was given, does nothing when it is null, and returns Unit either way.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SecondaryActionLambda extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public SecondaryActionLambda(Function0<Unit> action) {
        super(0);
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> action = this.$action;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
