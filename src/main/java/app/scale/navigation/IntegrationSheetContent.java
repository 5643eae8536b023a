/*
 * Composable body for the "PregnancyMode" destination in ScaleNavGraph. It draws on two view
 * models: the settings one supplies the current scale user, and the integration one drives
 * ScalePregnancyModeScreen. ReturnToDashboardAction, built from the navigator, is the screen's
 * callback and pops the back stack.
 */
package app.scale.navigation;

import androidx.navigation.NavBackStackEntry;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.scale.ui.ScalePregnancyModeScreenKt2Kt;

import device.model.ScaleUser;

import androidx.navigation.NavHostController;

public final class IntegrationSheetContent extends Lambda implements Function3 {
    /**
     * Read only through getScaleUserFromUserSettings; the screen itself receives $viewModel.
     */
    public final ScaleDeviceSettingsSharedViewModel $viewModelSettings;
    public final ScaleDeviceIntegrationSharedViewModel $viewModel;
    public final NavHostController $navigator;

    public IntegrationSheetContent(ScaleDeviceSettingsSharedViewModel scaleDeviceSettingsSharedViewModel, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel, NavHostController navigator) {
        super(3);
        this.$viewModelSettings = scaleDeviceSettingsSharedViewModel;
        this.$viewModel = scaleDeviceIntegrationSharedViewModel;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // Looked up again on each invocation, so the screen gets whatever user the settings view
        // model reports at that moment.
        ScaleUser scaleUser = this.$viewModelSettings.getScaleUserFromUserSettings();
        // The argument shape matches ScaleIntegrationSettingsContent's call, with false and null
        // in the same positions.
        ScalePregnancyModeScreenKt2Kt.ScalePregnancyModeScreen(this.$viewModel, false, new ReturnToDashboardAction(this.$navigator), scaleUser, null, composer, 4152, 16);
        return Unit.INSTANCE;
    }
}
