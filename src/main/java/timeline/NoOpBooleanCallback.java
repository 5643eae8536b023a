/*
 * Shared one-argument callback that unboxes a Boolean result and ignores its value. It returns
 * Unit, and a null or non-Boolean argument fails at the cast or the unboxing.
 */
package timeline;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallback extends Lambda implements Function1 {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    @Override
    public final Object invoke(Object result) {
        ((Boolean) result).booleanValue();
        return Unit.INSTANCE;
    }

    public NoOpBooleanCallback() {
        super(1);
    }

}
