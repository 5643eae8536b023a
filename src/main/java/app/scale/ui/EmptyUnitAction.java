package app.scale.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A singleton to use as a default empty action
 */
public final class EmptyUnitAction extends Lambda implements Function0 {

    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() { super(0); }

    /**
     * Does nothing and returns Unit, for callers that need a non-null action.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
