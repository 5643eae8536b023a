package fit.settings;

import core.Unit;

import functions.Function0;

import internal.Lambda;

/**
 * Shared action that does nothing when invoked and returns Unit.
 */
public final class NoOpAction extends Lambda implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
