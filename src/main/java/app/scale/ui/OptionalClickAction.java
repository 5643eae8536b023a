/*
 * Zero-argument callback that runs its wrapped action when that action is non-null and always
 * returns Unit.
 */
package app.scale.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lambda that invokes an optional action
 */
public final class OptionalClickAction extends Lambda implements Function0 {

    public final Function0<Unit> onClick;

    public OptionalClickAction(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> onClick = this.onClick;
        // A null action makes the call a no-op rather than an error.
        if (onClick != null) onClick.invoke();
        return Unit.INSTANCE;
    }
}
