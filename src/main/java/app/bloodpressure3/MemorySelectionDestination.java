package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import app.resourcemap.DeviceResources;

import ex.d0_2;
import ex.f0_2;
import androidx.compose.material.BottomSheetScaffoldState;

/**
 * Content of the "MemorySelection" route. It hides the sheet and shows MemorySelectionScreen.
 */
public final class MemorySelectionDestination extends tw.j_2 implements sw.q_2 {
    public final v3.u_2 navController;
    public final DeviceResources deviceResources;
    public final BloodPressureDeviceSettingsSharedViewModel settingsViewModel;
    public final BottomSheetScaffoldState bottomSheetState;
    public final d0_2 coroutineScope;

    @Override
    public final Object z(Object o1, Object o2, Object o3) {
        v3.e_2 entry = (v3.e_2) o1;
        g0.g_2 composer = (g0.g_2) o2;
        ((Number) o3).intValue();
        f0_2.j(entry, "it");
        DashboardScreenKt.hideBottomSheet(bottomSheetState, coroutineScope);
        MemorySelectionScreenKt.MemorySelectionScreen(navController,
                i5.b_2.b0(deviceResources.getResource(settingsViewModel.getDeviceType()), composer), settingsViewModel,
                composer, 520);
        return gw.o_2.a;
    }

    public MemorySelectionDestination(v3.u_2 navController, DeviceResources deviceResources,
            BloodPressureDeviceSettingsSharedViewModel settingsViewModel, BottomSheetScaffoldState bottomSheetState,
            d0_2 coroutineScope) {
        super(3);
        this.navController = navController;
        this.deviceResources = deviceResources;
        this.settingsViewModel = settingsViewModel;
        this.bottomSheetState = bottomSheetState;
        this.coroutineScope = coroutineScope;
    }
}
