package app.scale.integration;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import ex.f0_2;

import app.scale.ui.ScalePairingStepsScreen;

/**
 * Content of the "PinTutorialScreen" destination. super(3) sets the arity to the three arguments z
 * receives: back stack entry, composer and change flags.
 */
public final class PinTutorialScreenContent extends tw.j_2 implements sw.q_2 {
    public final ScaleDeviceIntegrationSharedViewModel $sharedViewModel;
    public final v3.u_2 $this_DeviceIntegrationNavHost;

    public PinTutorialScreenContent(ScaleDeviceIntegrationSharedViewModel sharedViewModel, v3.u_2 navController) {
        super(3);
        this.$sharedViewModel = sharedViewModel;
        this.$this_DeviceIntegrationNavHost = navController;
    }

    @Override
    public final Object z(Object entry, Object composer, Object changed) {
        v3.e_2 backStackEntry = (v3.e_2) entry;
        g0.g_2 screenComposer = (g0.g_2) composer;
        ((Number) changed).intValue();
        f0_2.j(backStackEntry, "it");
        // Of the four content classes here, only this one gets the nav controller, wrapped in
        // ChartSpec.
        ScalePairingStepsScreen.showScreen(this.$sharedViewModel, new ChartSpec(this.$this_DeviceIntegrationNavHost), screenComposer, 8);
        return gw.o_2.a;
    }
}
