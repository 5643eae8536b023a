package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import ex.d0_2;
import ex.f0_2;

import java.util.Set;
import androidx.compose.material.BottomSheetScaffoldState;

/**
 * Content of the "StartSync" route. It hides the sheet if needed, then hands the settings
 * selection to the pairing view model.
 */
public final class StartSyncDestination extends tw.j_2 implements sw.q_2 {
    public final BloodPressureDeviceIntegrationSharedViewModel pairingViewModel;
    public final BloodPressureDeviceSettingsSharedViewModel settingsViewModel;
    public final BottomSheetScaffoldState bottomSheetState;
    public final d0_2 coroutineScope;
    public final v3.u_2 navController;

    @Override
    public final Object z(Object o1, Object o2, Object o3) {
        v3.e_2 entry = (v3.e_2) o1;
        g0.g_2 composer = (g0.g_2) o2;
        ((Number) o3).intValue();
        f0_2.j(entry, "it");
        // This runs on every composition of the route. hideBottomSheet only acts when the sheet
        // reports true.
        DashboardScreenKt.hideBottomSheet(bottomSheetState, coroutineScope);
        BloodPressureDeviceIntegrationSharedViewModel pairingViewModel = this.pairingViewModel;
        Set<Integer> selectedMemories = settingsViewModel.selectedMemories;
        f0_2.j(selectedMemories, "<set-?>");
        // Assigns the same Set reference rather than a copy. It happens before StartSyncScreen so
        // the screen sees the current selection, and a null set fails the check above.
        pairingViewModel.selectedMemories = selectedMemories;
        StartSyncDialogs.StartSyncScreen(this.pairingViewModel, new NavigateBackAction(navController), composer, 8);
        return gw.o_2.a;
    }

    public StartSyncDestination(BloodPressureDeviceIntegrationSharedViewModel pairingViewModel,
            BloodPressureDeviceSettingsSharedViewModel settingsViewModel, BottomSheetScaffoldState bottomSheetState,
            d0_2 coroutineScope, v3.u_2 navController) {
        super(3);
        this.pairingViewModel = pairingViewModel;
        this.settingsViewModel = settingsViewModel;
        this.bottomSheetState = bottomSheetState;
        this.coroutineScope = coroutineScope;
        this.navController = navController;
    }
}
