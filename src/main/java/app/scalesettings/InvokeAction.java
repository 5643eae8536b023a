/*
 * Adapts a zero-argument Unit callback to a Lambda of arity zero; invoke forwards to it and
 * returns Unit.INSTANCE whatever the callback did.
 */
package app.scalesettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeAction extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public InvokeAction(Function0<Unit> $onClick) {
        super(0);
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
