/*
 * Shared callback that takes a Boolean, does nothing and returns Unit; PickerItem uses it as its
 * default enabled-change handler. A null or non-Boolean argument throws from the cast.
 */
package app.model8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopBooleanHandler extends Lambda implements Function1 {
    public static final NoopBooleanHandler INSTANCE = new NoopBooleanHandler();

    public NoopBooleanHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
