/*
 * Supplies the pin tutorial destination's content. It holds the shared view model and a nav
 * controller, and on each invocation it checks that the back stack entry is non-null. It then
 * renders ScalePairingStepsScreen with the view model and a PopBackStackAction built around the
 * controller, and returns Unit.
 */
package app.scale.integration;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.scale.ui.ScalePairingStepsScreen;
import app.scale.navigation.PopBackStackAction;
import androidx.compose.runtime.Composer;

public final class PinTutorialScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ScaleDeviceIntegrationSharedViewModel $sharedViewModel;
    /**
     * Holds the controller given to the constructor, and every invoke wraps it in a new
     * PopBackStackAction.
     */
    public final androidx.navigation.NavHostController $this_DeviceIntegrationNavHost;

    public PinTutorialScreenContent(ScaleDeviceIntegrationSharedViewModel sharedViewModel, androidx.navigation.NavHostController navController) {
        super(3);
        this.$sharedViewModel = sharedViewModel;
        this.$this_DeviceIntegrationNavHost = navController;
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
        Composer screenComposer = (Composer) composer;
        ((Number) changed).intValue();
        // The entry is only checked, never read.
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        // Of the four content classes here, only this one gets the nav controller, wrapped in
        // PopBackStackAction.
        ScalePairingStepsScreen.show(this.$sharedViewModel, new PopBackStackAction(this.$this_DeviceIntegrationNavHost), screenComposer, 8);
        return kotlin.Unit.INSTANCE;
    }
}
