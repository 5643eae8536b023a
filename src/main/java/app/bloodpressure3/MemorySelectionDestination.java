/*
 * Renders the "MemorySelection" route. On each composition it hides the sheet if it is expanded
 * and resolves the device name string for the settings view model's device type. It then shows the
 * memory selection screen with the shared controller and the view model.
 */
package app.bloodpressure3;

import app.util.ComposeCalls;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import app.resourcemap.DeviceResources;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;

public final class MemorySelectionDestination extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final androidx.navigation.NavHostController navController;
    public final DeviceResources deviceResources;
    public final BloodPressureDeviceSettingsSharedViewModel settingsViewModel;
    public final BottomSheetScaffoldState bottomSheetState;
    public final CoroutineScope coroutineScope;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // Runs on every composition of this route, before the screen content is emitted.
        DashboardScreenKt.hideBottomSheet(bottomSheetState, coroutineScope);
        // The name comes from getDeviceNameRes for the current device type and is resolved with
        // the composer, so the string passed follows the view model's device type on each
        // recomposition.
        BloodPressureDeviceSettingsScreenKtKt.showMemorySelectionScreen(navController,
                ComposeCalls.stringResource(deviceResources.getDeviceNameRes(settingsViewModel.getDeviceType()), composer), settingsViewModel,
                composer, 520);
        return kotlin.Unit.INSTANCE;
    }

    public MemorySelectionDestination(androidx.navigation.NavHostController navController, DeviceResources deviceResources,
            BloodPressureDeviceSettingsSharedViewModel settingsViewModel, BottomSheetScaffoldState bottomSheetState,
            CoroutineScope coroutineScope) {
        // Arity three: back stack entry, composer and change flags.
        super(3);
        this.navController = navController;
        this.deviceResources = deviceResources;
        this.settingsViewModel = settingsViewModel;
        this.bottomSheetState = bottomSheetState;
        this.coroutineScope = coroutineScope;
    }
}
