package app.device.sync2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.alert.AlertCardKt;
import app.button.ButtonKt;
import app.button.ButtonKt2;
import syncerror.ErrorData;

import design.theme.Colors;
import design.theme.LocalSpacingKt;
import design.theme.Paddings;
import design.theme.Spacing;
import design.theme.ThemeLocals;

import e0.a1_2;

import g0.e0_2;
import g0.l2_2;
import g0.p2_2;
import g0.y1_2;

import hw.s_2;

import io.realm.t0_2;

import java.util.List;
import java.util.Objects;

import k1.x_2;

import sw.p_2;
import sw.r_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Dialog body: an outer column padded with the dialog padding, holding an inner content column and
 * then the optional buttons. All state comes from the fields; the `changed` constructor argument
 * is not stored.
 */
public final class InfoDialogContent extends tw.j_2 implements p_2 {
    public final ItemListState data;
    public final boolean showList;
    public final List<ErrorData> items;
    public final io.j_2 pagerState;
    public final sw.a_2<gw.o_2> onDismiss;
    public final sw.a_2<gw.o_2> onConfirm;

    /**
     * o2 carries change bits. With 0xb = 0b1011, o2 = 2 gives 2 and takes the y() path when s()
     * also holds, while o2 = 3 gives 3 and always builds the layout.
     */
    @Override
    public final Object e0(Object o1, Object o2) {
        g0.g_2 composer = (g0.g_2) o1;
        if ((((Number) o2).intValue() & 0xb) == 2 && composer.s()) {
            composer.y();
        } else {
            r0.h_2.a_2 companion = r0.h_2.a_2.p;
            r0.h_2 modifier = PaddingKt.padding(SizeKt.fillMaxWidth(companion), ThemeLocals.paddings(composer).dialog);
            composer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            r0.b_2.a_2 start = r0.a_2.a_3.h;
            x_2 measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer);
            composer.e(-1323940314);
            l2_2 localDensity = CompositionLocalsKt.e_4;
            d2.c_2 density = (d2.c_2) composer.F(localDensity);
            l2_2 localLayoutDirection = CompositionLocalsKt.k_3;
            d2.k_2 layoutDirection = (d2.k_2) composer.F(localLayoutDirection);
            l2_2 localViewConfiguration = CompositionLocalsKt.o_3;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.F(localViewConfiguration);
            Objects.requireNonNull(m1.a_2.f);
            m1.j_2.a constructor = m1.a_2.a_3.b_4;
            sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> materializer = k1.p_2.b(modifier);
            // throw null raises NullPointerException, so nothing below runs when u() is not a
            // g0.d_2, even if S() returns normally.
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(constructor);
            } else {
                composer.D();
            }
            composer.t();
            m1.a_2.a_3.c setMeasurePolicy = m1.a_2.a_3.e_4;
            // Measure policy, density, layout direction and view configuration are applied in this
            // order. The inner column below passes the same four setters in the same order.
            p2_2.a(composer, measurePolicy, setMeasurePolicy);
            m1.a_2.a_3.a setDensity = m1.a_2.a_3.d_4;
            p2_2.a(composer, density, setDensity);
            m1.a_2.a_3.b setLayoutDirection = m1.a_2.a_3.f;
            p2_2.a(composer, layoutDirection, setLayoutDirection);
            m1.a_2.a_3.e setViewConfiguration = m1.a_2.a_3.g;
            y1_2 updater = r.i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer materializerChanged = 0;
            ((n0.b_2) (Object) materializer).z(updater, composer, materializerChanged);
            composer.e(2058660585);
            composer.e(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            r0.h_2 contentModifier = columnScope.a(SizeKt.fillMaxWidth(companion), true);
            composer.e(-483455358);
            x_2 contentMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer);
            composer.e(-1323940314);
            d2.c_2 contentDensity = (d2.c_2) composer.F(localDensity);
            d2.k_2 contentLayoutDirection = (d2.k_2) composer.F(localLayoutDirection);
            ViewConfiguration contentViewConfiguration = (ViewConfiguration) composer.F(localViewConfiguration);
            sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> contentMaterializer = k1.p_2.b(contentModifier);
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(constructor);
            } else {
                composer.D();
            }
            y1_2 contentUpdater = a1_2.b(composer, composer, contentMeasurePolicy, setMeasurePolicy, composer,
                    contentDensity, setDensity, composer, contentLayoutDirection, setLayoutDirection, composer,
                    contentViewConfiguration, setViewConfiguration, composer);
            Integer contentChanged = 0;
            ((n0.b_2) (Object) contentMaterializer).z(contentUpdater, composer, contentChanged);
            composer.e(2058660585);
            composer.e(-1163856341);
            // showList is true only for exactly one item, which goes to a single AlertCard. Zero
            // or several items take the pager path, so an empty list gives a pager of size 0.
            if (showList) {
                // Each branch opens with its own key, and the shared K() after the if closes both.
                composer.e(607951602);
                AlertCardKt.AlertCard(s_2.U(items), composer, 0);
            } else {
                composer.e(607951724);
                int size = items.size();
                r0.h_2 pagerModifier = columnScope.a(SizeKt.fillMaxWidth(companion), true);
                e0_2 localSpacing = LocalSpacingKt.LocalSpacing;
                io.b_2.a(size, PaddingKt.padding$default(pagerModifier, 0.0F, 0.0F, 0.0F, ((Spacing) composer.F(localSpacing)).pagerBottom, 7),
                        pagerState, false, 0.0F, null, null, null, null, false,
                        (r_2) eu.c_2.d(composer, -77175051, new ErrorPageContent(items)), composer, 0, 6, 1016);
                long activeColor = Colors.indicatorActive;
                long inactiveColor = Colors.indicatorInactive;
                // The indicator reads the same pagerState as the pager above, so it follows the
                // page shown.
                io.g_2.a(pagerState, PaddingKt.padding$default(columnScope.b(), 0.0F, 0.0F, 0.0F, ((Spacing) composer.F(localSpacing)).medium, 7),
                        activeColor, inactiveColor, 0.0F, 0.0F, 0.0F, null, composer, 3456, 240);
            }
            composer.K();
            t0_2.d(composer);
            String dismissText = data.dismissText;
            // This key is opened before the null check and closed after it, so it balances whether
            // or not the dismiss button is drawn.
            composer.e(527918604);
            if (dismissText != null) {
                r0.h_2 dismissModifier = PaddingKt.padding(companion, ((Paddings) composer.F(ThemeLocals.LocalPaddings)).content);
                composer.e(1157296644);
                boolean dismissChanged = composer.N(onDismiss);
                Object dismissClick = composer.f();
                // A new DismissClickAction is built only when N(onDismiss) reports a change or the
                // stored slot still holds the g0.g_2.a_2.b marker. Otherwise the stored instance
                // is passed again, so the button gets the same object across passes.
                if (dismissChanged || dismissClick == g0.g_2.a_2.b) {
                    dismissClick = new DismissClickAction(onDismiss);
                    composer.E(dismissClick);
                }
                composer.K();
                ButtonKt.SecondaryButton(dismissModifier, dismissText, false, (sw.a_2) dismissClick, composer, 0, 4);
            }
            composer.K();
            String confirmText = data.confirmText;
            if (confirmText != null) {
                // Unlike the dismiss block, this key is opened and closed inside the null check.
                composer.e(527918933);
                // The 16 spacer separates the two buttons and appears only when both texts are
                // non-null.
                if (data.dismissText != null) {
                    SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(companion), 16), composer, 6);
                }
                composer.K();
                r0.h_2 confirmModifier = PaddingKt.padding(companion, ((Paddings) composer.F(ThemeLocals.LocalPaddings)).content);
                composer.e(1157296644);
                boolean confirmChanged = composer.N(onConfirm);
                Object confirmClick = composer.f();
                if (confirmChanged || confirmClick == g0.g_2.a_2.b) {
                    confirmClick = new ConfirmClickAction(onConfirm);
                    composer.E(confirmClick);
                }
                composer.K();
                ButtonKt2.PrimaryButton(confirmModifier, confirmText, false, false, (sw.a_2) confirmClick, composer, 0, 12);
            }
            t0_2.d(composer);
        }
        return gw.o_2.a;
    }

    public InfoDialogContent(ItemListState data, boolean showList, List<ErrorData> items, io.j_2 pagerState,
            sw.a_2<gw.o_2> onDismiss, int changed, sw.a_2<gw.o_2> onConfirm) {
        super(2);
        this.data = data;
        this.showList = showList;
        this.items = items;
        this.pagerState = pagerState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }
}
