/*
 * Composable screen for taking a scale measurement. It uses the given
 * ScaleTakeMeasurementViewModel or resolves one from the current ViewModelStoreOwner through a
 * Hilt factory. It collects that view model's measurement and progress flows as state and keeps
 * one composition-scoped CoroutineScope across recompositions. An effect copies the device type
 * and scale user from the shared view model into the measurement view model and then starts
 * measuring. The Scaffold body renders TakeMeasurementBody with the latest measurement data, and
 * an error dialog is added whenever the status is not None. A restart lambda re-runs the function
 * with the same inputs.
 */
package app.scale.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel;

import common.ScreenContainerKt;
import app.device.model.DeviceType;
import app.dialog.DialogKt;
import app.device.sync2.DevicePairingBottomInfoData;
import app.device.sync2.ItemListState;
import app.result2.Status2;
import syncerror.ErrorData;
import device.model.ScaleUser;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ScaleTakeMeasurementScreenKt {
    /**
     * In defaults, bit 2 makes enabled default to true and bit 4 makes the view model resolve from
     * the owner, ignoring the argument. For example, defaults 6 applies both. i is forwarded to
     * the restart lambda with bit 0 set.
     */
    public static final void ScaleTakeMeasurementScreen(ScaleDeviceIntegrationSharedViewModel sharedViewModel, boolean enabled, ScaleTakeMeasurementViewModel scaleTakeMeasurementViewModel, Composer composer, int i, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Composer currentComposer = composer.startRestartGroup(385262951);
        // For example, defaults 2 gives true even when false was passed, and defaults 0 keeps the
        // argument.
        boolean enabledValue = (defaults & 2) != 0 ? true : enabled;
        ScaleTakeMeasurementViewModel resolvedViewModel;
        if ((defaults & 4) != 0) {
            // Falls back to the view model of the current ViewModelStoreOwner.
            currentComposer.startReplaceableGroup(-550968255);
            ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(currentComposer, 0);
            // Without an owner in composition, the screen fails with IllegalStateException instead
            // of building a view model.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // The Hilt factory is built for this owner and handed to the viewModel lookup along
            // with the class.
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, currentComposer, 0);
            currentComposer.startReplaceableGroup(564614654);
            ViewModel viewModel = app.util.ComposeCalls.viewModel(ScaleTakeMeasurementViewModel.class, owner, null, factory, currentComposer, 0, 0);
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            resolvedViewModel = (ScaleTakeMeasurementViewModel) viewModel;
        } else {
            resolvedViewModel = scaleTakeMeasurementViewModel;
        }
        // Reading the collected value during composition means a new measurement state recomposes
        // this function.
        DevicePairingBottomInfoData devicePairingBottomInfoData = (DevicePairingBottomInfoData) androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.getMeasurementState(), null, currentComposer, 8, 1).getValue();
        // The progress status is read the same way. It drives only whether the error dialog is
        // shown.
        Status2 status2 = (Status2) androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.getProgressState(), null, currentComposer, 8, 1).getValue();
        Object rememberedValue = app.util.ScaleComposeCalls.startGroupsAndGetRemembered(currentComposer, 773894976, -492369756);
        // A scope is created only when the remembered slot is empty, which happens on the first
        // composition. Later compositions reuse the stored holder, so every action launches into
        // the same scope.
        Object scopeHolder = rememberedValue == Composer.Companion.getEmpty() ? app.util.ComposeCalls.remembered(app.util.ComposeCalls.compositionCoroutineScope(currentComposer), currentComposer) : rememberedValue;
        currentComposer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        currentComposer.endReplaceableGroup();
        @DebugMetadata(c = "com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleTakeMeasurementScreenKt$ScaleTakeMeasurementScreen$1", f = "ScaleTakeMeasurementScreen.kt", l = {}, m = "invokeSuspend")
        final class InitMeasurementEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            // Builds a fresh effect with the given continuation and runs invokeSuspend directly.
            // That has no suspension point, so this returns Unit once the work is done.
            @Override
            public final Object invoke(Object scopeArg, Object continuationArg) {
                Continuation continuation = (Continuation) continuationArg;
                InitMeasurementEffect effect = new InitMeasurementEffect(continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the incoming result carries a failure, before any view model field
                // is written.
                kotlin.ResultKt.throwOnFailure(result);
                ScaleTakeMeasurementViewModel target = resolvedViewModel;
                DeviceType deviceType = sharedViewModel.getDeviceType();
                target.deviceType = deviceType;
                ScaleTakeMeasurementViewModel userTarget = resolvedViewModel;
                ScaleUser currentUser = sharedViewModel.getScaleUser();
                userTarget.scaleUser = currentUser;
                // Called only after both fields are assigned, so measuring starts with this
                // screen's device type and user.
                resolvedViewModel.startTakeMeasurements();
                return kotlin.Unit.INSTANCE;
            }

            public InitMeasurementEffect(Continuation<? super InitMeasurementEffect> continuation) {
                super(2, (Continuation) continuation);
            }

            // Returns a new effect for each start. The value argument is ignored.
            @Override
            public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<kotlin.Unit>) (Continuation) new InitMeasurementEffect((Continuation) continuation);
            }
        }
        // The first argument is the constant Unit, which never changes between compositions.
        app.mapper.GlUtil.rememberCoroutine0(kotlin.Unit.INSTANCE, new InitMeasurementEffect(null), currentComposer);
        // Receives both view models on every composition of this screen.
        ScaleSubPageCommonLaunchEffectKt.ScaleSubPageCommonLaunchEffect(sharedViewModel, resolvedViewModel, currentComposer, 72);
        final class ScaffoldContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            /**
             * Scaffold content receiving the inner padding, a composer and change flags.
             */
            @Override
            public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                PaddingValues paddingValues = (PaddingValues) paddingArg;
                Composer contentComposer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // When the low bits are clear, bit 2 or 4 is added depending on whether
                // paddingValues changed. Skipping needs the masked result to equal 18. For
                // example, changed 16 with unchanged padding gives 18 and may skip, but changed
                // padding gives 20, masked to 16, and composes.
                if ((((changed & 0xe) == 0 ? changed | (contentComposer.changed(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // The scaffold's inner padding is applied to the container. The body captures
                    // the current measurement data, enabled flag, scope and shared view model each
                    // time this runs.
                    ScreenContainerKt.ScreenContainer(PaddingKt.padding(Modifier.Companion, paddingValues), false, false,
                            (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(contentComposer, 1612432826, true, new TakeMeasurementBody(devicePairingBottomInfoData, enabledValue, coroutineScope, sharedViewModel)), contentComposer, 3072, 6);
                }
                return kotlin.Unit.INSTANCE;
            }

            public ScaffoldContent() {
                super(3);
            }
        }
        // Wrapped with a fixed key and tracking enabled so the scaffold can recompose its content
        // independently.
        ComposableLambda content = ComposableLambdaKt.composableLambda(currentComposer, 413405289, true, new ScaffoldContent());
        app.util.ComposeCalls.Scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (kotlin.jvm.functions.Function3) content, currentComposer, 0, 12582912, 131071);
        // The error dialog is shown for every status other than None.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(status2, Status2.None.INSTANCE)) {
            // The dialog state holds a list of exactly one ErrorData and a title loaded from a
            // string resource.
            ItemListState itemListState = new ItemListState(kotlin.collections.CollectionsKt.listOf(new ErrorData(Integer.valueOf(2131822376), null, Integer.valueOf(2131822376), null, 2131231285, 10)), app.util.ComposeCalls.stringResource(2131822233, currentComposer));
            NoOpAction noOpAction = NoOpAction.INSTANCE;
            final class ViewModelDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    // Launches into the remembered scope and returns at once. The dialog does not
                    // wait for the view model coroutine.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasurementErrorViewModelCoroutine(resolvedViewModel, null));
                    return kotlin.Unit.INSTANCE;
                }

                public ViewModelDialogAction() {
                    super(0);
                }
            }
            final class SharedViewModelDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    // Same launch pattern as the previous action, but it targets the shared view
                    // model through its own coroutine class.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasurementErrorSharedViewModelCoroutine(sharedViewModel, null));
                    return kotlin.Unit.INSTANCE;
                }

                public SharedViewModelDialogAction() {
                    super(0);
                }
            }
            // NoOpAction fills the first callback slot, followed by the two launching actions in
            // this order.
            DialogKt.showDialog(itemListState, noOpAction, new ViewModelDialogAction(), new SharedViewModelDialogAction(), currentComposer, 56, 0);
        }
        // A null result means nothing needs restarting, so no restart lambda is registered.
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-invokes with the same defaults, so when bit 4 is set the passed
                    // resolvedViewModel is ignored again and the view model is looked up from the
                    // owner.
                    ScaleTakeMeasurementScreen(sharedViewModel, enabledValue, resolvedViewModel, restartComposer, i | 1, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            restartScope.updateScope(new Recompose());
        }
    }
}
