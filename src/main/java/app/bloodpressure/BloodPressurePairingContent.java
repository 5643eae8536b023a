/*
 * Renders the bottom-sheet content of the blood-pressure pairing flow, choosing what to show from
 * the current pairing state. A goal state shows the goal editor, whose save callback launches the
 * sheet-setup job. A success state shows a summary built from the shared view model's device type
 * and the synced data count, with one action that completes the integration and one that opens the
 * goal screen; any other state renders nothing. Sheet-bound jobs run in a coroutine scope
 * remembered for this composition, while completing the integration runs in the view model's
 * scope.
 */
package app.bloodpressure;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel;

import app.bloodpressure.goal.CompleteIntegrationWithSuccess;
import app.compose.util.ViewExtensionsKt;
import app.device.sync2.DeviceIntegrationBasicSuccessScreenData;
import app.device.sync2.GoalScreen;
import app.goal2.BloodPressureGoalKt;
import app.mapper.GlUtil;

import bloodpressure.BloodPressureParameterGoal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.util.ComposeCalls;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BloodPressurePairingContent {

   public static final void showPairingSheet(
            BloodPressureDeviceIntegrationSharedViewModel sharedViewModel,
            BloodPressurePairingViewModel.PairingState bottomSheetSelected,
            boolean showHeader,
            Composer $composer,
            int $changed,
            int $default) {
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Intrinsics.checkNotNullParameter(bottomSheetSelected, "bottomSheetSelected");
        Composer $composer2 = $composer.startRestartGroup(-1087711886);
        // Bit 2 of $default marks the third argument, showHeader, as left out, so it falls back to
        // true.
        if ((($default & 4) != 0)){
            showHeader = true;
        }
        // coroutine scope remembered for this composition
        Object remembered = ComposeCalls.startAndRemember($composer2, 773894976, -492369756);
        // The scope is created only on the first composition; later recompositions get the stored
        // instance back, so every launch from this sheet uses the same scope.
        Object scope = remembered == Composer.Companion.getEmpty()
                ? ComposeCalls.createRememberedScope(GlUtil.effectContext($composer2), $composer2)
                : remembered;
        $composer2.endReplaceableGroup();
        // This scope is cancelled when the call leaves the composition, and that also cancels the
        // jobs launched into it from the callbacks below.
        CoroutineScope scope2 = ((CompositionScopedCoroutineScopeCanceller) scope).getCoroutineScope();
        $composer2.endReplaceableGroup();
        if(bottomSheetSelected instanceof BloodPressurePairingViewModel.PairingState.GoalScreen){
            // Each branch opens a group with its own key, so the composer can tell which branch
            // produced the content; the single endReplaceableGroup after the chain closes
            // whichever group was opened.
            $composer2.startReplaceableGroup(388260246);
            BloodPressureGoalKt.BloodPressureGoalScreen(((BloodPressurePairingViewModel.PairingState.GoalScreen) bottomSheetSelected).getGoal(),new Function4() {
                @Override
                public Object invoke(Object o, Object obj, Object obj2, Object obj3) {
                    // The callback receives a flag plus the systolic, diastolic and pulse goals,
                    // and all three goals are checked for null before the job starts.
                    boolean value = ((Boolean) o).booleanValue();
                    BloodPressureParameterGoal systoleGoalValue = (BloodPressureParameterGoal) obj;
                    BloodPressureParameterGoal diastoleGoalValue = (BloodPressureParameterGoal) obj2;
                    BloodPressureParameterGoal pulseGoalValue = (BloodPressureParameterGoal) obj3;
                    Intrinsics.checkNotNullParameter(systoleGoalValue,"systoleGoalValue");
                    Intrinsics.checkNotNullParameter(diastoleGoalValue,"diastoleGoalValue");
                    Intrinsics.checkNotNullParameter(pulseGoalValue,"pulseGoalValue");
                    // setupSheetContent runs in the composition scope, so it stops if the sheet
                    // leaves the composition before the job finishes.
                    BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (jobScope, continuation) -> BloodPressureSheetSetupJobKt.setupSheetContent(sharedViewModel, value, systoleGoalValue, diastoleGoalValue, pulseGoalValue, (Continuation) continuation));
                    return Unit.INSTANCE;
                }
            },$composer2,8,0);
        }else if(bottomSheetSelected instanceof BloodPressurePairingViewModel.PairingState.SuccessScreen) {
            $composer2.startReplaceableGroup(388261050);
            DeviceIntegrationBasicSuccessScreenData content = new DeviceIntegrationBasicSuccessScreenData(ViewExtensionsKt.getStringRes(
                    sharedViewModel.getDeviceTypeResId(),
                    $composer2
                ),
                sharedViewModel.getDeviceTypeProvider().getImageUrl(sharedViewModel.getDeviceType()),
                sharedViewModel.getDeviceTypeProvider().getPlaceholderRes(sharedViewModel.getDeviceType()),

                ((BloodPressurePairingViewModel.PairingState.SuccessScreen) bottomSheetSelected).getSyncedDataSize(),
                (((BloodPressurePairingViewModel.PairingState.SuccessScreen) bottomSheetSelected).getShouldShowDateWrongError() ? ViewExtensionsKt.getStringRes(
                    2131821076,
                    $composer2
                ) : null));
            // The last argument moves showHeader's change bits 7–9 down to bits 4–6, the slot of
            // GoalContent's second argument; 112 is 0b1110000, which keeps only those three bits.
            GoalScreen.GoalContent(content, showHeader, new Function0() {
                @Override
                public Object invoke() {
                    BloodPressureDeviceIntegrationSharedViewModel viewModel = sharedViewModel;
                    // This job runs in the view model's scope rather than the composition scope,
                    // so removing the sheet does not cancel completing the integration.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (jobScope, continuation) -> new CompleteIntegrationWithSuccess(viewModel).invoke((Continuation) continuation));
                    return Unit.INSTANCE;
                }
            },new Function0() {
                @Override
                public Object invoke() {
                    // Opening the goal screen uses the composition scope, the same as the goal
                    // save above.
                    BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (jobScope, continuation) -> BloodPressureGoalScreenJobKt.showGoalScreen(sharedViewModel, (Continuation) continuation));
                    return Unit.INSTANCE;

                }
            }, $composer2, ($changed >> 3) & 112);
        } else {
            // The empty group keeps this branch's group count equal to the others, so the
            // endReplaceableGroup below stays balanced.
            $composer2.startReplaceableGroup(388262060);
        }
        $composer2.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // showHeader may be reassigned above, so the restart lambda captures this effectively
        // final copy instead.
        boolean showHeaderCopy = showHeader;
        endRestartGroup.updateScope(new Function2() {
            @Override
            public Object invoke(Object $composer, Object $force) {
                Composer $composer2 = (Composer) $composer;
                ((Number) $force).intValue();
                // Re-runs with the same state and header flag, with bit 0 of $changed set.
                BloodPressurePairingContent.showPairingSheet(sharedViewModel,bottomSheetSelected,showHeaderCopy,$composer2, $changed | 1,$default);
                return Unit.INSTANCE;
            }
        });
    }
}
