package app.device.sync2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.scale2.ConnectionScreenInfo;
import app.device.model.DeviceType;
import app.ui.text2.HtmlTextKt;
import app.resourcemap.DeviceResources;
import app.spacer.SpacerKt;

import design.theme.CustomTextStyle;
import design.theme.LocalSpacingKt;
import design.theme.Paddings;
import design.theme.Spacing;
import design.theme.TextStyleLocals;
import design.theme.ThemeLocals;

import e0.a1_2;
import androidx.compose.foundation.ImageKt;

import ex.f0_2;

import g0.e0_2;
import g0.l2_2;
import g0.p2_2;
import g0.w1_2;
import g0.y1_2;

import io.realm.t0_2;

import java.util.Iterator;
import java.util.Objects;

import k1.p_2;
import k1.x_2;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxChildDataElement;

/**
 * Card with a device image, a title, a divider, one text block per instruction, an optional hint
 * row and a 32 bottom spacer, all in one column.
 */
public final class DeviceInfoCard {
    public static final void DeviceInfoCard(r0.h_2 modifier, DeviceType deviceType, ConnectionScreenInfo deviceInfo,
            DeviceResources deviceTypeResourceProvider, g0.g_2 composer, int changed, int defaults) {
        f0_2.j(deviceType, "deviceType");
        f0_2.j(deviceInfo, "deviceInfo");
        f0_2.j(deviceTypeResourceProvider, "deviceTypeResourceProvider");
        g0.g_2 restartComposer = composer.p(1964326061);
        r0.h_2 columnModifier;
        // Bit 1 of defaults replaces the given modifier with r0.h_2.a_2.p. The recompose callback
        // receives this resolved value.
        if ((defaults & 1) != 0) {
            columnModifier = r0.h_2.a_2.p;
        } else {
            columnModifier = modifier;
        }
        int modifierChanged = changed & 0xe;
        restartComposer.e(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        x_2 measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), r0.a_2.a_3.h, restartComposer);
        restartComposer.e(-1323940314);
        l2_2 localDensity = CompositionLocalsKt.e_4;
        d2.c_2 density = (d2.c_2) restartComposer.F(localDensity);
        l2_2 localLayoutDirection = CompositionLocalsKt.k_3;
        d2.k_2 layoutDirection = (d2.k_2) restartComposer.F(localLayoutDirection);
        l2_2 localViewConfiguration = CompositionLocalsKt.o_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.F(localViewConfiguration);
        Objects.requireNonNull(m1.a_2.f);
        m1.j_2.a constructor = m1.a_2.a_3.b_4;
        sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> materializer = p_2.b(columnModifier);
        // modifierChanged is at most 0xe. After << 3 & 0x70 and << 9 its bits sit inside 0xe000,
        // which the 0x1c00 mask clears, so columnChanged works out to 6 and materializerChanged to
        // 6 >> 3 & 0x70 = 0.
        int columnChanged = (modifierChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        r0.h_2 recomposeModifier = columnModifier;
        // throw null ends the call with NullPointerException when u() is not a g0.d_2.
        if (!(restartComposer.u() instanceof g0.d_2)) {
            bu.c_2.S();
            throw null;
        }
        restartComposer.r();
        if (restartComposer.l()) {
            restartComposer.P(constructor);
        } else {
            restartComposer.D();
        }
        restartComposer.t();
        m1.a_2.a_3.c setMeasurePolicy = m1.a_2.a_3.e_4;
        p2_2.a(restartComposer, measurePolicy, setMeasurePolicy);
        m1.a_2.a_3.a setDensity = m1.a_2.a_3.d_4;
        p2_2.a(restartComposer, density, setDensity);
        m1.a_2.a_3.b setLayoutDirection = m1.a_2.a_3.f;
        p2_2.a(restartComposer, layoutDirection, setLayoutDirection);
        m1.a_2.a_3.e setViewConfiguration = m1.a_2.a_3.g;
        y1_2 updater = r.i_2.a(restartComposer, viewConfiguration, setViewConfiguration, restartComposer);
        Integer materializerChanged = columnChanged >> 3 & 0x70;
        ((n0.b_2) (Object) materializer).z(updater, restartComposer, materializerChanged);
        restartComposer.e(2058660585);
        restartComposer.e(-1163856341);
        if ((columnChanged >> 9 & 0xe & 0xb) == 2 && restartComposer.s()
                || ((modifierChanged >> 6 & 0x70 | 6) & 0x51) == 16 && restartComposer.s()) {
            restartComposer.y();
        } else {
            r0.h_2.a_2 companion = r0.h_2.a_2.p;
            r0.h_2 boxModifier = SizeKt.fillMaxWidth(companion);
            restartComposer.e(733328855);
            x_2 boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(r0.a_2.a_3.b, false, restartComposer);
            restartComposer.e(-1323940314);
            d2.c_2 boxDensity = (d2.c_2) restartComposer.F(localDensity);
            d2.k_2 boxLayoutDirection = (d2.k_2) restartComposer.F(localLayoutDirection);
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) restartComposer.F(localViewConfiguration);
            sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> boxMaterializer = p_2.b(boxModifier);
            if (!(restartComposer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            restartComposer.r();
            if (restartComposer.l()) {
                restartComposer.P(constructor);
            } else {
                restartComposer.D();
            }
            y1_2 boxUpdater = a1_2.b(restartComposer, restartComposer, boxMeasurePolicy, setMeasurePolicy, restartComposer,
                    boxDensity, setDensity, restartComposer, boxLayoutDirection, setLayoutDirection, restartComposer,
                    boxViewConfiguration, setViewConfiguration, restartComposer);
            Integer boxChanged = 0;
            ((n0.b_2) (Object) boxMaterializer).z(boxUpdater, restartComposer, boxChanged);
            restartComposer.e(2058660585);
            restartComposer.e(-2137368960);
            // iconRes is used when non-null. Only otherwise does the provider pick an image from
            // deviceType.
            Integer icon = deviceInfo.iconRes;
            z0.c_2 painter = aq.e_2.L(icon != null ? icon.intValue() : deviceTypeResourceProvider.getImageRes(deviceType),
                    restartComposer);
            e0_2 localPaddings = ThemeLocals.LocalPaddings;
            r0.h_2 paddedModifier = PaddingKt.padding(companion, ((Paddings) restartComposer.F(localPaddings)).content);
            e0_2 localSpacing = LocalSpacingKt.LocalSpacing;
            r0.h_2 imageModifier = PaddingKt.padding$default(paddedModifier, 0.0F, ((Spacing) restartComposer.F(localSpacing)).imageTop,
                    0.0F, 0.0F, 13);
            r0.b_2 center = r0.a_2.a_3.e;
            f0_2.j(imageModifier, "<this>");
            ImageKt.Image(painter, null, imageModifier.m(new BoxChildDataElement(center, false)), null, null, 0.0F, null, restartComposer, 56,
                    120);
            t0_2.d(restartComposer);
            TextKt.Text(i5.b_2.b0(deviceInfo.titleRes, restartComposer),
                    PaddingKt.padding(SizeKt.fillMaxWidth(companion), ((Spacing) restartComposer.F(localSpacing)).medium,
                    ((Spacing) restartComposer.F(localSpacing)).titleTop, ((Spacing) restartComposer.F(localSpacing)).small,
                    ((Spacing) restartComposer.F(localSpacing)).medium), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, ((CustomTextStyle) restartComposer.F(TextStyleLocals.LocalTextStyles)).title,
                    restartComposer, 0, 0, 32764);
            SpacerKt.Spacer(PaddingKt.padding(companion, ((Paddings) restartComposer.F(localPaddings)).divider), restartComposer, 0,
                    0);
            // Each instruction gets one HtmlText and one divider spacer, in list order, and an
            // empty list adds nothing. This key wraps the whole loop and is closed once after it.
            restartComposer.e(552867138);
            Iterator<Integer> iterator = deviceInfo.instructionRes.iterator();
            while (iterator.hasNext()) {
                String instruction = i5.b_2.b0(((Number) iterator.next()).intValue(), restartComposer);
                r0.h_2.a_2 itemCompanion = r0.h_2.a_2.p;
                r0.h_2 itemModifier = SizeKt.fillMaxSize(itemCompanion);
                e0_2 itemPaddings = ThemeLocals.LocalPaddings;
                HtmlTextKt.HtmlText(PaddingKt.padding(PaddingKt.padding(itemModifier, ((Paddings) restartComposer.F(itemPaddings)).item),
                        ((Paddings) restartComposer.F(itemPaddings)).itemText), instruction, null, null, restartComposer, 0,
                        12);
                SpacerKt.Spacer(PaddingKt.padding(itemCompanion, ((Paddings) restartComposer.F(itemPaddings)).divider),
                        restartComposer, 0, 0);
            }
            restartComposer.K();
            Number hint = deviceInfo.hintRes;
            // Opened before the null check and closed after it, so the nesting matches with or
            // without a hint.
            restartComposer.e(552867687);
            if (hint != null) {
                int hintRes = hint.intValue();
                r0.h_2.a_2 rowCompanion = r0.h_2.a_2.p;
                r0.h_2 rowBase = SizeKt.fillMaxWidth(rowCompanion);
                e0_2 rowSpacing = LocalSpacingKt.LocalSpacing;
                r0.h_2 rowModifier = PaddingKt.padding$default(rowBase, ((Spacing) restartComposer.F(rowSpacing)).medium,
                        ((Spacing) restartComposer.F(rowSpacing)).small, ((Spacing) restartComposer.F(rowSpacing)).small,
                        0.0F, 8);
                restartComposer.e(693286680);
                Arrangement rowArrangement = Arrangement.INSTANCE;
                // The row builds its node the same way as the column, with its measure policy from
                // h1_2 and the same setters in the same order.
                x_2 rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), r0.a_2.a_3.f, restartComposer);
                restartComposer.e(-1323940314);
                d2.c_2 rowDensity = (d2.c_2) restartComposer.F(CompositionLocalsKt.e_4);
                d2.k_2 rowLayoutDirection = (d2.k_2) restartComposer.F(CompositionLocalsKt.k_3);
                ViewConfiguration rowViewConfiguration = (ViewConfiguration) restartComposer.F(CompositionLocalsKt.o_3);
                Objects.requireNonNull(m1.a_2.f);
                m1.j_2.a rowConstructor = m1.a_2.a_3.b_4;
                sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> rowMaterializer = p_2.b(rowModifier);
                if (!(restartComposer.u() instanceof g0.d_2)) {
                    bu.c_2.S();
                    throw null;
                }
                restartComposer.r();
                if (restartComposer.l()) {
                    restartComposer.P(rowConstructor);
                } else {
                    restartComposer.D();
                }
                restartComposer.t();
                p2_2.a(restartComposer, rowMeasurePolicy, m1.a_2.a_3.e_4);
                p2_2.a(restartComposer, rowDensity, m1.a_2.a_3.d_4);
                p2_2.a(restartComposer, rowLayoutDirection, m1.a_2.a_3.f);
                y1_2 rowUpdater = r.i_2.a(restartComposer, rowViewConfiguration, m1.a_2.a_3.g, restartComposer);
                Integer rowChanged = 0;
                ((n0.b_2) (Object) rowMaterializer).z(rowUpdater, restartComposer, rowChanged);
                restartComposer.e(2058660585);
                restartComposer.e(-678309503);
                r0.h_2 iconModifier = PaddingKt.padding$default(rowCompanion, 0.0F, 3);
                ImageKt.Image(aq.e_2.L(2131231414, restartComposer), null, iconModifier, null, null, 0.0F, null, restartComposer,
                        440, 120);
                TextKt.Text(i5.b_2.b0(hintRes, restartComposer),
                        PaddingKt.padding$default(rowCompanion, ((Spacing) restartComposer.F(rowSpacing)).small, 0.0F, 0.0F, 0.0F, 14), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                        ((CustomTextStyle) restartComposer.F(TextStyleLocals.LocalTextStyles)).hint, restartComposer, 0, 0,
                        32764);
                t0_2.d(restartComposer);
            }
            restartComposer.K();
            // Every full pass adds this bottom spacer, with or without a hint.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(r0.h_2.a_2.p), 32), restartComposer, 6);
        }
        // These closing calls pair with the keyed opens of the outer column. Adding or removing an
        // e(...) there needs a matching change here.
        restartComposer.K();
        restartComposer.K();
        restartComposer.L();
        restartComposer.K();
        restartComposer.K();
        w1_2 scope = restartComposer.w();
        if (scope != null) {
            final class DeviceInfoCardRecompose extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object o6, Object o7) {
                    g0.g_2 recomposer = (g0.g_2) o6;
                    ((Number) o7).intValue();
                    // Passes recomposeModifier, the modifier after the defaults check, and sets
                    // bit 1 of changed.
                    DeviceInfoCard.DeviceInfoCard(recomposeModifier, deviceType, deviceInfo, deviceTypeResourceProvider,
                            recomposer, changed | 1, defaults);
                    return gw.o_2.a;
                }

                public DeviceInfoCardRecompose() {
                    super(2);
                }
            }
            scope.a(new DeviceInfoCardRecompose());
        }
    }
}
