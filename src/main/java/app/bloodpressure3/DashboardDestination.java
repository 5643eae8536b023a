/*
 * Renders the "Dashboard" route. On each composition it builds the navigation and sheet callbacks
 * from the captured controller, scope and sheet state, then passes them with the settings view
 * model to showMainScreen. The close callback is remembered in the composer, so the same wrapper
 * is reused while closeActivity is unchanged.
 */
package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;

public final class DashboardDestination extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final BloodPressureDeviceSettingsSharedViewModel viewModel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> closeActivity;
    public final androidx.navigation.NavHostController navController;
    public final CoroutineScope coroutineScope;
    public final BottomSheetScaffoldState bottomSheetState;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        // The back stack entry is only null-checked; this route takes no arguments from it.
        Intrinsics.checkNotNullParameter(entry, "it");
        BloodPressureDeviceSettingsSharedViewModel viewModel = this.viewModel;
        androidx.navigation.NavHostController navController;
        // A single navController backs both forward navigations, memory selection and start sync.
        MemorySelectionAction memorySelectionAction = new MemorySelectionAction(navController = this.navController);
        CollapseBottomSheetAction collapseAction = new CollapseBottomSheetAction(coroutineScope, bottomSheetState);
        StartSyncNavigation startSyncNavigation = new StartSyncNavigation(navController);
        kotlin.jvm.functions.Function0<kotlin.Unit> closeActivity = this.closeActivity;
        // The fixed group key keeps this remembered slot at the same position across
        // recompositions.
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(closeActivity);
        Object remembered = composer.rememberedValue();
        // For example, on the first composition rememberedValue is Empty, so a new
        // InvokeCloseAction is stored. Later passes with the same closeActivity skip this branch
        // and reuse it, while a different closeActivity replaces it.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new InvokeCloseAction(closeActivity);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        BloodPressureDeviceSettingsScreenKtKt.showMainScreen(viewModel, memorySelectionAction, collapseAction, startSyncNavigation,
                (kotlin.jvm.functions.Function0) remembered, composer, 8);
        return kotlin.Unit.INSTANCE;
    }

    public DashboardDestination(BloodPressureDeviceSettingsSharedViewModel viewModel, kotlin.jvm.functions.Function0<kotlin.Unit> closeActivity,
            int changed, androidx.navigation.NavHostController navController, CoroutineScope coroutineScope, BottomSheetScaffoldState bottomSheetState) {
        // Arity three: back stack entry, composer and change flags.
        super(3);
        this.viewModel = viewModel;
        this.closeActivity = closeActivity;
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        this.bottomSheetState = bottomSheetState;
    }
}
