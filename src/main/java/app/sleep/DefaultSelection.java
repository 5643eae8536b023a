package app.sleep;

import gw.Unit;

import sw.Function0;

import tw.Lambda;

/**
 * Shared callback that takes no arguments, does nothing and returns Unit.
 */
public final class DefaultSelection extends Lambda implements Function0 {

    public static final DefaultSelection INSTANCE = new DefaultSelection();

    public DefaultSelection() {
        super(0);
    }

    @Override // sw.Function0
    public final Object r() {
        return Unit.INSTANCE;
    }
}
