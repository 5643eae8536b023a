/*
 * Zero-argument function that does nothing and returns Unit. The shared instance serves as a no-op
 * action, as in ErrorHandler's retry prompt for unknown errors.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
