/*
 * A shared no-argument function that does nothing; BaseMvpFragment passes it as the action for
 * plain snack-bar messages.
 */
package app.ui.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultNavigationAction extends Lambda implements Function0 {

    public static final DefaultNavigationAction INSTANCE = new DefaultNavigationAction();

    public DefaultNavigationAction() {
        super(0);
    }

    @Override // sw.Function0
    public final Object invoke() {
        // No side effects; invoking it only yields Unit.
        return Unit.INSTANCE;
    }
}
