/*
 * Runs the wrapped Function0 and returns Unit; DialogBody builds and remembers one as the close
 * button's action, only when onDismiss is non-null.
 */
package app.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionWrapper extends Lambda implements Function0 {

    public final Function0<Unit> $onDismiss;

    public ActionWrapper(Function0<Unit> action) {
        super(0);
        this.$onDismiss = action;
    }

    @Override
    public final Object invoke() {
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
