package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import app.resourcemap.DeviceResources;

import ex.d0_2;
import ex.f0_2;
import androidx.compose.material.BottomSheetScaffoldState;

/**
 * Registers the three routes "Dashboard", "StartSync" and "MemorySelection". These strings must
 * match DashboardScreen's start route and the navigation actions, or navigation targets an
 * unregistered route.
 */
public final class BloodPressureNavGraph extends tw.j_2 implements sw.l_2 {
    public final BloodPressureDeviceSettingsSharedViewModel settingsViewModel;
    public final sw.a_2<gw.o_2> closeActivity;
    public final int changed;
    public final v3.u_2 navController;
    public final d0_2 coroutineScope;
    public final BottomSheetScaffoldState bottomSheetState;
    public final BloodPressureDeviceIntegrationSharedViewModel pairingViewModel;
    public final DeviceResources deviceResources;

    @Override
    public final Object h(Object o1) {
        v3.s_2 navGraphBuilder = (v3.s_2) o1;
        f0_2.j(navGraphBuilder, "$this$NavHost");
        // changed here is DashboardScreen's i, forwarded unchanged.
        DashboardDestination dashboardDestination = new DashboardDestination(settingsViewModel, closeActivity, changed,
                navController, coroutineScope, bottomSheetState);
        // Each route gets its own content holder with a distinct fixed key. The destination lambda
        // is attached before the route is registered.
        n0.b_2 dashboardContent = new n0.b_2(-1405639703, true);
        dashboardContent.f(dashboardDestination);
        r4.b_2.m(navGraphBuilder, "Dashboard", dashboardContent);
        StartSyncDestination startSyncDestination = new StartSyncDestination(pairingViewModel, settingsViewModel,
                bottomSheetState, coroutineScope, navController);
        n0.b_2 startSyncContent = new n0.b_2(-48593454, true);
        startSyncContent.f(startSyncDestination);
        r4.b_2.m(navGraphBuilder, "StartSync", startSyncContent);
        MemorySelectionDestination memorySelectionDestination = new MemorySelectionDestination(navController,
                deviceResources, settingsViewModel, bottomSheetState, coroutineScope);
        n0.b_2 memorySelectionContent = new n0.b_2(-1339245263, true);
        memorySelectionContent.f(memorySelectionDestination);
        r4.b_2.m(navGraphBuilder, "MemorySelection", memorySelectionContent);
        return gw.o_2.a;
    }

    public BloodPressureNavGraph(BloodPressureDeviceSettingsSharedViewModel settingsViewModel,
            sw.a_2<gw.o_2> closeActivity, int changed, v3.u_2 navController, d0_2 coroutineScope,
            BottomSheetScaffoldState bottomSheetState, BloodPressureDeviceIntegrationSharedViewModel pairingViewModel,
            DeviceResources deviceResources) {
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
