package app.scale.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

public final class ExitSettingsAction extends Lambda implements Function0 {
    public final NavHostController $navigator;

    public ExitSettingsAction(NavHostController navigator) {
        super(0);
        this.$navigator = navigator;
    }

    /**
     * Calls popBackStack() on the navigator. ScaleSettingsSheet passes it to the unit update screen.
     */
    @Override
    public final Object invoke() {
        this.$navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
