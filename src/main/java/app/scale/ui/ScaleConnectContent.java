package app.scale.ui;

import app.banner.BannerKt;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import app.device.sync2.DeviceInfoCard;
import app.device.sync2.DevicePairingBottomInfoData;
import app.device.sync2.LoadingIndicatorKt;
import app.scale2.ScaleScreenStep;
import app.scale.ui.ScaleStepState;
import design.theme.Colors;
import design.theme.HMPaddings;
import theme.LocalPaddingsKt;

import ex.CoroutineScope;
import gw.Unit;

import java.util.Objects;

import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;
import m1.j_2$a;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Builds the connect step from three refs taken from one listState.d() call: a banner on topRef, a
 * scrolling column with the device card on contentRef, and the loading indicator on bottomRef.
 */
public final class ScaleConnectContent extends tw.j_2 implements sw.p_2 {
    public final ConstraintLayoutScope listState;
    public final sw.a_2 onBack;
    public final DevicePairingBottomInfoData navState;
    public final boolean isConnected;
    public final ScaleDeviceIntegrationSharedViewModel viewModel;
    public final CoroutineScope coroutineScope;

    public ScaleConnectContent(ConstraintLayoutScope listState, sw.a_2 onBack, DevicePairingBottomInfoData devicePairingBottomInfoData, boolean isConnected, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel, CoroutineScope coroutineScope) {
        super(2);
        this.listState = listState;
        this.onBack = onBack;
        this.navState = devicePairingBottomInfoData;
        this.isConnected = isConnected;
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object e0(Object p1, Object p2) {
        g0.g_2 composer = (g0.g_2) p1;
        int intValue = ((Number) p2).intValue();
        // Same test as (intValue & 11) == 2. For example, 2 and 6 pass (6 & 11 = 2) and 3 does
        // not. The body is skipped only then, and only when composer.s() also holds.
        if ((2 ^ (intValue & 11)) == 0 && composer.s()) {
            composer.y();
        } else {
            ConstraintLayoutScope scope = this.listState;
            // Read before anything is built, so the check at the end can tell whether building
            // changed listState.b. onBack.r() runs only on such a change, not on every pass.
            int version = scope.b;
            scope.reset();
            ConstraintLayoutScope ps = this.listState;
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = ps.createRefs();
            ConstrainedLayoutReference topRef = refs.a();
            ConstrainedLayoutReference contentRef = refs.b();
            ConstrainedLayoutReference bottomRef = refs.c();
            r0.h_2.a_2 modifier = r0.h_2.a_2.p;
            r0.h_2 alignedBox = ps.constrainAs(SizeKt.fillMaxWidth(modifier), topRef, TopBarConstraints.INSTANCE);
            composer.e(733328855);
            k1.x_2 outerMeasure = BoxKt.rememberBoxMeasurePolicy(r0.a_2.a_3.b, false, composer);
            composer.e(-1323940314);
            g0.l2_2 densityKey = androidx.compose.ui.platform.p0_2.e_4;
            d2.c_2 innerAlignedBox = (d2.c_2) composer.F(densityKey);
            g0.l2_2 layoutDirectionKey = androidx.compose.ui.platform.p0_2.k_3;
            d2.k_2 innerPageContainer = (d2.k_2) composer.F(layoutDirectionKey);
            g0.l2_2 viewConfigurationKey = androidx.compose.ui.platform.p0_2.o_3;
            androidx.compose.ui.platform.f2_2 outerMeasure2 = (androidx.compose.ui.platform.f2_2) composer.F(viewConfigurationKey);
            Objects.requireNonNull(m1.a_2.f);
            j_2$a constraintsModifier = m1.a_2.a_3.b_4;
            sw.q_2<g0.y1_2<m1.a_2>, g0.g_2, Integer, Unit> contentPadding = k1.p_2.b(alignedBox);
            // If bu.c_2.S() returns, throw null raises a NullPointerException, so building never
            // goes on after this check fails.
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(constraintsModifier);
            } else {
                composer.D();
            }
            composer.t();
            a_2$a_3$c mateasureMeasurePolicy = m1.a_2.a_3.e_4;
            g0.p2_2.a(composer, outerMeasure, mateasureMeasurePolicy);
            a_2$a_3$a validateInnerContainerConstraints = m1.a_2.a_3.d_4;
            g0.p2_2.a(composer, innerAlignedBox, validateInnerContainerConstraints);
            a_2$a_3$b mateasureConstraints = m1.a_2.a_3.f;
            g0.p2_2.a(composer, innerPageContainer, mateasureConstraints);
            a_2$a_3$e updateStateConstraints = m1.a_2.a_3.g;
            g0.y1_2 updater = r.i_2.a(composer, outerMeasure2, updateStateConstraints, composer);
            Integer c = Integer.valueOf(0);
            n0.b_2 materialized = (n0.b_2) contentPadding;
            materialized.z(updater, composer, c);
            composer.e(2058660585);
            composer.e(-2137368960);
            String actionText;
            ScaleStartAction startAction;
            LaunchSharedViewModelAction backAction;
            String title;
            int defaults;
            // When connected, the banner shows the view model's title with a start action and no
            // back action. Otherwise it shows a fixed title with only a back action.
            if (this.isConnected) {
                composer.e(1391209713);
                title = i5.b_2.b0(this.viewModel.getConnectedTitleRes(), composer);
                actionText = i5.b_2.b0(2131820707, composer);
                startAction = new ScaleStartAction(this.coroutineScope, this.viewModel);
                backAction = null;
                defaults = 18;
            } else {
                composer.e(1391210191);
                title = i5.b_2.b0(2131821099, composer);
                backAction = new LaunchSharedViewModelAction(this.coroutineScope, this.viewModel);
                startAction = null;
                actionText = null;
                defaults = 28;
            }
            // Bit k of defaults matches Banner argument k, with title as bit 0. 18 sets bits 1 and
            // 4 (backAction and the false flag), and 28 sets bits 2, 3 and 4 (actionText,
            // startAction and the flag). The set bits line up with the arguments left null in each
            // branch, so change them together.
            BannerKt.Banner(title, backAction, actionText, startAction, false, composer, 0, defaults);
            composer.K();
            composer.K();
            composer.K();
            composer.L();
            composer.K();
            composer.K();
            r0.h_2 fill = SizeKt.fillMaxWidth(modifier);
            composer.e(511388516);
            // The non-short-circuit | makes both N calls run every time. With || the second call
            // would be skipped whenever the first is true.
            boolean refsChanged = composer.N(topRef) | composer.N(bottomRef);
            Object contentConstraints = composer.f();
            // ContentConstraints depends only on topRef and bottomRef. It is rebuilt when either
            // changes or when nothing is stored yet.
            if (refsChanged || contentConstraints == g0.g_2.a_2.b) {
                contentConstraints = new ContentConstraints(topRef, bottomRef);
                composer.E(contentConstraints);
            }
            composer.K();
            r0.h_2 scrollable = ScrollKt.verticalScroll(ps.constrainAs(fill, contentRef, (sw.l_2) contentConstraints), ScrollKt.rememberScrollState(composer));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            composer.e(-483455358);
            k1.x_2 wrappedModifier = ColumnKt.columnMeasurePolicy(top, r0.a_2.a_3.h, composer);
            composer.e(-1323940314);
            d2.c_2 columnDensity = (d2.c_2) composer.F(densityKey);
            d2.k_2 columnLayoutDirection = (d2.k_2) composer.F(layoutDirectionKey);
            androidx.compose.ui.platform.f2_2 columnViewConfiguration = (androidx.compose.ui.platform.f2_2) composer.F(viewConfigurationKey);
            sw.q_2<g0.y1_2<m1.a_2>, g0.g_2, Integer, Unit> alignedBox2 = k1.p_2.b(scrollable);
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(constraintsModifier);
            } else {
                composer.D();
            }
            g0.y1_2 columnUpdater = e0.a1_2.b(composer, composer, wrappedModifier, mateasureMeasurePolicy, composer, columnDensity, validateInnerContainerConstraints, composer, columnLayoutDirection, mateasureConstraints, composer, columnViewConfiguration, updateStateConstraints, composer);
            Integer c2 = Integer.valueOf(0);
            n0.b_2 columnContent = (n0.b_2) alignedBox2;
            columnContent.z(columnUpdater, composer, c2);
            composer.e(2058660585);
            composer.e(-1163856341);
            // The step is fixed at ESTABLISH_CONNECTION, so the card shows that step for the view
            // model's device type.
            ScaleStepState scaleStepState = ScaleStepStateKt.scaleStepState(this.viewModel.getDeviceType(), ScaleScreenStep.ESTABLISH_CONNECTION, false, false);
            DeviceInfoCard.show(BackgroundKt.background$default(i5.b_2.m(PaddingKt.padding(SizeKt.fillMaxWidth(modifier), ((HMPaddings) composer.F(LocalPaddingsKt.LocalPaddings)).content), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.white),
                    this.viewModel.getDeviceType(), scaleStepState, this.viewModel.deviceTypeResourceProvider, composer, 4608, 0);
            io.realm.t0_2.d(composer);
            LoadingIndicatorKt.LoadingIndicator(ps.constrainAs(modifier, bottomRef, BottomInfoConstraints.INSTANCE), this.navState, composer, 0, 0);
            // The helpers changed while composing, so the layout has to be notified.
            if (this.listState.b != version) {
                this.onBack.r();
            }
        }
        return Unit.a;
    }
}
