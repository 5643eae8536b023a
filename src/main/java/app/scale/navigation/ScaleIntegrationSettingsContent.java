/*
 * Composable body for the "TareMode" destination in ScaleNavGraph. It reads the current scale user
 * from the settings view model and passes it, together with the integration view model and a
 * CloseDialogAction, to ScaleBabyTaraModeScreen. The action pops the navigator's back stack.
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

import app.scale.ui.ScaleBabyTaraModeScreenKt;

import androidx.navigation.NavHostController;

public final class ScaleIntegrationSettingsContent extends Lambda implements Function3 {
    /**
     * Used only to fetch the scale user; the screen is driven by $viewModel.
     */
    public final ScaleDeviceSettingsSharedViewModel $viewModelSettings;
    public final ScaleDeviceIntegrationSharedViewModel $viewModel;
    public final NavHostController $navigator;

    public ScaleIntegrationSettingsContent(ScaleDeviceSettingsSharedViewModel scaleDeviceSettingsSharedViewModel, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel, NavHostController navigator) {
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
        // The user is fetched on every invocation, not cached, and a new CloseDialogAction is
        // built each time around the same navigator. The argument pattern is the same as the
        // PregnancyMode destination's.
        ScaleBabyTaraModeScreenKt.ScaleBabyTaraModeScreen(this.$viewModel, false, new CloseDialogAction(this.$navigator), this.$viewModelSettings.getScaleUserFromUserSettings(), null, composer, 4152, 16);
        return Unit.INSTANCE;
    }
}
