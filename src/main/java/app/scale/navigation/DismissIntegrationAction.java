package app.scale.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

public final class DismissIntegrationAction extends Lambda implements Function0 {
    public final NavHostController $navigator;

    public DismissIntegrationAction(NavHostController navigator) {
        super(0);
        this.$navigator = navigator;
    }

    /**
     * Calls popBackStack() on the navigator. DeviceSettingsContent passes it to the unknown measurements
     * screen.
     */
    @Override
    public final Object invoke() {
        this.$navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
