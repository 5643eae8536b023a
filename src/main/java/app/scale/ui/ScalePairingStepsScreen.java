package app.scale.ui;

import app.banner.BannerKt;
import app.device.model.DeviceType;
import io.PagerState;
import layout.ScreenContainerKt;
import app.bloodpressure4.OnboardingStep;
import design.theme.Colors;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;
import pager.ItemListModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import ex.CoroutineScope;
import ex.Intrinsics;
import gw.Unit;

import java.util.List;
import java.util.Objects;

import m1.j_2$a;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;

public final class ScalePairingStepsScreen {
    /**
     * Shows the pairing pages for the view model's device type under a banner that has only a back
     * action.
     */
    public static final void show(ScaleDeviceIntegrationSharedViewModel sharedViewModel, sw.a_2<Unit> onBackClick, g0.g_2 composer, int flags) {
        Intrinsics.j(sharedViewModel, "sharedViewModel");
        Intrinsics.j(onBackClick, "onBackClick");
        g0.g_2 restartComposer = composer.p(1034393322);
        restartComposer.e(773894976);
        restartComposer.e(-492369756);
        Object freeTheme = restartComposer.f();
        Object scopeHolder = freeTheme == g0.g_2.a_2.b ? t.a0_2.a(dh.h0_2.o(restartComposer), restartComposer) : freeTheme;
        restartComposer.K();
        CoroutineScope coroutineScope = ((g0.w_2) scopeHolder).p;
        restartComposer.K();
        DeviceType deviceType = sharedViewModel.getDeviceType();
        // The step is fixed at PIN_TUTORIAL, so every ternary below yields its second list. BF105
        // and BF1000 get three pages, and the other listed models get two.
        OnboardingStep onboardingStep = OnboardingStep.PIN_TUTORIAL;
        Intrinsics.j(onboardingStep, "pairingStep");
        List steps;
        switch (deviceType) {
            case BF105:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_BATTERY_BF105, ItemListModel.Item.SCALE_SETUP,
                        ItemListModel.Item.SCALE_DOCKING_BF105})
                        : r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_PIN_BF_105_PIN_SET,
                        ItemListModel.Item.SCALE_PIN_BF_105_PIN_ARROW, ItemListModel.Item.SCALE_PIN_BF_105_PIN_APPEARS});
                break;
            case BF600:
            case SRBF1:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_BATTERY_2X, ItemListModel.Item.SCALE_SETUP})
                        : r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_PIN_SET, ItemListModel.Item.SCALE_PIN_ARROW});
                break;
            case BF850:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_BATTERY_4X, ItemListModel.Item.SCALE_SETUP})
                        : r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_PIN_BF_850_PIN_SET,
                        ItemListModel.Item.SCALE_PIN_BF_850_PIN_APPEARS});
                break;
            case BF950:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_BATTERY_4X, ItemListModel.Item.SCALE_SETUP})
                        : r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_PIN_BF_950_PIN_SET,
                        ItemListModel.Item.SCALE_PIN_BF_950_PIN_APPEARS});
                break;
            case BF980:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_BF_980_PLACE_SCALE,
                        ItemListModel.Item.SCALE_BF_980_PRESS_SET})
                        : r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_PIN_BF_950_PIN_SET,
                        ItemListModel.Item.SCALE_PIN_BF_950_PIN_APPEARS});
                break;
            case BF720:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_BATTERY_3X, ItemListModel.Item.SCALE_SETUP})
                        : r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_PIN_SET, ItemListModel.Item.SCALE_PIN_ARROW});
                break;
            // These four models ignore the step and always get the battery and setup pages.
            case BF405:
            case BF915:
            case BF700:
            case BF710:
                steps = r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_BATTERY_3X, ItemListModel.Item.SCALE_SETUP});
                break;
            case BF1000:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_BATTERY_4X, ItemListModel.Item.SCALE_SETUP_BF1000,
                        ItemListModel.Item.SCALE_PIN_BF1000})
                        : r9.k_2.q(new ItemListModel.Item[]{ItemListModel.Item.SCALE_PIN_BF_1000_PIN_SET,
                        ItemListModel.Item.SCALE_PIN_BF_1000_PIN_ARROW, ItemListModel.Item.SCALE_PIN_BF_1000_PIN_APPEARS});
                break;
            // Any device type not listed here takes hw.u_2.p.
            default:
                steps = hw.u_2.p;
                break;
        }
        final class TopBar extends tw.j_2 implements sw.p_2 {
            @Override
            public final Object e0(Object p1, Object p2) {
                g0.g_2 innerComposer = (g0.g_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && innerComposer.s()) {
                    innerComposer.y();
                } else {
                    // Defaults 28 sets bits 2, 3 and 4, matching the null action text, the null
                    // action and the false flag. flags & 0x70 keeps bits 4-6, which line up with
                    // onBackClick as the second argument of both show and Banner.
                    BannerKt.Banner(i5.b_2.b0(2131822409, innerComposer), onBackClick, null, null, false, innerComposer, flags & 0x70, 28);
                }
                return Unit.a;
            }

            public TopBar() {
                super(2);
            }
        }
        final class Content extends tw.j_2 implements sw.q_2 {
            @Override
            public final Object z(Object p1, Object p2, Object p3) {
                PaddingValues paddingValues = (PaddingValues) p1;
                g0.g_2 innerComposer = (g0.g_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.j(paddingValues, "paddingValues");
                // Bits 1-3 come from N(paddingValues) only when the caller left them zero. The
                // body is skipped when the bits under 0x5b equal 18 (0x12) and s() holds.
                if ((((changed & 0xe) == 0 ? changed | (innerComposer.N(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18 && innerComposer.s()) {
                    innerComposer.y();
                } else {
                    ScreenContainerKt.ScreenContainer(PaddingKt.padding(r0.h_2.a_2.p, paddingValues), false, false,
                            (sw.p_2) eu.c_2.d(innerComposer, 1658578109, new PairingStepsContent(steps, coroutineScope, sharedViewModel)), innerComposer, 3072, 6);
                }
                return Unit.a;
            }

            public Content() {
                super(3);
            }
        }
        ScaffoldKt.Scaffold(null, null, (sw.p_2) eu.c_2.d(restartComposer, -776758715, new TopBar()), null, null, null, 0, false, null, false,
                null, 0.0F, 0L, 0L, 0L, 0L, 0L, (sw.q_2) eu.c_2.d(restartComposer, -1516807444, new Content()), restartComposer, 384, 12582912,
                131067);
        g0.w1_2 mutableLiveData = restartComposer.w();
        // When w() returns null, no restart is registered for this call.
        if (mutableLiveData != null) {
            // Restarts this screen when its scope is recomposed.
            final class Restart extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object p1, Object p2) {
                    g0.g_2 innerComposer = (g0.g_2) p1;
                    ((Number) p2).intValue();
                    ScalePairingStepsScreen.show(sharedViewModel, onBackClick, innerComposer, flags | 1);
                    return Unit.a;
                }

                public Restart() {
                    super(2);
                }
            }
            mutableLiveData.a(new Restart());
        }
    }

    /**
     * Lays out a pager with one page per element of items, each built by PairingStepPage, with an
     * indicator below it. Both read the same pagerState, and an empty list gives a pager of size
     * 0.
     */
    public static final void stepsPager(ColumnScope columnScope, List items, PagerState pagerState, g0.g_2 composer, int flags) {
        g0.g_2 restartComposer = composer.p(473403539);
        r0.h_2.a_2 a1 = r0.h_2.a_2.p;
        r0.h_2 modifier = columnScope.a(SizeKt.fillMaxWidth(a1), true);
        restartComposer.e(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        k1.x_2 measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), r0.a_2.a_3.h, restartComposer);
        restartComposer.e(-1323940314);
        d2.c_2 density = (d2.c_2) restartComposer.F(androidx.compose.ui.platform.p0_2.e_4);
        d2.k_2 layoutDirection = (d2.k_2) restartComposer.F(androidx.compose.ui.platform.p0_2.k_3);
        androidx.compose.ui.platform.f2_2 viewConfiguration = (androidx.compose.ui.platform.f2_2) restartComposer.F(androidx.compose.ui.platform.p0_2.o_3);
        Objects.requireNonNull(m1.a_2.f);
        j_2$a nodeConstructor = m1.a_2.a_3.b_4;
        sw.q_2<g0.y1_2<m1.a_2>, g0.g_2, Integer, Unit> materialized = k1.p_2.b(modifier);
        if (!(restartComposer.u() instanceof g0.d_2)) {
            bu.c_2.S();
            throw null;
        }
        restartComposer.r();
        if (restartComposer.l()) {
            restartComposer.P(nodeConstructor);
        } else {
            restartComposer.D();
        }
        restartComposer.t();
        g0.p2_2.a(restartComposer, measurePolicy, m1.a_2.a_3.e_4);
        g0.p2_2.a(restartComposer, density, m1.a_2.a_3.d_4);
        g0.p2_2.a(restartComposer, layoutDirection, m1.a_2.a_3.f);
        g0.y1_2 updater = r.i_2.a(restartComposer, viewConfiguration, m1.a_2.a_3.g, restartComposer);
        Integer c = 0;
        ((n0.b_2) (Object) materialized).z(updater, restartComposer, c);
        restartComposer.e(2058660585);
        restartComposer.e(-1163856341);
        int size = items.size();
        r0.h_2 fill = SizeKt.fillMaxWidth(a1);
        Intrinsics.j(fill, "<this>");
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        r0.h_2 weighted = fill.m(new LayoutWeightElement(1.0F, true));
        g0.e0_2 localSpacing = LocalSpacingKt.LocalSpacing;
        // flags & 0x380 keeps bits 7-9 in place, because pagerState is the third argument of both
        // stepsPager and io.b_2.a.
        io.b_2.a(size, PaddingKt.padding$default(weighted, 0.0F, 0.0F, 0.0F, ((Spacing) restartComposer.F(localSpacing)).medium, 7), pagerState, false, 0.0F, null, null, null,
                null, false, (sw.r_2) eu.c_2.d(restartComposer, 1986918840, new PairingStepPage(items)), restartComposer, flags & 0x380, 6, 1016);
        long activeColor = Colors.indicatorActive;
        long inactiveColor = Colors.indicatorInactive;
        r0.b_2.a_2 centerHorizontally = r0.a_2.a_3.i;
        // The same bits shifted right by 6 become bits 1-3, since pagerState is the first argument
        // here. For example, flags 0x80 gives 0x2, and then 0xd80 is ORed in.
        io.g_2.a(pagerState, PaddingKt.padding$default(new HorizontalAlignElement(centerHorizontally), 0.0F, 0.0F, 0.0F, ((Spacing) restartComposer.F(localSpacing)).large, 7), activeColor, inactiveColor, 0.0F, 0.0F, 0.0F,
                null, restartComposer, flags >> 6 & 0xe | 0xd80, 240);
        restartComposer.K();
        restartComposer.K();
        restartComposer.L();
        restartComposer.K();
        restartComposer.K();
        g0.w1_2 bn = restartComposer.w();
        // Registered only when w() returns non-null. The restart passes the same columnScope,
        // items, pagerState and flags.
        if (bn != null) {
            bn.a(new PairingStepsPagerRestart(columnScope, items, pagerState, flags));
        }
    }
}
