package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import app.devices.settings.RemoveDeviceDialogs;

import app.resourcemap.DeviceResources;

import app.mapper.h0_2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.BottomSheetScaffoldKt;

import ex.d0_2;
import ex.f0_2;

import g0.w1_2;
import g0.w_2;

import app.ui.interaction.a0_2;

import v3.z_2;

import androidx.compose.material.BottomSheetValue;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Hosts the bottom sheet scaffold for the blood pressure settings flow. Its content area is a nav
 * host that starts at "Dashboard".
 */
public final class DashboardScreenKt {
    public static final void DashboardScreen(DeviceResources deviceResources,
            BloodPressureDeviceSettingsSharedViewModel bloodPressureDeviceSettingsSharedViewModel,
            BloodPressureDeviceIntegrationSharedViewModel bloodPressureDeviceIntegrationSharedViewModel,
            sw.a_2<gw.o_2> action, g0.g_2 composer, int i) {
        // The null-check messages carry the caller-facing parameter names, not the Java ones.
        f0_2.j(deviceResources, "deviceTypeResourceProvider");
        f0_2.j(bloodPressureDeviceSettingsSharedViewModel, "sharedViewModel");
        f0_2.j(bloodPressureDeviceIntegrationSharedViewModel, "sharedViewModelPairing");
        f0_2.j(action, "closeActivity");
        g0.g_2 p2 = composer.p(637549112);
        v3.u_2 navHostControllerN = aq.e_2.N(new z_2[0], p2);
        p2.e(773894976);
        p2.e(-492369756);
        // A new scope holder is built only when the stored slot value equals g0.g_2.a_2.b.
        // Otherwise the stored holder is reused, so every recomposition hands the same
        // coroutineScope to the actions.
        Object objF = p2.f();
        Object scopeHolder = objF == g0.g_2.a_2.b ? a0_2.a(h0_2.o(p2), p2) : objF;
        p2.K();
        d0_2 coroutineScope = ((w_2) scopeHolder).p;
        p2.K();
        BottomSheetScaffoldState bottomSheetStateC = BottomSheetScaffoldKt.rememberBottomSheetScaffoldState(new BottomSheetState(BottomSheetValue.Collapsed), p2, 5);
        float f = 10;
        RoundedCornerShape shapeB = RoundedCornerShapeKt.RoundedCornerShape$default(f, f);
        final class BottomSheetLambda extends tw.j_2 implements sw.q_2 {
            @Override
            public final Object z(Object o3, Object o4, Object o5) {
                ColumnScope columnScope = (ColumnScope) o3;
                g0.g_2 sheetComposer = (g0.g_2) o4;
                int changed = ((Number) o5).intValue();
                f0_2.j(columnScope, "$this$BottomSheetScaffold");
                // The sheet content is skipped when the bits under mask 0x51 equal exactly 16 and
                // sheetComposer.s() is true. For example, 0x10 skips but 0x11 re-emits.
                if ((changed & 0x51) == 16 && sheetComposer.s()) {
                    sheetComposer.y();
                } else {
                    RemoveDeviceDialogs.SheetContent(bottomSheetStateC.b.n(),
                            new ExpandBottomSheetAction(coroutineScope, bottomSheetStateC),
                            new LoadSettingsAction(bloodPressureDeviceSettingsSharedViewModel), sheetComposer, 0);
                }
                return gw.o_2.a;
            }

            public BottomSheetLambda() {
                super(3);
            }
        }
        n0.a_2 sheetContent = eu.c_2.d(p2, 5394697, new BottomSheetLambda());
        final class ScaffoldLambda extends tw.j_2 implements sw.q_2 {
            @Override
            public final Object z(Object o3, Object o4, Object o5) {
                PaddingValues paddingValues = (PaddingValues) o3;
                g0.g_2 contentComposer = (g0.g_2) o4;
                int changed = ((Number) o5).intValue();
                f0_2.j(paddingValues, "paddingValues");
                // If bits 0xe are clear, 4 or 2 is added depending on N(paddingValues), and the
                // result is then masked with 0x5b. For example, 0 becomes 2, which is not 18, so
                // the content renders. 18 stays 18 and skips when s() is true.
                if ((((changed & 0xe) == 0 ? changed | (contentComposer.N(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18
                        && contentComposer.s()) {
                    contentComposer.y();
                } else {
                    v3.u_2 navController = navHostControllerN;
                    int unusedModifierValue = r0.h_2.l;
                    // The start route "Dashboard" must match a route that BloodPressureNavGraph
                    // registers.
                    w3.q_2.a(navController, "Dashboard", PaddingKt.padding(r0.h_2.a_2.p, paddingValues), null,
                            new BloodPressureNavGraph(bloodPressureDeviceSettingsSharedViewModel, action, i,
                                    navHostControllerN, coroutineScope, bottomSheetStateC,
                                    bloodPressureDeviceIntegrationSharedViewModel, deviceResources),
                            contentComposer, 8, 8);
                }
                return gw.o_2.a;
            }

            public ScaffoldLambda() {
                super(3);
            }
        }
        n0.a_2 scaffoldContent = eu.c_2.d(p2, 858919566, new ScaffoldLambda());
        g0.g_2 scaffoldComposer;
        g0.g_2 restartComposer = scaffoldComposer = p2;
        BottomSheetScaffoldKt.BottomSheetScaffold((sw.q_2) sheetContent, null, bottomSheetStateC, null, null, null, 0, false, shapeB, 0.0F, 0L, 0L, 0,
                null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (sw.q_2) scaffoldContent, scaffoldComposer, 12582918, 384,
                384, 4189818);
        w1_2 recomposeScopeW = restartComposer.w();
        if (recomposeScopeW != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartLambda extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object o3, Object o4) {
                    g0.g_2 restartedComposer = (g0.g_2) o3;
                    ((Number) o4).intValue();
                    // i | 1 sets bit 0 on every rerun. For example, 8 becomes 9.
                    DashboardScreen(deviceResources, bloodPressureDeviceSettingsSharedViewModel,
                            bloodPressureDeviceIntegrationSharedViewModel, action, restartedComposer, i | 1);
                    return gw.o_2.a;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            recomposeScopeW.a(new RestartLambda());
        }
    }

    /**
     * Does nothing unless bottomSheetState.b.n() is true, so destinations can call it on every
     * composition.
     */
    public static final void hideBottomSheet(BottomSheetScaffoldState bottomSheetState, d0_2 coroutineScope) {
        if (bottomSheetState.b.n()) {
            b1.c_2.r(coroutineScope, null, null, new HideBottomSheetCoroutine(bottomSheetState, null), 3);
        }
    }
}
