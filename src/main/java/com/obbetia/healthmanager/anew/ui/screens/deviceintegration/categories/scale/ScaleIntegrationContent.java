/*
 * Builds the whole scale integration screen on each composition. It remembers a navigation
 * controller, a coroutine scope bound to the composition, a Boolean dialog flag and a local sheet
 * state. It collects three flows of the shared view model: measurementStateFlow as a Status,
 * statusStateFlow as a PairingState and sheetStateFlow as a BottomSheetState. These values key a
 * set of effects, feed the BottomSheetScaffold with its sheet and screen content, and decide which
 * of two dialogs appears. Click and back handlers launch their work in the remembered scope, which
 * is cancelled once the screen leaves composition.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.device.sync2.ItemListState;
import pairing.PairingState;
import app.util.AppUtils;
import app.dialog.DialogKt;
import app.dialog3.DialogContent;
import syncerror.ErrorDataFactory;
import app.compose.util.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.internal.ComposableLambda;
import app.mapper.GlUtil;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import app.util.ComposeCalls;
import app.util.ComposeBridges;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.scale.integration.BottomSheetState;
import app.result2.Status;
import app.result2.Status2;
import kotlin.coroutines.Continuation;


import kotlin.collections.ArraysKt;

/**
 * Composable body of the scale integration screen.
 */
public final class ScaleIntegrationContent extends Lambda implements Function2 {
    /**
     * Source of both view models and of the context that handlers and effects created here need.
     */
    public final ScaleIntegrationActivity activity;

    public ScaleIntegrationContent(ScaleIntegrationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Created with no extra navigators. It is handed unchanged to the navigation event
            // collector and to the screen content.
            NavHostController navController = ComposeCalls.rememberNavController(new Navigator[0], composer);
            // One coroutine scope is remembered for this slot. It is created only on the first
            // pass, while the slot still holds the empty marker, and the canceller wrapper cancels
            // it when the slot is forgotten.
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object rememberedScopeHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object scopeHolder = rememberedScopeHolder;
            if (rememberedScopeHolder == empty) {
                scopeHolder = new CompositionScopedCoroutineScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(GlUtil.coroutineContext(composer), composer));
                composer.updateRememberedValue(scopeHolder);
            }
            composer.endReplaceableGroup();
            CoroutineScope rememberedScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            composer.endReplaceableGroup();
            // The dialog flag starts false and survives recompositions. The collectors and dialog
            // actions below all receive this same state object.
            composer.startReplaceableGroup(-492369756);
            Object dialogVisibleValue = composer.rememberedValue();
            if (dialogVisibleValue == empty) {
                dialogVisibleValue = AppUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(dialogVisibleValue);
            }
            composer.endReplaceableGroup();
            MutableState isDialogVisible$delegate = (MutableState) dialogVisibleValue;
            // Any status other than Status2.Initial (no error) shows the error dialog further down.
            Status connectionState$delegate = (Status) AppUtils.collectAsState(ScaleIntegrationActivity.getSharedViewModel(this.activity).measurementStateFlow, composer).getValue();
            // Keys the Bluetooth effect below, so a new id restarts it.
            PairingState bluetoothState = (PairingState) AppUtils.collectAsState(ScaleIntegrationActivity.getSharedViewModel(this.activity).statusStateFlow, composer).getValue();
            BottomSheetValue bottomSheetInitValue = BottomSheetValue.Collapsed;
            // The scaffold starts with the sheet collapsed. This state object is also handed to
            // the expand action.
            BottomSheetScaffoldState sheetState = ComposeCalls.rememberBottomSheetScaffoldState(bottomSheetInitValue, composer);
            // Kept as a State rather than its value, so the back handler, the expand action and
            // the sheet content each read the value current when they run.
            State connectionState$delegate2 = AppUtils.collectAsState(ScaleIntegrationActivity.getSharedViewModel(this.activity).sheetStateFlow, composer);
            // Local sheet state, starting at InitialState and kept apart from the collected
            // sheetStateFlow. It is the state the sheet content shows.
            composer.startReplaceableGroup(-492369756);
            Object sheetStateValue = composer.rememberedValue();
            if (sheetStateValue == empty) {
                sheetStateValue = AppUtils.createState(BottomSheetState.InitialState.INSTANCE);
                composer.updateRememberedValue(sheetStateValue);
            }
            composer.endReplaceableGroup();
            MutableState sheetState$delegate = (MutableState) sheetStateValue;
            // Launcher for the Bluetooth enable request. Its result goes to
            // ScaleIntegrationResultHandler together with the remembered scope and the activity.
            ManagedActivityResultLauncher activityResultLauncher = ComposeCalls.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScaleIntegrationResultHandler(rememberedScope, this.activity), composer);
            // Cancels and restarts each time the pairing state id changes. The null continuation
            // is unused because invoke creates a new instance with the continuation the effect
            // supplies.
            GlUtil.rememberCoroutine0(bluetoothState.id, new BluetoothEnableRequestCoroutine(bluetoothState, activityResultLauncher, null), composer);
            // Keyed on Unit, so it starts once when the screen enters composition and
            // recomposition does not restart it.
            GlUtil.rememberCoroutine0(Unit.INSTANCE, (Function2) (scope, continuation) -> ObserveUserLoginFlowKt.ObserveUserLoginFlow(this.activity, (Continuation) continuation), composer);
            // Enabled with a constant true. The handler gets the collected state object, not a
            // snapshot, so it checks the sheet state current at press time.
            BackHandlerKt.BackHandler(true, new ConnectionStateObserverAction(connectionState$delegate2, rememberedScope, this.activity), composer, 6, 0);
            // This value keys the expand effect, so the effect restarts whenever it changes,
            // whatever kind of state the sheet is in.
            Long sheetStateId = ((BottomSheetState) connectionState$delegate2.getValue()).eventTime;
            // The expand action is cached and rebuilt only when one of these four objects differs
            // from the last composition.
            Object[] eventKeys = {connectionState$delegate2, isDialogVisible$delegate, sheetState$delegate, sheetState};
            composer.startReplaceableGroup(-568225417);
            boolean keysChanged = false;
            // The loop uses |= rather than ||, so changed() runs for every key. Each call records
            // its key in the composer's slots, and skipping one would leave a stale value for the
            // next comparison.
            for (int i = 0; i < 4; i++) {
                keysChanged |= composer.changed(eventKeys[i]);
            }
            Object collectEventsAction = composer.rememberedValue();
            if (keysChanged || collectEventsAction == Composer.Companion.getEmpty()) {
                collectEventsAction = (Function2) (scope, continuation) -> BottomSheetExpandActionKt.BottomSheetExpandAction(connectionState$delegate2, sheetState$delegate, sheetState, isDialogVisible$delegate, (Continuation) continuation);
                composer.updateRememberedValue(collectEventsAction);
            }
            composer.endReplaceableGroup();
            GlUtil.rememberCoroutine0(sheetStateId, (Function2) collectEventsAction, composer);
            // Collects screen events once for the composition's lifetime, handing the collector
            // the nav controller and the dialog flag.
            GlUtil.rememberCoroutine0(Unit.INSTANCE, (Function2) (scope, continuation) -> CollectScreenEventsActionKt.CollectScreenEventsAction(this.activity, navController, isDialogVisible$delegate, (Continuation) continuation), composer);
            RoundedCornerShape bottomSheetPadding = ComposeBridges.roundedCornerShape(10, 10);
            // The sheet content is kept under a fixed key, so its lambda instance survives
            // recompositions.
            ComposableLambda sheetContent = AppUtils.rememberComposableLambda(composer, -757991872, new BottomSheetScaffoldContent(sheetState$delegate, this.activity, connectionState$delegate2));
            // The scaffold receives the remembered scaffold state and the rounded shape. Its main
            // content is ScaleIntegrationScreenContent, built from the same nav controller and the
            // activity.
            ComposeCalls.BottomSheetScaffold((Function3) sheetContent, null, sheetState, null, null, null, 0, false, bottomSheetPadding, 0.0F, 0L, 0L, 0, null, false, null, 0.0F,
                    0L, 0L, 0L, 0L, 0L, (Function3) AppUtils.rememberComposableLambda(composer, -1223945595, new ScaleIntegrationScreenContent(navController, this.activity)), composer, 12582918, 384,
                    384, 4189818);
            // The group wraps the conditional error dialog, so the slots after it line up whether
            // or not the dialog is emitted.
            composer.startReplaceableGroup(1325631081);
            // The error dialog appears for every status except Status2.Initial.
            if (!Intrinsics.areEqual(connectionState$delegate, Status2.Initial.INSTANCE)) {
                // Error data is derived from the device type and the status converted to a sync
                // state. The list is rebuilt on each composition while the dialog is shown.
                List errorDataList = ArraysKt.toList(new ErrorDataFactory().getErrorData(ScaleIntegrationActivity.getSharedViewModel(this.activity).getDeviceType(), AppUtils.convertToSyncState(connectionState$delegate)));
                String stringRes = ViewExtensionsKt.getStringRes(2131821042, composer);
                String stringRes2 = ViewExtensionsKt.getStringRes(2131821041, composer);
                String stringRes3 = ViewExtensionsKt.getStringRes(2131820748, composer);
                String stringRes4 = ViewExtensionsKt.getStringRes(2131820707, composer);
                ItemListState errorDialogData = new ItemListState(errorDataList, stringRes, stringRes2, stringRes3, stringRes4);
                // The dismiss action is rebuilt only when the flag's state object changes, so the
                // dialog gets a stable callback across recompositions.
                composer.startReplaceableGroup(1157296644);
                boolean dialogStateChanged = composer.changed(isDialogVisible$delegate);
                Object dismissAction = composer.rememberedValue();
                if (dialogStateChanged || dismissAction == Composer.Companion.getEmpty()) {
                    dismissAction = new ScaleIntegrationDismissAction(isDialogVisible$delegate);
                    composer.updateRememberedValue(dismissAction);
                }
                composer.endReplaceableGroup();
                // Besides dismiss, the dialog receives ScaleIntegrationLaunchAction and
                // LaunchSharedInitAction, both launching in the remembered scope. Those two are
                // created anew on each composition.
                DialogKt.showDialog(errorDialogData, (Function0) dismissAction, new ScaleIntegrationLaunchAction(rememberedScope, this.activity, isDialogVisible$delegate), new LaunchSharedInitAction(rememberedScope, this.activity), composer, 8, 0);
            }
            composer.endReplaceableGroup();
            // This dialog shows only while the collected sheet state equals InitialState and the
            // flag is true. For example, InitialState with the flag false shows nothing, and so
            // does any other sheet state with the flag true.
            if (Intrinsics.areEqual(connectionState$delegate2.getValue(), BottomSheetState.InitialState.INSTANCE) && (Boolean) isDialogVisible$delegate.getValue()) {
                String stringRes = ViewExtensionsKt.getStringRes(2131821042, composer);
                String stringRes2 = ViewExtensionsKt.getStringRes(2131821041, composer);
                String stringRes3 = ViewExtensionsKt.getStringRes(2131821867, composer);
                String stringRes4 = ViewExtensionsKt.getStringRes(2131822463, composer);
                DialogContent dialogContent = new DialogContent(stringRes, stringRes2, stringRes3, stringRes4);
                // Both callbacks below are cached the same way as the dismiss action, and both
                // write false to the flag.
                composer.startReplaceableGroup(1157296644);
                boolean dialogStateChanged = composer.changed(isDialogVisible$delegate);
                Object resetDialogAction = composer.rememberedValue();
                if (dialogStateChanged || resetDialogAction == Composer.Companion.getEmpty()) {
                    resetDialogAction = new ResetDialogFlagAction(isDialogVisible$delegate);
                    composer.updateRememberedValue(resetDialogAction);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1157296644);
                boolean sheetFlagChanged = composer.changed(isDialogVisible$delegate);
                Object resetSheetAction = composer.rememberedValue();
                if (sheetFlagChanged || resetSheetAction == Composer.Companion.getEmpty()) {
                    resetSheetAction = new ResetSheetFlagAction(isDialogVisible$delegate);
                    composer.updateRememberedValue(resetSheetAction);
                }
                composer.endReplaceableGroup();
                // LaunchDeviceScanAction is passed as the scan callback. It is created on each
                // composition and launches in the remembered scope.
                app.dialog3.DialogKt.showDialog(dialogContent, (Function0) resetDialogAction, (Function0) resetSheetAction, new LaunchDeviceScanAction(rememberedScope, this.activity), null, composer, 0, 16);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Setter used by ResetDialogFlagAction and ResetSheetFlagAction. The boolean is boxed into the
     * state, so a flag written here reads back as a non-null Boolean.
     */
    public static final void setDialogVisible(MutableState mutableState, boolean visible) {
        mutableState.setValue(visible);
    }
}
