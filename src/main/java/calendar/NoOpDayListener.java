package calendar;

import gw.Unit;

import sw.Function1;

import tw.Lambda;

/**
 * Day click handler for inserted gap months. It does nothing.
 */
public final class NoOpDayListener extends Lambda implements Function1 {
    public static final NoOpDayListener INSTANCE = new NoOpDayListener();

    @Override
    public final Object invoke(Object value) {
        return Unit.a;
    }

    public NoOpDayListener() {
        super(1);
    }
}
