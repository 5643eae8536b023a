/*
 * Composable that picks the scale bottom sheet's content from a ScaleBottomSheetState. A
 * TakeNewMeasurementSuccess shows a success card built from the integration view model and the
 * state's weight, wired to onBackClick. A ScaleAdditionalInfo shows device info wired to
 * onCloseBottomSheet. Any other state, HiddenState included, draws nothing. The body sits in a
 * restart group, and the scope returned at the end gets a lambda that calls this function again
 * with the same arguments.
 */
package app.scale.navigation;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

import app.goal3.DeviceInfoScreensKt;

import app.goal3.DistanceGoalCard;

import app.goal3.ScaleIntegrationSuccessScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.compose.util.ViewExtensionsKt;

public final class ScaleBottomSheetKt {
    public static final void showBottomSheetContent(ScaleBottomSheetState scaleBottomSheetState, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel, Function0<Unit> action, Function0<Unit> action2, Composer composer, int i) {
        // All four arguments other than the composer are checked here, so a null throws before any
        // group is opened.
        Intrinsics.checkNotNullParameter(scaleBottomSheetState, "currentBottomSheetState");
        Intrinsics.checkNotNullParameter(scaleDeviceIntegrationSharedViewModel, "sharedViewModelPairing");
        Intrinsics.checkNotNullParameter(action, "onBackClick");
        Intrinsics.checkNotNullParameter(action2, "onCloseBottomSheet");
        Composer restartComposer = composer.startRestartGroup(1453802365);
        // Each branch, the empty else included, opens one replaceable group with its own key, so
        // the single endReplaceableGroup below always has a match.
        if (scaleBottomSheetState instanceof ScaleBottomSheetState.TakeNewMeasurementSuccess) {
            restartComposer.startReplaceableGroup(1751471128);
            // The last argument ORs 384 with bits of i: i = 256 gives (256 >> 3) & 112 = 32, so
            // 416 is passed. The card's second callback is NoOpCallback.
            DistanceGoalCard.Content(new ScaleIntegrationSuccessScreen(ViewExtensionsKt.getStringRes(scaleDeviceIntegrationSharedViewModel.getDeviceTypeResourceId(), restartComposer), ((ScaleBottomSheetState.TakeNewMeasurementSuccess) scaleBottomSheetState).weight, scaleDeviceIntegrationSharedViewModel.getUserWeightFormat(), false, ViewExtensionsKt.getStringRes(2131822394, restartComposer)), action, NoOpCallback.INSTANCE, restartComposer, 384 | ((i >> 3) & 112));
        } else if (scaleBottomSheetState instanceof ScaleBottomSheetState.ScaleAdditionalInfo) {
            restartComposer.startReplaceableGroup(1751471806);
            ScaleBottomSheetState.ScaleAdditionalInfo scaleAdditionalInfo = (ScaleBottomSheetState.ScaleAdditionalInfo) scaleBottomSheetState;
            // Here the flags are ((i >> 3) & 896) | 8, so i = 2048 gives 256 | 8 = 264.
            DeviceInfoScreensKt.showDeviceInfo(scaleAdditionalInfo.device, scaleAdditionalInfo.numberOfUsers, action2, restartComposer, ((i >> 3) & 896) | 8);
        } else {
            restartComposer.startReplaceableGroup(1751472072);
        }
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope w = restartComposer.endRestartGroup();
        if (w != null) {
            // Re-runs this composable with the same arguments when its scope recomposes.
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer recomposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // i | 1 sets the lowest bit: 0 becomes 1, and an odd i stays unchanged.
                    showBottomSheetContent(scaleBottomSheetState, scaleDeviceIntegrationSharedViewModel, action, action2, recomposer, i | 1);
                    return Unit.INSTANCE;
                }
            }
            w.updateScope(new Recompose());
        }
    }

    /**
     * Shared callback that does nothing and returns Unit; it fills the success card's second
     * callback slot.
     */
    public static final class NoOpCallback extends Lambda implements Function0 {
        public static final NoOpCallback INSTANCE = new NoOpCallback();

        public NoOpCallback() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
