/*
 * Composable-style function that renders the scale bottom sheet for the current BottomSheetState.
 * It opens a restart group, reuses a coroutine scope stored in the composition, collects the login
 * state, and composes one of four sheets according to the state's subclass. Every callback it
 * hands down launches a coroutine in that shared scope. Each branch opens exactly one replaceable
 * group, which a single endReplaceableGroup closes, so the group calls stay balanced. When Compose
 * returns a restart scope, it records a lambda that calls showContent again with the same
 * arguments.
 */
package app.scale.integration;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel;

import app.mapper.GlUtil;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.util.ComposeCalls;

import logging.AppLog;
import app.util.AppUtils;
import app.compose.util.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.goal2.GoalPickerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.measure.StepSpeed;
import app.result.Resource;
import app.goal3.DistanceGoalCard;
import app.goal3.ScaleIntegrationSuccessScreen;
import app.goal3.ScalePinEnterBottomSheetKt;
import app.device.sync2.DeviceIntegrationBasicSuccessScreenData;
import app.device.sync2.GoalScreen;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScaleIntegrationContent {

    /**
     * forwardedFlag carries the caller's changed bits. eventTime is passed to the PIN sheet and
     * kept for restarts.
     */
    public final static void showContent(final BottomSheetState currentBottomSheetState, final ScaleDeviceIntegrationSharedViewModel sharedViewModel, final ScaleUserLoginViewModel scaleUserLoginViewModel, final long eventTime, Composer it, final int forwardedFlag) {
        Intrinsics.checkNotNullParameter(currentBottomSheetState, "currentBottomSheetState");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Intrinsics.checkNotNullParameter(scaleUserLoginViewModel, "scaleUserLoginViewModel");
        // Group keys are fixed integers. Every start call must be matched by its end call, in the
        // same order, on every path.
        Composer composer = it.startRestartGroup(-2058920389);
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        // coroutine scope remembered across recompositions
        java.lang.Object remembered;
        // Empty marks a slot that has not been filled yet; a filled slot returns the object stored
        // there on an earlier pass.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // On the first pass, builds a scope bound to this composition and hands it to
            // ComposeCalls.remembered; the value returned is used.
            remembered = ComposeCalls.remembered(ComposeCalls.compositionCoroutineScope(composer), composer);

        } else {
            remembered = rememberedValue;
        }
        composer.endReplaceableGroup();
        // The slot must hold a CompositionScopedCoroutineScopeCanceller, or this cast throws.
        // Every action lambda below launches into this one scope.
        final CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        composer.endReplaceableGroup();
        // Collected on every pass, whichever branch runs, so the call sequence stays the same;
        // only the PIN branch reads the value.
        final State loginState = AppUtils.collectAsState(scaleUserLoginViewModel.getLoginStateFlow(), composer);

        if (currentBottomSheetState instanceof BottomSheetState.TakeNewMeasurementSuccessState) {
            composer.startReplaceableGroup(186871863);

            // The local action classes capture scope and the view models, and new instances are
            // created on each composition of a branch.
            final class AwaitDevicesAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSheetAwaitDevicesCoroutine(sharedViewModel, null));
                    return Unit.INSTANCE;
                }

                public AwaitDevicesAction() {
                    super(0);
                }
            }

            final class ResetAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSheetResetCoroutine(sharedViewModel, null));
                    return Unit.INSTANCE;
                }

                public ResetAction() {
                    super(0);
                }
            }
            // The success screen receives the device-type name, the weight from the state, the
            // user's weight format, true and a fixed string resource, followed by the two actions
            // in this order.
            DistanceGoalCard.Content(new ScaleIntegrationSuccessScreen(
                    ViewExtensionsKt.getStringRes(sharedViewModel.getDeviceTypeResourceId(), composer), ((BottomSheetState.TakeNewMeasurementSuccessState) currentBottomSheetState).weight,
                    sharedViewModel.getUserWeightFormat(),
                    true,
                    ViewExtensionsKt.getStringRes(2131822394, composer)
            ), new AwaitDevicesAction(),
                    new ResetAction(), composer, 0);
        } else {
            if (currentBottomSheetState instanceof BottomSheetState.GoalState) {
                composer.startReplaceableGroup(186872806);
                BottomSheetState.GoalState goalState = (BottomSheetState.GoalState) currentBottomSheetState;

                final class GoalPickerAction extends Lambda implements Function3 {
                    @Override
                    public final Object invoke(java.lang.Object pregnancyModeArg, java.lang.Object tempoArg, Object goalArg) {
                        boolean isPregnancyMode = (Boolean) pregnancyModeArg;
                        StepSpeed tempo = (StepSpeed) tempoArg;
                        float goalValue = ((Number) goalArg).floatValue();
                        Intrinsics.checkNotNullParameter(tempo, "tempo");
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSheetStartScanCoroutine(sharedViewModel, isPregnancyMode, tempo, goalValue, null));
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    public GoalPickerAction() {
                        super(3);
                    }
                }
                // Goal and pregnancy mode come from the GoalState, so for states built by its
                // constructor the picker starts with a null goal and the mode off.
                GoalPickerKt.GoalPicker(goalState.goal, sharedViewModel.getUserWeightFormat(), goalState.isPregnancyMode, new GoalPickerAction(), composer, 8, 0);
            } else {
                if (currentBottomSheetState instanceof BottomSheetState.PinEntryState) {
                    composer.startReplaceableGroup(186873341);
                    // These writes run each time this branch composes. They copy the selected
                    // user, a newly created user and the existing-user flag into the login view
                    // model before the sheet reads it.
                    scaleUserLoginViewModel.selectedUser = sharedViewModel.getSelectedUserFromAvailableUsers();
                    scaleUserLoginViewModel.appUser = sharedViewModel.createNewUser();
                    scaleUserLoginViewModel.setPinRequired(sharedViewModel.isExistingUserFlow);

                    final class PinSubmitAction extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(java.lang.Object pinArg) {
                            String pin = (String) pinArg;
                            // A null pin throws here; otherwise the login coroutine receives the
                            // login view model and the pin.
                            Intrinsics.checkNotNullParameter(pin, "pin");
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSheetLoginCoroutine(scaleUserLoginViewModel, pin, null));
                            return Unit.INSTANCE;
                        }

                        public PinSubmitAction() {
                            super(1);
                        }
                    }

                    final class DisconnectAction extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSheetDisconnectCoroutine(sharedViewModel, null));
                            return Unit.INSTANCE;
                        }

                        public DisconnectAction() {
                            super(0);
                        }
                    }
                    // The loading and failure flags come from the type of the collected value; any
                    // other value makes both false. The mask 57344 covers bits 13 to 15, so
                    // shifting left by 3 moves bits 10 to 12 of forwardedFlag there. This moves
                    // eventTime's bits from its fourth-parameter slot here to its fifth-parameter
                    // slot in the callee.
                    ScalePinEnterBottomSheetKt.ScalePinEnterBottomSheet(loginState.getValue() instanceof Resource.Loading, loginState.getValue() instanceof Resource.Failure, new PinSubmitAction(), new DisconnectAction(), eventTime, composer, (forwardedFlag << 3) & 57344);
                } else {
                    if (currentBottomSheetState instanceof BottomSheetState.SyncSuccessState) {
                        composer.startReplaceableGroup(186874337);
                        // Logs each time the sync-success branch composes.
                        AppLog.logger.debug("DeviceIntegrationBasicSuccessScreen ShowSyncedMeasurementSuccess");
                        final class RetryAction extends Lambda implements Function0 {
                            @Override
                            public final Object invoke() {
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSheetRetryCoroutine(sharedViewModel, null));
                                return Unit.INSTANCE;
                            }

                            public RetryAction() {
                                super(0);
                            }
                        }
                        final class ResetRetryAction extends Lambda implements Function0 {
                            @Override
                            public final Object invoke() {
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSheetResetRetryCoroutine(sharedViewModel, null));
                                return Unit.INSTANCE;
                            }

                            public ResetRetryAction() {
                                super(0);
                            }
                        }
                        // The screen data holds the device-type name, the image URL and
                        // placeholder from the resource provider for the current device type, the
                        // synced count from the state, and null last.
                        GoalScreen.GoalContent(
                                new DeviceIntegrationBasicSuccessScreenData(ViewExtensionsKt.getStringRes(sharedViewModel.getDeviceTypeResourceId(), composer), sharedViewModel.deviceTypeResourceProvider.getImageUrl(sharedViewModel.getDeviceType()), sharedViewModel.deviceTypeResourceProvider.getPlaceholderRes(sharedViewModel.getDeviceType()), ((BottomSheetState.SyncSuccessState) currentBottomSheetState).syncedDataSize, null),
                                true,
                                new RetryAction(), new ResetRetryAction(), composer, 48);
                    } else {
                        // Any other state, such as InitialState, draws nothing but still opens a
                        // group, so the shared endReplaceableGroup below has a partner.
                        composer.startReplaceableGroup(186875338);
                    }
                }
            }
        }
        // Closes the one group opened by whichever branch ran.
        composer.endReplaceableGroup();

        // Null means Compose keeps no restart scope for this call, and nothing is registered.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {

            final class UpdateAction extends Lambda implements Function2 {
                @Override
                public final Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    int i = ((Number) changedArg).intValue();
                    // ORing in bit 0 marks the restarted call as forced, so Compose recomposes it
                    // whatever its arguments.
                    showContent(currentBottomSheetState, sharedViewModel, scaleUserLoginViewModel, eventTime, composer, forwardedFlag | 1);
                    return Unit.INSTANCE;
                }

                public UpdateAction() {
                    super(2);
                }
            }
            updateScope.updateScope(new UpdateAction());
        }
    }
}
