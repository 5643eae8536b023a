/*
 * Composable body for the "UpdateUnit" destination in ScaleNavGraph. It shows
 * ScaleDeviceSettingsUpdateUnit with the settings view model and an ExitSettingsAction that pops
 * the back stack of the controller it was built with.
 */
package app.scale.navigation;

import androidx.navigation.NavBackStackEntry;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.scalesettings.ScaleDeviceSettingsUpdateUnitKtKt;

import androidx.navigation.NavHostController;

public final class ScaleSettingsSheet extends Lambda implements Function3 {
    public final ScaleDeviceSettingsSharedViewModel $viewModel;
    /**
     * A NavHostController, despite its name: ScaleNavGraph passes in the same navigator the other
     * destinations use, not any sheet state.
     */
    public final NavHostController $bottomSheetNavController;

    public ScaleSettingsSheet(ScaleDeviceSettingsSharedViewModel scaleDeviceSettingsSharedViewModel, NavHostController bottomSheetNavController) {
        super(3);
        this.$viewModel = scaleDeviceSettingsSharedViewModel;
        this.$bottomSheetNavController = bottomSheetNavController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // A new ExitSettingsAction is built on each invocation.
        ScaleDeviceSettingsUpdateUnitKtKt.ScaleDeviceSettingsUpdateUnit(this.$viewModel, new ExitSettingsAction(this.$bottomSheetNavController), composer, 8);
        return Unit.INSTANCE;
    }
}
