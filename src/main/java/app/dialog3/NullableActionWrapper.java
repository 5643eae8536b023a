/*
 * Runs the wrapped confirm action only when it is non-null and returns Unit in every case, so
 * DialogBody can give the confirm button a click action even when onConfirm is null.
 */
package app.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullableActionWrapper extends Lambda implements Function0 {

    public final Function0<Unit> $onConfirm;

    public NullableActionWrapper(Function0<Unit> action) {
        super(0);
        this.$onConfirm = action;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> action = this.$onConfirm;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
