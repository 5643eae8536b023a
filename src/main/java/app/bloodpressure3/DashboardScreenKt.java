/*
 * Builds the blood pressure settings screen: a bottom sheet scaffold whose sheet shows the remove
 * device dialog and whose body hosts the navigation graph starting at "Dashboard". One
 * NavHostController, one composition coroutine scope and one sheet state are remembered here. The
 * sheet lambda, the body lambda and every destination capture them, so all routes share that
 * state. The composable registers a restart lambda that calls it again with the same arguments,
 * and hideBottomSheet lets destinations close the sheet when they appear.
 */
package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import app.devices.settings.RemoveDeviceDialogs;

import app.resourcemap.DeviceResources;

import app.util.ComposeCalls;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.BottomSheetScaffoldKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import app.util.ComposeBridges;

import androidx.navigation.Navigator;

import androidx.compose.material.BottomSheetValue;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DashboardScreenKt {
    public static final void DashboardScreen(DeviceResources deviceResources,
            BloodPressureDeviceSettingsSharedViewModel bloodPressureDeviceSettingsSharedViewModel,
            BloodPressureDeviceIntegrationSharedViewModel bloodPressureDeviceIntegrationSharedViewModel,
            kotlin.jvm.functions.Function0<kotlin.Unit> action, Composer composer, int changedFlags) {
        // Each argument must be non-null; otherwise checkNotNullParameter throws, naming the
        // argument.
        Intrinsics.checkNotNullParameter(deviceResources, "deviceTypeResourceProvider");
        Intrinsics.checkNotNullParameter(bloodPressureDeviceSettingsSharedViewModel, "sharedViewModel");
        Intrinsics.checkNotNullParameter(bloodPressureDeviceIntegrationSharedViewModel, "sharedViewModelPairing");
        Intrinsics.checkNotNullParameter(action, "closeActivity");
        // Opens the restart group that endRestartGroup closes below; everything emitted between
        // the two re-runs together.
        Composer p2 = composer.startRestartGroup(637549112);
        // The empty array adds no extra navigators. This single controller is shared by NavHost
        // and every navigation action.
        androidx.navigation.NavHostController navHostControllerN = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], p2, 8);
        p2.startReplaceableGroup(773894976);
        p2.startReplaceableGroup(-492369756);
        Object objF = p2.rememberedValue();
        // If the slot is still Empty, a scope tied to this composition is created and stored
        // through ComposeCalls.remembered. Otherwise the stored holder is reused, so the same
        // scope survives recompositions.
        Object scopeHolder = objF == Composer.Companion.getEmpty() ? ComposeCalls.remembered(ComposeCalls.compositionCoroutineScope(p2), p2) : objF;
        p2.endReplaceableGroup();
        // The stored holder must be a CompositionScopedCoroutineScopeCanceller, or this cast
        // fails.
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        p2.endReplaceableGroup();
        // The sheet starts collapsed, so removeDeviceDialog first receives false for isExpanded.
        BottomSheetScaffoldState bottomSheetStateC = ComposeCalls.rememberBottomSheetScaffoldState(BottomSheetValue.Collapsed, p2);
        float cornerRadius = 10;
        // Both arguments get the same radius of 10, and the resulting shape is passed to
        // BottomSheetScaffold.
        RoundedCornerShape shapeB = ComposeBridges.roundedCornerShape(cornerRadius, cornerRadius);
        final class BottomSheetLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            @Override
            public final Object invoke(Object o3, Object o4, Object o5) {
                ColumnScope columnScope = (ColumnScope) o3;
                Composer sheetComposer = (Composer) o4;
                int changed = ((Number) o5).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$BottomSheetScaffold");
                // The body is skipped when the masked flags equal 16 and the composer allows
                // skipping. For example, changed 16 gives 16 & 0x51 = 16 and may skip, while 17
                // gives 17 and always runs the body.
                if ((changed & 0x51) == 16 && sheetComposer.getSkipping()) {
                    sheetComposer.skipToGroupEnd();
                } else {
                    // The dialog gets the sheet's current expanded state, an action that opens the
                    // sheet, and an action that reloads settings through the view model.
                    RemoveDeviceDialogs.removeDeviceDialog(bottomSheetStateC.getBottomSheetState().isExpanded(),
                            new ExpandBottomSheetAction(coroutineScope, bottomSheetStateC),
                            new LoadSettingsAction(bloodPressureDeviceSettingsSharedViewModel), sheetComposer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }

            public BottomSheetLambda() {
                super(3);
            }
        }
        ComposableLambda sheetContent = ComposableLambdaKt.composableLambda(p2, 5394697, true, new BottomSheetLambda());
        final class ScaffoldLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            @Override
            public final Object invoke(Object o3, Object o4, Object o5) {
                PaddingValues paddingValues = (PaddingValues) o3;
                Composer contentComposer = (Composer) o4;
                int changed = ((Number) o5).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // When the 0xe bits are clear, 4 is or-ed in if paddingValues changed and 2 if it
                // did not. For example, changed 16 with unchanged padding gives 18, and 18 & 0x5b
                // = 18 allows skipping. Changed 0 gives 2, so the body runs.
                if ((((changed & 0xe) == 0 ? changed | (contentComposer.changed(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18
                        && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    androidx.navigation.NavHostController navController = navHostControllerN;
                    int unusedModifierValue = 0;
                    // The graph is rebuilt each time this body runs, but it captures the same
                    // controller, scope and sheet state. The scaffold's padding goes into the
                    // NavHost modifier.
                    ComposeCalls.NavHost(navController, "Dashboard", PaddingKt.padding(Modifier.Companion, paddingValues), null,
                            new BloodPressureNavGraph(bloodPressureDeviceSettingsSharedViewModel, action, changedFlags,
                                    navHostControllerN, coroutineScope, bottomSheetStateC,
                                    bloodPressureDeviceIntegrationSharedViewModel, deviceResources),
                            contentComposer, 8, 8);
                }
                return kotlin.Unit.INSTANCE;
            }

            public ScaffoldLambda() {
                super(3);
            }
        }
        ComposableLambda scaffoldContent = ComposableLambdaKt.composableLambda(p2, 858919566, true, new ScaffoldLambda());
        Composer scaffoldComposer;
        Composer restartComposer = scaffoldComposer = p2;
        // sheetContent is the sheet and scaffoldContent the body; the other positional values and
        // the trailing integers are passed as they stand.
        ComposeCalls.BottomSheetScaffold((kotlin.jvm.functions.Function3) sheetContent, null, bottomSheetStateC, null, null, null, 0, false, shapeB, 0.0F, 0L, 0L, 0,
                null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (kotlin.jvm.functions.Function3) scaffoldContent, scaffoldComposer, 12582918, 384,
                384, 4189818);
        // A null result means nothing was registered for restart, so no restart lambda is set.
        ScopeUpdateScope recomposeScopeW = restartComposer.endRestartGroup();
        if (recomposeScopeW != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object o3, Object o4) {
                    Composer restartedComposer = (Composer) o3;
                    ((Number) o4).intValue();
                    // changedFlags | 1 sets bit 0 on every rerun. For example, 8 becomes 9.
                    DashboardScreen(deviceResources, bloodPressureDeviceSettingsSharedViewModel,
                            bloodPressureDeviceIntegrationSharedViewModel, action, restartedComposer, changedFlags | 1);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            recomposeScopeW.updateScope(new RestartLambda());
        }
    }

    /**
     * Does nothing unless the bottom sheet is expanded, so destinations can call it on every
     * composition.
     */
    public static final void hideBottomSheet(BottomSheetScaffoldState bottomSheetState, CoroutineScope coroutineScope) {
        if (bottomSheetState.getBottomSheetState().isExpanded()) {
            // Hiding runs in a launched coroutine, so this returns before the sheet has finished
            // hiding.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HideBottomSheetKt.hideBottomSheet(bottomSheetState, continuation));
        }
    }
}
