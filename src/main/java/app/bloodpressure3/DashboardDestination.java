package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import ex.d0_2;
import ex.f0_2;
import androidx.compose.material.BottomSheetScaffoldState;

/**
 * Content of the "Dashboard" route. The constructor's changed argument is not stored.
 */
public final class DashboardDestination extends tw.j_2 implements sw.q_2 {
    public final BloodPressureDeviceSettingsSharedViewModel viewModel;
    public final sw.a_2<gw.o_2> closeActivity;
    public final v3.u_2 navController;
    public final d0_2 coroutineScope;
    public final BottomSheetScaffoldState bottomSheetState;

    @Override
    public final Object z(Object o1, Object o2, Object o3) {
        v3.e_2 entry = (v3.e_2) o1;
        g0.g_2 composer = (g0.g_2) o2;
        ((Number) o3).intValue();
        f0_2.j(entry, "it");
        BloodPressureDeviceSettingsSharedViewModel viewModel = this.viewModel;
        v3.u_2 navController;
        // The memory-selection and start-sync actions share the same navController. These actions
        // are rebuilt on every call.
        MemorySelectionAction memorySelectionAction = new MemorySelectionAction(navController = this.navController);
        CollapseBottomSheetAction collapseAction = new CollapseBottomSheetAction(coroutineScope, bottomSheetState);
        StartSyncNavigation startSyncNavigation = new StartSyncNavigation(navController);
        sw.a_2<gw.o_2> closeActivity = this.closeActivity;
        composer.e(1157296644);
        boolean changed = composer.N(closeActivity);
        Object remembered = composer.f();
        // A new wrapper is made only when closeActivity differs from the previous call or nothing
        // is stored yet. Otherwise the remembered instance is passed on unchanged.
        if (changed || remembered == g0.g_2.a_2.b) {
            remembered = new InvokeCloseAction(closeActivity);
            composer.E(remembered);
        }
        composer.K();
        MemorySelectionScreenKt.DashboardContent(viewModel, memorySelectionAction, collapseAction, startSyncNavigation,
                (sw.a_2) remembered, composer, 8);
        return gw.o_2.a;
    }

    public DashboardDestination(BloodPressureDeviceSettingsSharedViewModel viewModel, sw.a_2<gw.o_2> closeActivity,
            int changed, v3.u_2 navController, d0_2 coroutineScope, BottomSheetScaffoldState bottomSheetState) {
        super(3);
        this.viewModel = viewModel;
        this.closeActivity = closeActivity;
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        this.bottomSheetState = bottomSheetState;
    }
}
