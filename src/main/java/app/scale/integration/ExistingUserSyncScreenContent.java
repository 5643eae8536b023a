package app.scale.integration;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import ex.f0_2;

import app.scale.ui.ScaleExistingUserSyncScreenKt;

/**
 * Content of the "ExistingUserSyncScreen" destination. super(3) matches the three arguments z
 * receives.
 */
public final class ExistingUserSyncScreenContent extends tw.j_2 implements sw.q_2 {
    public final ScaleDeviceIntegrationSharedViewModel $sharedViewModel;

    public ExistingUserSyncScreenContent(ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(3);
        this.$sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object z(Object entry, Object composer, Object changed) {
        v3.e_2 backStackEntry = (v3.e_2) entry;
        g0.g_2 screenComposer = (g0.g_2) composer;
        ((Number) changed).intValue();
        // The back stack entry is only checked here. Only the shared view model reaches the
        // screen.
        f0_2.j(backStackEntry, "it");
        ScaleExistingUserSyncScreenKt.ScaleExistingUserSyncScreen(this.$sharedViewModel, null, screenComposer, 8, 2);
        return gw.o_2.a;
    }
}
