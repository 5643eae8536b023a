package app.scale.integration;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import ex.f0_2;

import app.scale.ui.ScaleTakeMeasurementScreenKt;

/**
 * Content of the "TakeMeasurementScreen" destination. super(3) matches the three arguments z
 * receives.
 */
public final class TakeMeasurementScreenContent extends tw.j_2 implements sw.q_2 {
    public final ScaleDeviceIntegrationSharedViewModel $sharedViewModel;

    public TakeMeasurementScreenContent(ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(3);
        this.$sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object z(Object entry, Object composer, Object changed) {
        v3.e_2 backStackEntry = (v3.e_2) entry;
        g0.g_2 screenComposer = (g0.g_2) composer;
        ((Number) changed).intValue();
        // The back stack entry is only checked here. The screen reads none of its arguments.
        f0_2.j(backStackEntry, "it");
        // The flag is fixed to true for every visit to this destination.
        ScaleTakeMeasurementScreenKt.ScaleTakeMeasurementScreen(this.$sharedViewModel, true, null, screenComposer, 56, 4);
        return gw.o_2.a;
    }
}
