/*
 * Renders the "StartSync" route. On each composition it hides the sheet if it is expanded and
 * copies the settings view model's selected memory indices into the pairing view model as pending
 * ids. It then shows the data sync screen with a back action on the shared controller.
 */
package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;

public final class StartSyncDestination extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final BloodPressureDeviceIntegrationSharedViewModel pairingViewModel;
    public final BloodPressureDeviceSettingsSharedViewModel settingsViewModel;
    public final BottomSheetScaffoldState bottomSheetState;
    public final CoroutineScope coroutineScope;
    public final androidx.navigation.NavHostController navController;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // Hiding happens first, on every composition, before any content is emitted.
        DashboardScreenKt.hideBottomSheet(bottomSheetState, coroutineScope);
        BloodPressureDeviceIntegrationSharedViewModel pairingViewModel = this.pairingViewModel;
        Set<Integer> selectedMemories = settingsViewModel.selectedIndices;
        // Throws a Kotlin null-check exception when selectedIndices is null, before setPendingIds
        // is reached.
        Intrinsics.checkNotNullParameter(selectedMemories, "<set-?>");
        // This runs again on each recomposition, so the pending ids are reset from the current
        // selection every time. The Set reference is passed as it is.
        pairingViewModel.setPendingIds(selectedMemories);
        // Uses the field rather than the local variable; both hold the same view model.
        BloodPressureDataSyncScreenKtKt.BloodPressureDataSyncScreen(this.pairingViewModel, new NavigateBackAction(navController), composer, 8);
        return kotlin.Unit.INSTANCE;
    }

    public StartSyncDestination(BloodPressureDeviceIntegrationSharedViewModel pairingViewModel,
            BloodPressureDeviceSettingsSharedViewModel settingsViewModel, BottomSheetScaffoldState bottomSheetState,
            CoroutineScope coroutineScope, androidx.navigation.NavHostController navController) {
        super(3);
        this.pairingViewModel = pairingViewModel;
        this.settingsViewModel = settingsViewModel;
        this.bottomSheetState = bottomSheetState;
        this.coroutineScope = coroutineScope;
        this.navController = navController;
    }
}
