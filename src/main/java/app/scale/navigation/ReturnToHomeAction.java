/*
 * Wraps the navigator as a no-argument callback that pops one back-stack entry; despite its name
 * it does not navigate to any named route.
 */
package app.scale.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

public final class ReturnToHomeAction extends Lambda implements Function0 {
    public final NavHostController $navigator;

    public ReturnToHomeAction(NavHostController navigator) {
        super(0);
        this.$navigator = navigator;
    }

    /**
     * Calls popBackStack() on the navigator. ScaleSettingsContent passes it to
     * ScaleUserAssignmentLimitScreen.
     */
    @Override
    public final Object invoke() {
        // Returns Unit whether or not popBackStack found an entry to remove.
        this.$navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
