/*
 * Zero-argument callback that has no effect and returns Unit; its shared object is INSTANCE.
 */
package app.profile.tasks;

import kotlin.Unit;

public final class ResetFormAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ResetFormAction INSTANCE = new ResetFormAction();

    public ResetFormAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
