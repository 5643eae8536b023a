/*
 * Shared zero-argument callback that does nothing and returns Unit; the single INSTANCE can be
 * reused wherever such a callback is needed.
 */
package app.weight.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReturnUnitAction extends Lambda implements Function0 {
    public static final ReturnUnitAction INSTANCE = new ReturnUnitAction();

    public ReturnUnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
