/*
 * Builds the navigation graph for the blood pressure settings screen. Invoked with a
 * NavGraphBuilder, it registers the "Dashboard", "StartSync" and "MemorySelection" routes, each
 * backed by a destination object built from the captured fields. DashboardScreen creates it inside
 * the scaffold body and hands it to NavHost with "Dashboard" as the start route. Every destination
 * shares the same navController, coroutine scope and bottom sheet state, so sheet and navigation
 * changes made by one destination are seen by the others.
 */
package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import app.resourcemap.DeviceResources;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class BloodPressureNavGraph extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BloodPressureDeviceSettingsSharedViewModel settingsViewModel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> closeActivity;
    public final int changed;
    public final androidx.navigation.NavHostController navController;
    public final CoroutineScope coroutineScope;
    public final BottomSheetScaffoldState bottomSheetState;
    public final BloodPressureDeviceIntegrationSharedViewModel pairingViewModel;
    public final DeviceResources deviceResources;

    @Override
    public final Object invoke(Object o1) {
        androidx.navigation.NavGraphBuilder navGraphBuilder = (androidx.navigation.NavGraphBuilder) o1;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        DashboardDestination dashboardDestination = new DashboardDestination(settingsViewModel, closeActivity, changed,
                navController, coroutineScope, bottomSheetState);
        // The wrapper starts with a null body, and update then installs the destination as the
        // body that renders this route. The integer key is passed as it stands.
        ComposableLambdaImpl dashboardContent = new ComposableLambdaImpl(-1405639703, true, null);
        dashboardContent.update(dashboardDestination);
        // These route strings must match the ones passed to navController.navigate in
        // MemorySelectionAction and StartSyncNavigation, and the start route given to NavHost.
        app.animation2.CommonUtilsKt.addComposeDestination(navGraphBuilder, "Dashboard", dashboardContent);
        // Start sync gets both view models because it copies the selected memory indices from the
        // settings view model into the pairing view model.
        StartSyncDestination startSyncDestination = new StartSyncDestination(pairingViewModel, settingsViewModel,
                bottomSheetState, coroutineScope, navController);
        ComposableLambdaImpl startSyncContent = new ComposableLambdaImpl(-48593454, true, null);
        startSyncContent.update(startSyncDestination);
        app.animation2.CommonUtilsKt.addComposeDestination(navGraphBuilder, "StartSync", startSyncContent);
        MemorySelectionDestination memorySelectionDestination = new MemorySelectionDestination(navController,
                deviceResources, settingsViewModel, bottomSheetState, coroutineScope);
        ComposableLambdaImpl memorySelectionContent = new ComposableLambdaImpl(-1339245263, true, null);
        memorySelectionContent.update(memorySelectionDestination);
        app.animation2.CommonUtilsKt.addComposeDestination(navGraphBuilder, "MemorySelection", memorySelectionContent);
        return kotlin.Unit.INSTANCE;
    }

    public BloodPressureNavGraph(BloodPressureDeviceSettingsSharedViewModel settingsViewModel,
            kotlin.jvm.functions.Function0<kotlin.Unit> closeActivity, int changed, androidx.navigation.NavHostController navController, CoroutineScope coroutineScope,
            BottomSheetScaffoldState bottomSheetState, BloodPressureDeviceIntegrationSharedViewModel pairingViewModel,
            DeviceResources deviceResources) {
        // super(1) sets arity one, matching Function1 with the builder as the only argument.
        super(1);
        this.settingsViewModel = settingsViewModel;
        this.closeActivity = closeActivity;
        this.changed = changed;
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        this.bottomSheetState = bottomSheetState;
        this.pairingViewModel = pairingViewModel;
        this.deviceResources = deviceResources;
    }
}
