package app.scale.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import v3.u_2;

public final class PopBackStackAction extends Lambda implements Function0 {
    public final u_2 $navigator;

    public PopBackStackAction(u_2 navigator) {
        super(0);
        this.$navigator = navigator;
    }

    /**
     * Calls l() on the navigator. SettingsSheetContent passes it to ScaleTakeMeasurementScreen.
     */
    @Override
    public final Object invoke() {
        this.$navigator.l();
        return Unit.INSTANCE;
    }
}
