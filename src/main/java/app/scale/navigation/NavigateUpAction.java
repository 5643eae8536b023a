/*
 * Wraps the navigator as a no-argument Kotlin function that pops one back-stack entry per call.
 */
package app.scale.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

public final class NavigateUpAction extends Lambda implements Function0 {
    public final NavHostController $navigator;

    public NavigateUpAction(NavHostController navigator) {
        super(0);
        this.$navigator = navigator;
    }

    /**
     * Calls popBackStack() on the navigator. IntegrationStatusContent passes it to ScaleCreateUserScreen.
     */
    @Override
    public final Object invoke() {
        // The boolean from popBackStack is ignored; with nothing to pop it returns false, and the
        // call still yields Unit.
        this.$navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
