/*
 * Zero-argument callback that does nothing and returns Unit, shared through the single INSTANCE
 * field.
 */
package app.profile.tasks;

import kotlin.Unit;

public final class DismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
