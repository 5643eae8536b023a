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
import syncerror.SyncErrorItem;
import user.User;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Screen for the take-measurement step. It copies device type and user from the shared view model
 * into the screen's view model before calling initialize. It also shows an error dialog over the
 * scaffold whenever the status is not None.
 */
public final class ScaleTakeMeasurementScreenKt {
    /**
     * The defaults mask marks omitted arguments. Bit 2 makes enabled true and bit 4 resolves the
     * view model from the current owner; for example, defaults = 6 applies both.
     */
    public static final void ScaleTakeMeasurementScreen(ScaleDeviceIntegrationSharedViewModel sharedViewModel, boolean enabled, ScaleTakeMeasurementViewModel scaleTakeMeasurementViewModel, g0.g_2 composer, int i, int defaults) {
        ex.f0_2.j(sharedViewModel, "sharedViewModel");
        g0.g_2 currentComposer = composer.p(385262951);
        boolean enabledValue = (defaults & 2) != 0 ? true : enabled;
        ScaleTakeMeasurementViewModel resolvedViewModel;
        if ((defaults & 4) != 0) {
            // Falls back to the view model of the current ViewModelStoreOwner.
            currentComposer.e(-550968255);
            ViewModelStoreOwner owner = s3.a_2.a_5.a(currentComposer);
            if (owner == null) {
                // Composing outside any ViewModelStoreOwner ends here with IllegalStateException
                // instead of running with no view model.
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory factory = b2.a_2.c(owner, currentComposer);
            currentComposer.e(564614654);
            ViewModel viewModel = eu.c_2.A(ScaleTakeMeasurementViewModel.class, owner, factory, currentComposer);
            currentComposer.K();
            currentComposer.K();
            resolvedViewModel = (ScaleTakeMeasurementViewModel) viewModel;
        } else {
            resolvedViewModel = scaleTakeMeasurementViewModel;
        }
        // Both values are read on every composition. The status is used only to decide whether the
        // dialog is shown.
        DevicePairingBottomInfoData devicePairingBottomInfoData = (DevicePairingBottomInfoData) eu.c_2.c(resolvedViewModel.bottomInfoData, currentComposer).getValue();
        Status2 status2 = (Status2) eu.c_2.c(resolvedViewModel.status, currentComposer).getValue();
        Object rememberedValue = ((s.v0_2) null).a(currentComposer, 773894976, -492369756);
        Object scopeHolder = rememberedValue == g0.g_2.a_2.b ? ((t.a0_2) null).a(dh.h0_2.o(currentComposer), currentComposer) : rememberedValue;
        currentComposer.K();
        // One scope is shared by the scaffold body and both dialog actions, so their coroutines
        // all run in it.
        ex.d0_2 coroutineScope = ((g0.w_2) scopeHolder).p;
        currentComposer.K();
        @mw.e_2(c = "com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleTakeMeasurementScreenKt$ScaleTakeMeasurementScreen$1", f = "ScaleTakeMeasurementScreen.kt", l = {}, m = "invokeSuspend")
        final class InitMeasurementEffect extends mw.i_2 implements sw.p_2 {
            @Override
            public final Object e0(Object scopeArg, Object continuationArg) {
                kw.d_2 continuation = (kw.d_2) continuationArg;
                InitMeasurementEffect effect = new InitMeasurementEffect(continuation);
                gw.o_2 unit = gw.o_2.a;
                effect.k(unit);
                return unit;
            }

            @Override
            public final Object k(Object result) {
                au.d_2.p(result);
                ScaleTakeMeasurementViewModel target = resolvedViewModel;
                DeviceType deviceType = sharedViewModel.getDeviceType();
                target.deviceType = deviceType;
                ScaleTakeMeasurementViewModel userTarget = resolvedViewModel;
                User currentUser = sharedViewModel.getUser();
                userTarget.user = currentUser;
                resolvedViewModel.initialize();
                return gw.o_2.a;
            }

            public InitMeasurementEffect(kw.d_2<? super InitMeasurementEffect> continuation) {
                super(2, (kw.d_2) continuation);
            }

            @Override
            public final kw.d_2<gw.o_2> b(Object value, kw.d_2<?> continuation) {
                return (kw.d_2<gw.o_2>) (kw.d_2) new InitMeasurementEffect((kw.d_2) continuation);
            }
        }
        // The key is the constant unit value, so it never differs between compositions.
        dh.h0_2.g(gw.o_2.a, new InitMeasurementEffect(null), currentComposer);
        ScaleSubPageCommonLaunchEffectKt.ScaleSubPageCommonLaunchEffect(sharedViewModel, resolvedViewModel, currentComposer, 72);
        final class ScaffoldContent extends tw.j_2 implements sw.q_2 {
            @Override
            public final Object z(Object paddingArg, Object composerArg, Object changedArg) {
                PaddingValues paddingValues = (PaddingValues) paddingArg;
                g0.g_2 contentComposer = (g0.g_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                ex.f0_2.j(paddingValues, "paddingValues");
                // Worked example: with changed = 16 and paddingValues unchanged, 16 | 2 = 18 and
                // 18 & 0x5b = 18, so only y() runs when s() is true.
                if ((((changed & 0xe) == 0 ? changed | (contentComposer.N(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18 && contentComposer.s()) {
                    contentComposer.y();
                } else {
                    // The body gets the bottom info and enabledValue but not the status.
                    ScreenContainerKt.ScreenContainer(PaddingKt.padding(r0.h_2.a_2.p, paddingValues), false, false,
                            (sw.p_2) eu.c_2.d(contentComposer, 1612432826, new TakeMeasurementBody(devicePairingBottomInfoData, enabledValue, coroutineScope, sharedViewModel)), contentComposer, 3072, 6);
                }
                return gw.o_2.a;
            }

            public ScaffoldContent() {
                super(3);
            }
        }
        n0.a_2 content = eu.c_2.d(currentComposer, 413405289, new ScaffoldContent());
        // 131071 is 2^17 - 1, one bit for each of the 17 arguments before content, so all of them
        // take their defaults.
        ScaffoldKt.Scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (sw.q_2) content, currentComposer, 0, 12582912, 131071);
        // The error dialog is shown for every status other than None.
        if (!ex.f0_2.e(status2, Status2.None.INSTANCE)) {
            // The dialog always lists the same single item built from fixed resource ids. Which
            // non-None status is current does not change its text.
            ItemListState itemListState = new ItemListState(r9.k_2.p(new SyncErrorItem(Integer.valueOf(2131822376), null, Integer.valueOf(2131822376), null, 2131231285, 10)), i5.b_2.b0(2131822233, currentComposer));
            NoOpAction noOpAction = NoOpAction.INSTANCE;
            // Launches the error coroutine on the screen's view model each time it is invoked.
            final class ViewModelDialogAction extends tw.j_2 implements sw.a_2 {
                @Override
                public final Object r() {
                    b1.c_2.r(coroutineScope, null, null, new MeasurementErrorViewModelCoroutine(resolvedViewModel, null), 3);
                    return gw.o_2.a;
                }

                public ViewModelDialogAction() {
                    super(0);
                }
            }
            // Launches the error coroutine on the shared view model each time it is invoked.
            final class SharedViewModelDialogAction extends tw.j_2 implements sw.a_2 {
                @Override
                public final Object r() {
                    b1.c_2.r(coroutineScope, null, null, new MeasurementErrorSharedViewModelCoroutine(sharedViewModel, null), 3);
                    return gw.o_2.a;
                }

                public SharedViewModelDialogAction() {
                    super(0);
                }
            }
            DialogKt.ItemListDialog(itemListState, noOpAction, new ViewModelDialogAction(), new SharedViewModelDialogAction(), currentComposer, 56, 0);
        }
        g0.w1_2 restartScope = currentComposer.w();
        if (restartScope != null) {
            final class Recompose extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g0.g_2 restartComposer = (g0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // defaults is passed on unchanged. So when bit 4 is set, a rerun resolves the
                    // view model from the owner again and ignores the instance passed here.
                    ScaleTakeMeasurementScreen(sharedViewModel, enabledValue, resolvedViewModel, restartComposer, i | 1, defaults);
                    return gw.o_2.a;
                }

                public Recompose() {
                    super(2);
                }
            }
            restartScope.a(new Recompose());
        }
    }
}
