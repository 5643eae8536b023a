/*
 * Shared day listener that ignores the day it gets; gap months use it, so tapping their days does
 * nothing.
 */
package calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpDayListener extends Lambda implements Function1 {
    public static final NoOpDayListener INSTANCE = new NoOpDayListener();

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }

    public NoOpDayListener() {
        super(1);
    }
}
