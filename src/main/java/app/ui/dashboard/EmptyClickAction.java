/*
 * A no-argument function that does nothing and returns Unit, shared through INSTANCE as the
 * default click action for tacho items.
 */
package app.ui.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyClickAction extends Lambda implements Function0 {
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    public EmptyClickAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
