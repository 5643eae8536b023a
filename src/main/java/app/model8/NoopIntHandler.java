/*
 * Shared do-nothing callback taking a Number, used as PickerItem's default position handler. A
 * null or non-Number argument throws when unboxed.
 */
package app.model8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopIntHandler extends Lambda implements Function1 {
    public static final NoopIntHandler INSTANCE = new NoopIntHandler();

    public NoopIntHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
