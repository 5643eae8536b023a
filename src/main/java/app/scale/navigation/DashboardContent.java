/*
 * Composable body for the "Dashboard" destination that ScaleNavGraph registers. Each invocation
 * builds two fresh callbacks from the captured state. OnNavigationEvent gets the navigator, sheet
 * state and scope and handles menu taps. LaunchScaleSettingsJob gets the scope and view model and
 * starts background work. Both callbacks then go, with the view model, to
 * ScaleDeviceSettingsDashboardScreen.
 */
package app.scale.navigation;

import androidx.navigation.NavBackStackEntry;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import androidx.compose.material.BottomSheetScaffoldState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.scalesettings.ScaleDeviceSettingsDashboardScreenKt;

import androidx.navigation.NavHostController;

public final class DashboardContent extends Lambda implements Function3 {
    public final ScaleDeviceSettingsSharedViewModel $viewModel;
    public final NavHostController $navigator;
    /**
     * Holds a BottomSheetScaffoldState despite its name, and only OnNavigationEvent receives it.
     */
    public final BottomSheetScaffoldState $navController;
    public final CoroutineScope $scope;

    public DashboardContent(ScaleDeviceSettingsSharedViewModel scaleDeviceSettingsSharedViewModel, NavHostController navigator, BottomSheetScaffoldState navController, CoroutineScope coroutineScope) {
        super(3);
        this.$viewModel = scaleDeviceSettingsSharedViewModel;
        this.$navigator = navigator;
        this.$navController = navController;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws before any screen is drawn if the entry is null; the entry is not read
        // afterwards.
        Intrinsics.checkNotNullParameter(entry, "it");
        ScaleDeviceSettingsDashboardScreenKt.ScaleDeviceSettingsDashboardScreen(this.$viewModel, new OnNavigationEvent(this.$navigator, this.$navController, this.$scope), new LaunchScaleSettingsJob(this.$scope, this.$viewModel), composer, 8);
        return Unit.INSTANCE;
    }
}
