/*
 * Zero-argument callback like the cancel action but reporting true: the click handler runs first,
 * then the result handler gets Boolean.TRUE, and a throwing click handler stops the result from
 * being reported.
 */
package app.scalesettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAction extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;
    public final Function1<Boolean, Unit> $onResult;

    public ConfirmAction(Function0<Unit> $onClick, Function1<? super Boolean, Unit> $onResult) {
        super(0);
        this.$onClick = $onClick;
        this.$onResult = (Function1<Boolean, Unit>) $onResult;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke();
        this.$onResult.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
