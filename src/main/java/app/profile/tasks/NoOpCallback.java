/*
 * Zero-argument callback with no effect that returns Unit; onCancelClicked passes INSTANCE to
 * deleteProfile for its error path.
 */
package app.profile.tasks;

import kotlin.Unit;

public final class NoOpCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
