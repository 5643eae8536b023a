/*
 * Calls the held cancel action when it is non-null and returns Unit either way, so a null onCancel
 * becomes a cancel click that does nothing.
 */
package app.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionalActionWrapper extends Lambda implements Function0 {

    public final Function0<Unit> $onCancel;

    public OptionalActionWrapper(Function0<Unit> action) {
        super(0);
        this.$onCancel = action;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> action = this.$onCancel;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
