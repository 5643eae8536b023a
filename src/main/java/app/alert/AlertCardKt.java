package app.alert;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import aq.e_2;

import density.k_2;

import app.convert.f_2;

import g0.d_2;
import g0.g_2;
import g0.p2_2;
import g0.w1_2;
import g0.y1_2;

import gw.o_2;

import io.realm.t0_2;

import k1.p_2;
import k1.x_2;

import m1.j_2$a;

import r.i_2;

import r0.h_2;

import resources.StringResources;

import syncerror.ErrorData;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

import app.ui.text2.HtmlTextKt;
import app.ui.text2.TextStyle;

import theme.Paddings;
import theme.PaddingsKt;
import design.theme.Spacing;
import theme.SpacingKt;

import tw.j_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.BoxKt;

public final class AlertCardKt {
    public static final void AlertContent(ErrorData data, g_2 composer, int changed) {
        g_2 startedComposer = composer.p(-783413378);
        // Bits 0xe of changed hold the change state of data: 4 means changed, 2 means unchanged, 0
        // means unknown, which is then resolved with N(data). Bit 1 forces a run. The body is
        // skipped only when data is unchanged, nothing is forced, and the composer allows
        // skipping.
        if ((((changed & 0xe) == 0 ? (startedComposer.N(data) ? 4 : 2) | changed : changed) & 0xb) == 2 && startedComposer.s()) {
            startedComposer.y();
        } else {
            h_2.a_2 companion = h_2.a_2.p;
            // Scrollable column holding the image and the texts
            h_2 columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(companion), ScrollKt.rememberScrollState(startedComposer));
            r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.i;
            startedComposer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            x_2 measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, startedComposer);
            startedComposer.e(-1323940314);
            d2.c_2 density = (d2.c_2) startedComposer.F(p0_2.e_4);
            k_2 layoutDirection = (k_2) startedComposer.F(p0_2.k_3);
            f2_2 viewConfiguration = (f2_2) startedComposer.F(p0_2.o_3);
            j_2$a nodeFactory = m1.a_2.a_3.b_4;
            sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> modifierMaterializer = p_2.b(columnModifier);
            if (!(startedComposer.u() instanceof d_2)) {
                bu.c_2.S();
                throw null;
            }
            startedComposer.r();
            // While inserting, a new node comes from nodeFactory; otherwise the existing node is
            // reused.
            if (startedComposer.l()) {
                startedComposer.P(nodeFactory);
            } else {
                startedComposer.D();
            }
            startedComposer.t();
            p2_2.a(startedComposer, measurePolicy, m1.a_2.a_3.e_4);
            p2_2.a(startedComposer, density, m1.a_2.a_3.d_4);
            p2_2.a(startedComposer, layoutDirection, m1.a_2.a_3.f);
            y1_2 skippableComposer = i_2.a(startedComposer, viewConfiguration, m1.a_2.a_3.g, startedComposer);
            Integer integer = 0;
            ((n0.b_2) (Object) modifierMaterializer).z(skippableComposer, startedComposer, integer);
            startedComposer.e(2058660585);
            startedComposer.e(-1163856341);
            z0.c_2 painter = e_2.L(data.image, startedComposer);
            // The 142 square image gets 117 padding on each side and 73 on top.
            float horizontalPadding = 117;
            h_2 imageModifier = PaddingKt.padding$default(companion, horizontalPadding, 73, horizontalPadding, 0.0F, 8);
            float imageSize = 142;
            ImageKt.Image(painter, null, SizeKt.size(imageModifier, imageSize, imageSize), null, k1.d_2.a_2.c, 0.0F, null, startedComposer, 25016, 104);
            SpacerKt.Spacer(SizeKt.height(companion, 64), startedComposer, 6);
            Integer errorTitle = data.errorTitle;
            // Each optional block sits in its own group with a distinct key, closed by K(). This
            // keeps the slot layout the same whether or not the branch runs. Removing a pair
            // shifts later slots.
            startedComposer.e(-216922543);
            if (errorTitle != null) {
                int intValue = errorTitle.intValue();
                HtmlTextKt.HtmlText(PaddingKt.padding(SizeKt.fillMaxWidth(companion), ((Paddings) startedComposer.F(PaddingsKt.LocalPaddings)).horizontalXLargePaddingValues), StringResources.getStringRes(intValue, startedComposer),
                        TextStyle.PREGULAR_ALERT, null, startedComposer, 384, 8);
            }
            startedComposer.K();
            startedComposer.e(-216922208);
            // The 16 gap separates the error title from the title. It is only added when both are
            // present.
            if (data.errorTitle != null && data.title != null) {
                SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(companion), 16), startedComposer, 6);
            }
            startedComposer.K();
            Integer title = data.title;
            startedComposer.e(-216921983);
            if (title != null) {
                int intValue = title.intValue();
                HtmlTextKt.HtmlText(PaddingKt.padding(SizeKt.fillMaxWidth(companion), ((Paddings) startedComposer.F(PaddingsKt.LocalPaddings)).horizontalXLargePaddingValues), StringResources.getStringRes(intValue, startedComposer),
                        TextStyle.DARK_BLUE_PRIMARY_TEXT_BOLD_18, null, startedComposer, 384, 8);
            }
            startedComposer.K();
            Integer text = data.text;
            if (text != null) {
                int intValue = text.intValue();
                // The body text also gets gapLarge1 top padding. Mask 13 leaves the other edges at
                // their defaults.
                HtmlTextKt.HtmlText(PaddingKt.padding$default(PaddingKt.padding(SizeKt.fillMaxWidth(companion), ((Paddings) startedComposer.F(PaddingsKt.LocalPaddings)).horizontalXLargePaddingValues), 0.0F,
                        ((Spacing) startedComposer.F(SpacingKt.LocalSpacing)).gapLarge1, 0.0F, 0.0F, 13), StringResources.getStringRes(intValue, startedComposer), TextStyle.PREGULAR_DARK,
                        null, startedComposer, 384, 8);
            }
            t0_2.d(startedComposer);
        }
        w1_2 scope = startedComposer.w();
        if (scope != null) {
            // Restarts this composable on recomposition
            final class AlertContentRestart extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g_2 innerComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart ignores changedArg and passes changed | 1, so the rerun is
                    // forced and cannot skip.
                    AlertCardKt.AlertContent(data, innerComposer, changed | 1);
                    return o_2.a;
                }

                public AlertContentRestart() {
                    super(2);
                }
            }
            scope.a(new AlertContentRestart());
        }
    }

    public static final void AlertContentWithModifier(ErrorData data, h_2 modifier, g_2 composer, int changed, int defaults) {
        g_2 startedComposer = composer.p(-1024187163);
        int dirty;
        // Bit 1 of defaults marks data as defaulted and sets its bits to 6 without calling
        // N(data).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.N(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // When bit 2 of defaults is set, modifier's change bits are fixed to 0x30 and the
        // parameter becomes the empty modifier.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.N(modifier) ? 32 : 16;
        }
        // 0x5b covers both parameters' change bits plus the force bit. A value of 18 means data
        // (2) and modifier (16) are both unchanged and nothing is forced.
        if ((dirty & 0x5b) == 18 && startedComposer.s()) {
            startedComposer.y();
        } else {
            if (modifierDefault != 0) {
                modifier = h_2.a_2.p;
            }
            int boxChanged = dirty >> 3 & 0xe;
            startedComposer.e(733328855);
            x_2 measurePolicy = BoxKt.rememberBoxMeasurePolicy(r0.a_2.a_3.b, false, startedComposer);
            startedComposer.e(-1323940314);
            d2.c_2 density = (d2.c_2) startedComposer.F(p0_2.e_4);
            k_2 layoutDirection = (k_2) startedComposer.F(p0_2.k_3);
            f2_2 viewConfiguration = (f2_2) startedComposer.F(p0_2.o_3);
            j_2$a nodeFactory = m1.a_2.a_3.b_4;
            sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> modifierMaterializer = p_2.b(modifier);
            int layoutChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(startedComposer.u() instanceof d_2)) {
                bu.c_2.S();
                throw null;
            }
            startedComposer.r();
            if (startedComposer.l()) {
                startedComposer.P(nodeFactory);
            } else {
                startedComposer.D();
            }
            startedComposer.t();
            p2_2.a(startedComposer, measurePolicy, m1.a_2.a_3.e_4);
            p2_2.a(startedComposer, density, m1.a_2.a_3.d_4);
            p2_2.a(startedComposer, layoutDirection, m1.a_2.a_3.f);
            y1_2 skippableComposer = i_2.a(startedComposer, viewConfiguration, m1.a_2.a_3.g, startedComposer);
            Integer integer = layoutChanged >> 3 & 0x70;
            ((n0.b_2) (Object) modifierMaterializer).z(skippableComposer, startedComposer, integer);
            startedComposer.e(2058660585);
            startedComposer.e(-2137368960);
            if ((layoutChanged >> 9 & 0xe & 0xb) == 2 && startedComposer.s() || ((boxChanged >> 6 & 0x70 | 6) & 0x51) == 16 && startedComposer.s()) {
                startedComposer.y();
            } else {
                // A local class can only capture an effectively final variable, so dirty is copied
                // here.
                int dirtyCopy = dirty;
                final class SurfaceContent extends j_2 implements sw.p_2 {
                    @Override
                    public final Object e0(Object composerArg, Object changedArg) {
                        g_2 innerComposer = (g_2) composerArg;
                        if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.s()) {
                            innerComposer.y();
                        } else {
                            // Only data's change bits (0xe) are passed on, since AlertContent
                            // takes no modifier.
                            AlertCardKt.AlertContent(data, innerComposer, dirtyCopy & 0xe);
                        }
                        return o_2.a;
                    }

                    public SurfaceContent() {
                        super(2);
                    }
                }
                f_2.b(PaddingKt.padding(SizeKt.fillMaxSize(h_2.a_2.p), ((Paddings) startedComposer.F(PaddingsKt.LocalPaddings)).verticalMediumPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10), 5,
                        eu.c_2.d(startedComposer, 17581724, new SurfaceContent()), startedComposer, 1769472, 28);
            }
            t0_2.d(startedComposer);
        }
        w1_2 scope = startedComposer.w();
        if (scope != null) {
            h_2 restartModifier = modifier;
            // Restarts this composable on recomposition
            final class AlertContentWithModifierRestart extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g_2 innerComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // defaults is passed unchanged, so a defaulted modifier is replaced again on
                    // restart.
                    AlertCardKt.AlertContentWithModifier(data, restartModifier, innerComposer, changed | 1, defaults);
                    return o_2.a;
                }

                public AlertContentWithModifierRestart() {
                    super(2);
                }
            }
            scope.a(new AlertContentWithModifierRestart());
        }
    }
}
