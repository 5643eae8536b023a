package app.scale.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

public final class ReturnToDashboardAction extends Lambda implements Function0 {
    public final NavHostController $navigator;

    public ReturnToDashboardAction(NavHostController navigator) {
        super(0);
        this.$navigator = navigator;
    }

    /**
     * Calls popBackStack() on the navigator. IntegrationSheetContent passes it to the pregnancy mode screen.
     */
    @Override
    public final Object invoke() {
        this.$navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
