package app.devices.settings;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import density.k_2;

import app.device.model.DeviceType;

import e0.a1_2;
import androidx.compose.foundation.ImageKt;

import ex.f0_2;

import g0.e0_2;
import g0.g_2;
import g0.l2_2;
import g0.p2_2;
import g0.w1_2;
import g0.y1_2;

import gw.o_2;

import io.realm.t0_2;

import design.theme.f_2;

import k1.d_2$a_2$c;
import k1.p_2;
import k1.x_2;

import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;
import m1.j_2$a;

import provider.DeviceInfoProvider;

import r.i_2;

import r0.h_2;

import s1.v_2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import tw.j_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxChildDataElement;

/**
 * Composable pieces of the device settings screen: a details card, label and value rows, an icon
 * row and a menu item.
 */
public final class DeviceSettingsComponents {
    /**
     * Lays out the device card: name and model beside a picture, then an optional battery row, the
     * install and last connection rows, and an optional menu entry. batteryLevel is read only when
     * the provider reports a battery.
     */
    public static final void deviceDetails(DeviceType deviceType, DeviceInfoProvider provider, int batteryLevel, String installDate, String lastConnectionDate, sw.a_2<o_2> onClick, sw.a_2<o_2> onMenuAction, g_2 composer, int changed, int defaults) {
        f0_2.j(deviceType, "deviceType");
        f0_2.j(provider, "provider");
        f0_2.j(installDate, "installDate");
        f0_2.j(lastConnectionDate, "lastConnectionDate");
        g_2 comp = composer.p(-1657785211);
        // Defaults bit 32 covers onClick and bit 64 covers onMenuAction, the sixth and seventh
        // parameters. A defaulted one is null here whatever value was passed.
        sw.a_2<o_2> clickAction = (defaults & 32) != 0 ? null : onClick;
        sw.a_2<o_2> menuAction = (defaults & 64) != 0 ? null : onMenuAction;
        h_2.a_2 emptyModifier = h_2.a_2.p;
        h_2 cardBackground = BackgroundKt.background$default(i5.b_2.m(PaddingKt.padding(SizeKt.fillMaxWidth(emptyModifier), j5.d_2.a(comp).b), RoundedCornerShapeKt.RoundedCornerShape(10)), j5.a_2.b);
        e0_2 spacingLocal = f_2.a_5;
        h_2 cardModifier = PaddingKt.padding$default(cardBackground, ((j5.e_2) comp.F(spacingLocal)).i, 0.0F, 0.0F, 0.0F, 14);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical top = Arrangement.INSTANCE.getSpaceBetween();
        comp.e(-483455358);
        r0.b_2.a_2 horizontal = r0.a_2.a_3.h;
        x_2 columnPolicy = ColumnKt.columnMeasurePolicy(top, horizontal, comp);
        comp.e(-1323940314);
        l2_2 densityLocal = p0_2.e_4;
        d2.c_2 density = (d2.c_2) comp.F(densityLocal);
        l2_2 layoutDirectionLocal = p0_2.k_3;
        k_2 layoutDirection = (k_2) comp.F(layoutDirectionLocal);
        l2_2 viewConfigurationLocal = p0_2.o_3;
        f2_2 viewConfiguration = (f2_2) comp.F(viewConfigurationLocal);
        j_2$a constructor = m1.a_2.a_3.b_4;
        sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> columnContent = p_2.b(cardModifier);
        // When comp.u() is not a g0.d_2, layout stops here. throw null raises a
        // NullPointerException if bu.c_2.S() returns.
        if (!(comp.u() instanceof g0.d_2)) {
            bu.c_2.S();
            throw null;
        }
        comp.r();
        if (comp.l()) {
            comp.P(constructor);
        } else {
            comp.D();
        }
        comp.t();
        a_2$a_3$c setMeasurePolicy = m1.a_2.a_3.e_4;
        p2_2.a(comp, columnPolicy, setMeasurePolicy);
        a_2$a_3$a setDensity = m1.a_2.a_3.d_4;
        p2_2.a(comp, density, setDensity);
        a_2$a_3$b setLayoutDirection = m1.a_2.a_3.f;
        p2_2.a(comp, layoutDirection, setLayoutDirection);
        a_2$a_3$e setViewConfiguration = m1.a_2.a_3.g;
        y1_2 columnSkippable = i_2.a(comp, viewConfiguration, setViewConfiguration, comp);
        ((n0.b_2) (Object) columnContent).z(columnSkippable, comp, 0);
        comp.e(2058660585);
        comp.e(-1163856341);
        comp.e(1157296644);
        boolean clickChanged = comp.N(clickAction);
        Object rememberedClick = comp.f();
        // A new wrapper is built only when clickAction compares as changed or the slot holds the
        // g_2.a_2.b marker. Otherwise the object from comp.f() is reused, so the row modifier
        // receives the same instance across passes.
        if (clickChanged || rememberedClick == g_2.a_2.b) {
            final class CardClickAction extends j_2 implements sw.a_2 {
                @Override
                public final Object r() {
                    // The card keeps a click wrapper even when onClick was defaulted to null. A
                    // tap then does nothing.
                    if (clickAction != null) {
                        clickAction.r();
                    }
                    return o_2.a;
                }

                public CardClickAction() {
                    super(0);
                }
            }
            rememberedClick = new CardClickAction();
            comp.E(rememberedClick);
        }
        comp.K();
        h_2 rowModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth(i5.b_2.l(emptyModifier, (sw.a_2) rememberedClick, comp)), 0.0F, ((j5.e_2) comp.F(spacingLocal)).m, 0.0F, 0.0F, 13);
        comp.e(693286680);
        x_2 rowPolicy = RowKt.rowMeasurePolicy(top, r0.a_2.a_3.f, comp);
        comp.e(-1323940314);
        d2.c_2 rowDensity = (d2.c_2) comp.F(densityLocal);
        k_2 rowLayoutDirection = (k_2) comp.F(layoutDirectionLocal);
        f2_2 rowViewConfiguration = (f2_2) comp.F(viewConfigurationLocal);
        sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> rowContent = p_2.b(rowModifier);
        if (!(comp.u() instanceof g0.d_2)) {
            bu.c_2.S();
            throw null;
        }
        comp.r();
        if (comp.l()) {
            comp.P(constructor);
        } else {
            comp.D();
        }
        y1_2 rowSkippable = a1_2.b(comp, comp, rowPolicy, setMeasurePolicy, comp, rowDensity, setDensity, comp, rowLayoutDirection, setLayoutDirection, comp, rowViewConfiguration, setViewConfiguration, comp);
        ((n0.b_2) (Object) rowContent).z(rowSkippable, comp, 0);
        android.support.v4.media.a_2.c(comp, 2058660585, -678309503, -483455358);
        Arrangement.Vertical spacedTop = Arrangement.INSTANCE.getTop();
        x_2 textColumnPolicy = ColumnKt.columnMeasurePolicy(spacedTop, horizontal, comp);
        comp.e(-1323940314);
        d2.c_2 textDensity = (d2.c_2) comp.F(densityLocal);
        k_2 textLayoutDirection = (k_2) comp.F(layoutDirectionLocal);
        f2_2 textViewConfiguration = (f2_2) comp.F(viewConfigurationLocal);
        sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> textColumnContent = p_2.b(emptyModifier);
        if (!(comp.u() instanceof g0.d_2)) {
            bu.c_2.S();
            throw null;
        }
        comp.r();
        if (comp.l()) {
            comp.P(constructor);
        } else {
            comp.D();
        }
        y1_2 textColumnSkippable = a1_2.b(comp, comp, textColumnPolicy, setMeasurePolicy, comp, textDensity, setDensity, comp, textLayoutDirection, setLayoutDirection, comp, textViewConfiguration, setViewConfiguration, comp);
        ((n0.b_2) (Object) textColumnContent).z(textColumnSkippable, comp, 0);
        comp.e(2058660585);
        comp.e(-1163856341);
        String name = i5.b_2.b0(provider.getNameRes(deviceType), comp);
        e0_2 typographyLocal = j5.g_2.a_5;
        TextKt.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((j5.b_2) comp.F(typographyLocal)).c, comp, 0, 0, 32766);
        String model = i5.b_2.b0(provider.getModelRes(deviceType), comp);
        v_2 modelStyle = ((j5.b_2) comp.F(typographyLocal)).k;
        TextKt.Text(model, PaddingKt.padding$default(emptyModifier, 0.0F, ((j5.e_2) comp.F(spacingLocal)).f, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, modelStyle, comp, 0, 0, 32764);
        comp.K();
        comp.K();
        comp.L();
        comp.K();
        comp.K();
        h_2 imageColumnModifier = SizeKt.height(PaddingKt.padding$default(emptyModifier, 0.0F, 0.0F, ((j5.e_2) comp.F(spacingLocal)).m, 0.0F, 11), 120);
        comp.e(-483455358);
        x_2 imageColumnPolicy = ColumnKt.columnMeasurePolicy(spacedTop, horizontal, comp);
        comp.e(-1323940314);
        d2.c_2 imageDensity = (d2.c_2) comp.F(densityLocal);
        k_2 imageLayoutDirection = (k_2) comp.F(layoutDirectionLocal);
        f2_2 imageViewConfiguration = (f2_2) comp.F(viewConfigurationLocal);
        sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> imageColumnContent = p_2.b(imageColumnModifier);
        if (!(comp.u() instanceof g0.d_2)) {
            bu.c_2.S();
            throw null;
        }
        comp.r();
        if (comp.l()) {
            comp.P(constructor);
        } else {
            comp.D();
        }
        y1_2 imageColumnSkippable = a1_2.b(comp, comp, imageColumnPolicy, setMeasurePolicy, comp, imageDensity, setDensity, comp, imageLayoutDirection, setLayoutDirection, comp, imageViewConfiguration, setViewConfiguration, comp);
        ((n0.b_2) (Object) imageColumnContent).z(imageColumnSkippable, comp, 0);
        comp.e(2058660585);
        comp.e(-1163856341);
        String imageUrl = provider.getImageUrl(deviceType);
        // The same placeholder resource feeds both the placeholder and fallback arguments.
        z0.c_2 placeholder = aq.e_2.L(provider.getPlaceholderRes(deviceType), comp);
        z0.c_2 fallback = aq.e_2.L(provider.getPlaceholderRes(deviceType), comp);
        d_2$a_2$c contentScale = k1.d_2.a_2.c;
        aq.e_2.e(imageUrl, r4.b_2.j(emptyModifier), null, null, null, null, contentScale, null, 0.0F, null, placeholder, fallback, 0, comp, 1572912, 4608, 20412);
        comp.K();
        comp.K();
        comp.L();
        comp.K();
        comp.K();
        comp.K();
        comp.K();
        comp.L();
        comp.K();
        comp.K();
        SpacerKt.Spacer(SizeKt.height(emptyModifier, 24), comp, 6);
        comp.e(-317508300);
        // The battery row appears only when provider.hasBattery is true. Otherwise batteryLevel is
        // ignored.
        if (provider.hasBattery(deviceType)) {
            r5.a_2.a(null, 0L, 0.0F, 0.0F, comp, 0, 15);
            // Battery icon chosen by charge level range
            int batteryIcon;
            // Spans are tried from the highest down. A level that matches none of them gets the
            // last icon, and that includes anything the spans leave uncovered.
            if (new yw.f_2(81, 100).i(batteryLevel)) {
                batteryIcon = 2131231121;
            } else if (new yw.f_2(61, 80).i(batteryLevel)) {
                batteryIcon = 2131231123;
            } else if (new yw.f_2(41, 60).i(batteryLevel)) {
                batteryIcon = 2131231122;
            } else if (new yw.f_2(11, 40).i(batteryLevel)) {
                batteryIcon = 2131231120;
            } else {
                batteryIcon = 2131231283;
            }
            deviceIcon(batteryIcon, comp, 0);
        }
        comp.K();
        r5.a_2.a(null, 0L, 0.0F, 0.0F, comp, 0, 15);
        // installDate's change field sits at bits 10-12 of changed. Shifting right by 6 moves it
        // to bits 4-6, infoRow's value field (mask 112). The label field is left 0, so infoRow
        // compares the label itself.
        infoRow(i5.b_2.b0(2131820996, comp), installDate, comp, (changed >> 6) & 112);
        r5.a_2.a(null, 0L, 0.0F, 0.0F, comp, 0, 15);
        // lastConnectionDate's field sits at bits 13-15, so a shift of 9 lands it on the same bits
        // 4-6.
        infoRow(i5.b_2.b0(2131820997, comp), lastConnectionDate, comp, (changed >> 9) & 112);
        r5.a_2.a(null, 0L, 0.0F, 0.0F, comp, 0, 15);
        comp.e(-317507681);
        // The menu entry and its extra r5.a_2.a call appear only when onMenuAction was given and
        // not defaulted.
        if (menuAction != null) {
            r5.a_2.a(PaddingKt.padding$default(emptyModifier, 0.0F, ((j5.e_2) comp.F(spacingLocal)).t_3, 0.0F, 0.0F, 13), 0L, 0.0F, 0.0F, comp, 0, 14);
            // Defaults 6 is 2 | 4, so the false and 0 passed here are replaced: the item is
            // enabled and shows no badge.
            settingsMenuItem(i5.b_2.b0(2131821003, comp), false, 0, menuAction, comp, 0, 6);
            r5.a_2.a(null, 0L, 0.0F, 0.0F, comp, 0, 15);
        }
        comp.K();
        SpacerKt.Spacer(SizeKt.height(emptyModifier, 32), comp, 6);
        comp.K();
        comp.K();
        comp.L();
        comp.K();
        comp.K();
        w1_2 scope = comp.w();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            final class DeviceDetailsLambda extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object first, Object second) {
                    g_2 nextComposer = (g_2) first;
                    // The already resolved actions are passed back with the same defaults, so a
                    // defaulted action stays null on every restart.
                    DeviceSettingsComponents.deviceDetails(deviceType, provider, batteryLevel, installDate, lastConnectionDate, clickAction, menuAction, nextComposer, changed | 1, defaults);
                    return o_2.a;
                }

                public DeviceDetailsLambda() {
                    super(2);
                }
            }
            scope.a(new DeviceDetailsLambda());
        }
    }

    /**
     * Draws one row with a label and a value. changed carries bits 1-3 for the label and bits 4-6
     * for the value; a zero field means compare here.
     */
    public static final void infoRow(String label, String value, g_2 composer, int changed) {
        int dirty;
        g_2 comp = composer.p(1609429545);
        if ((changed & 14) == 0) {
            dirty = (comp.N(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= comp.N(value) ? 32 : 16;
        }
        // 91 masks bits 0, 1, 3, 4 and 6, and 18 is 2 + 16. Skipping happens only when both fields
        // read 2 and bit 0 is clear. Restarts pass changed | 1, so a restarted call never takes
        // this branch.
        if ((dirty & 91) == 18 && comp.s()) {
            comp.y();
        } else {
            h_2 rowModifier = PaddingKt.padding$default(SizeKt.height(SizeKt.fillMaxWidth(h_2.a_2.p), 48), 0.0F, 0.0F, f_2.a(comp).i, 0.0F, 11);
            r0.b_2.b_3 centerVertically = r0.a_2.a_3.g;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical start = Arrangement.INSTANCE.getSpaceBetween();
            comp.e(693286680);
            x_2 rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, comp);
            comp.e(-1323940314);
            d2.c_2 density = (d2.c_2) comp.F(p0_2.e_4);
            k_2 layoutDirection = (k_2) comp.F(p0_2.k_3);
            f2_2 viewConfiguration = (f2_2) comp.F(p0_2.o_3);
            j_2$a constructor = m1.a_2.a_3.b_4;
            sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> rowContent = p_2.b(rowModifier);
            if (!(comp.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            comp.r();
            if (comp.l()) {
                comp.P(constructor);
            } else {
                comp.D();
            }
            comp.t();
            p2_2.a(comp, rowPolicy, m1.a_2.a_3.e_4);
            p2_2.a(comp, density, m1.a_2.a_3.d_4);
            p2_2.a(comp, layoutDirection, m1.a_2.a_3.f);
            y1_2 skippable = i_2.a(comp, viewConfiguration, m1.a_2.a_3.g, comp);
            ((n0.b_2) (Object) rowContent).z(skippable, comp, 0);
            comp.e(2058660585);
            comp.e(-678309503);
            e0_2 typographyLocal = j5.g_2.a_5;
            // The label's field keeps its place in bits 1-3, so the text gets the same change
            // information.
            TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((j5.b_2) comp.F(typographyLocal)).g, comp, dirty & 14, 0, 32766);
            // Shifting right by 3 moves the value's field from bits 4-6 down to bits 1-3, the
            // text's first field. For example, 32 becomes 4.
            TextKt.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((j5.b_2) comp.F(typographyLocal)).i, comp, (dirty >> 3) & 14, 0, 32766);
            t0_2.d(comp);
        }
        w1_2 scope = comp.w();
        if (scope != null) {
            final class InfoRowLambda extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object first, Object second) {
                    g_2 nextComposer = (g_2) first;
                    DeviceSettingsComponents.infoRow(label, value, nextComposer, changed | 1);
                    return o_2.a;
                }

                public InfoRowLambda() {
                    super(2);
                }
            }
            scope.a(new InfoRowLambda());
        }
    }

    /**
     * Draws a row with a fixed text and the given icon. deviceDetails uses it for the battery
     * level.
     */
    public static final void deviceIcon(int icon, g_2 composer, int changed) {
        int dirty;
        g_2 comp = composer.p(341560855);
        if ((changed & 14) == 0) {
            dirty = (comp.i(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 masks bits 0, 1 and 3. The body is skipped only when the icon field reads 2 and bit 0
        // is clear.
        if ((dirty & 11) == 2 && comp.s()) {
            comp.y();
        } else {
            h_2.a_2 emptyModifier = h_2.a_2.p;
            h_2 rowModifier = SizeKt.height(SizeKt.fillMaxWidth(emptyModifier), 50);
            r0.b_2.b_3 centerVertically = r0.a_2.a_3.g;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical start = Arrangement.INSTANCE.getSpaceBetween();
            comp.e(693286680);
            x_2 rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, comp);
            comp.e(-1323940314);
            d2.c_2 density = (d2.c_2) comp.F(p0_2.e_4);
            k_2 layoutDirection = (k_2) comp.F(p0_2.k_3);
            f2_2 viewConfiguration = (f2_2) comp.F(p0_2.o_3);
            j_2$a constructor = m1.a_2.a_3.b_4;
            sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> rowContent = p_2.b(rowModifier);
            if (!(comp.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            comp.r();
            if (comp.l()) {
                comp.P(constructor);
            } else {
                comp.D();
            }
            comp.t();
            p2_2.a(comp, rowPolicy, m1.a_2.a_3.e_4);
            p2_2.a(comp, density, m1.a_2.a_3.d_4);
            p2_2.a(comp, layoutDirection, m1.a_2.a_3.f);
            y1_2 skippable = i_2.a(comp, viewConfiguration, m1.a_2.a_3.g, comp);
            ((n0.b_2) (Object) rowContent).z(skippable, comp, 0);
            TextKt.Text(f5.a_2.a(comp, 2058660585, -678309503, 2131820986, comp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((j5.b_2) comp.F(j5.g_2.a_5)).g, comp, 0, 0, 32766);
            ImageKt.Image(aq.e_2.L(icon, comp), null, bu.c_2.Z(SizeKt.height(PaddingKt.padding$default(emptyModifier, 0.0F, 0.0F, ((j5.e_2) comp.F(f_2.a_5)).i, 0.0F, 11), 24), 180.0F), null, null, 0.0F, null, comp, 56, 120);
            t0_2.d(comp);
        }
        w1_2 scope = comp.w();
        if (scope != null) {
            final class DeviceIconLambda extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object first, Object second) {
                    g_2 nextComposer = (g_2) first;
                    DeviceSettingsComponents.deviceIcon(icon, nextComposer, changed | 1);
                    return o_2.a;
                }

                public DeviceIconLambda() {
                    super(2);
                }
            }
            scope.a(new DeviceIconLambda());
        }
    }

    /**
     * Draws a menu row with a title, an optional count badge and a trailing icon. Defaults bits 1,
     * 2, 4 and 8 cover title, enabled (true), badgeCount (0) and onClicked.
     */
    public static final void settingsMenuItem(String title, boolean enabled, int badgeCount, sw.a_2<o_2> onClicked, g_2 composer, int changed, int defaults) {
        int dirty;
        f0_2.j(title, "title");
        f0_2.j(onClicked, "onClicked");
        g_2 comp = composer.p(-850708616);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (comp.N(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            // 48 is 16 | 32: the enabled field is marked as known, so no comparison runs.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= comp.c(enabled) ? 32 : 16;
        }
        int badgeCountDefault = defaults & 4;
        if (badgeCountDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= comp.i(badgeCount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= comp.N(onClicked) ? 2048 : 1024;
        }
        // The skip test needs each parameter field to read "unchanged". 5851 masks bits 0, 1, 3,
        // 4, 6, 7, 9, 10 and 12, and 1170 is 2 + 16 + 128 + 1024. A defaulted parameter ORs in 6,
        // 48, 384 or 3072, which sets the low bit of its field, so it counts as unchanged.
        if ((dirty & 5851) == 1170 && comp.s()) {
            comp.y();
        } else {
            // Defaults are applied only on the non-skipped path. When the body is skipped, the
            // passed values reach the restart lambda, and the defaults bits correct them there.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (badgeCountDefault != 0) {
                badgeCount = 0;
            }
            // Runs on every non-skipped pass with the resolved enabled value. A title of "Reset"
            // gives "DeviceSettingsMenuItem Reset , true".
            hy.a_2.a.a("DeviceSettingsMenuItem " + title + " , " + enabled);
            h_2 emptyModifier = h_2.a_2.p;
            h_2 rowModifier = SizeKt.height(SizeKt.fillMaxWidth(emptyModifier), 48);
            comp.e(-784662016);
            // Only enabled rows get a click wrapper through n_2.d. A disabled row is dimmed and
            // ignores taps.
            if (enabled) {
                comp.e(1157296644);
                // The stored wrapper is keyed on onClicked alone. Toggling enabled does not
                // rebuild it.
                boolean clickChanged = comp.N(onClicked);
                Object rememberedClick = comp.f();
                if (clickChanged || rememberedClick == g_2.a_2.b) {
                    final class SettingsMenuClickAction extends j_2 implements sw.a_2 {
                        @Override
                        public final Object r() {
                            onClicked.r();
                            return o_2.a;
                        }

                        public SettingsMenuClickAction() {
                            super(0);
                        }
                    }
                    rememberedClick = new SettingsMenuClickAction();
                    comp.E(rememberedClick);
                }
                comp.K();
                rowModifier = ClickableKt.clickable$default(rowModifier, (sw.a_2) rememberedClick);
            }
            comp.K();
            r0.b_2.b_3 centerVertically = r0.a_2.a_3.g;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical start = Arrangement.INSTANCE.getSpaceBetween();
            comp.e(693286680);
            x_2 rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, comp);
            comp.e(-1323940314);
            l2_2 densityLocal = p0_2.e_4;
            d2.c_2 density = (d2.c_2) comp.F(densityLocal);
            l2_2 layoutDirectionLocal = p0_2.k_3;
            k_2 layoutDirection = (k_2) comp.F(layoutDirectionLocal);
            l2_2 viewConfigurationLocal = p0_2.o_3;
            f2_2 viewConfiguration = (f2_2) comp.F(viewConfigurationLocal);
            j_2$a constructor = m1.a_2.a_3.b_4;
            sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> rowContent = p_2.b(rowModifier);
            if (!(comp.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            comp.r();
            if (comp.l()) {
                comp.P(constructor);
            } else {
                comp.D();
            }
            comp.t();
            a_2$a_3$c setMeasurePolicy = m1.a_2.a_3.e_4;
            p2_2.a(comp, rowPolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = m1.a_2.a_3.d_4;
            p2_2.a(comp, density, setDensity);
            a_2$a_3$b setLayoutDirection = m1.a_2.a_3.f;
            p2_2.a(comp, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = m1.a_2.a_3.g;
            y1_2 rowSkippable = i_2.a(comp, viewConfiguration, setViewConfiguration, comp);
            ((n0.b_2) (Object) rowContent).z(rowSkippable, comp, 0);
            comp.e(2058660585);
            comp.e(-678309503);
            e0_2 typographyLocal = j5.g_2.a_5;
            v_2 titleStyle = ((j5.b_2) comp.F(typographyLocal)).g;
            // Disabled items are drawn half transparent
            TextKt.Text(title, AlphaKt.alpha(emptyModifier, enabled ? 1.0F : 0.5F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, comp, dirty & 14, 0, 32764);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight " + 1.0F + "; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            emptyModifier.m(weight);
            SpacerKt.Spacer(weight, comp, 0);
            comp.e(-977739694);
            // Zero or negative counts show no badge. The count is shown in full with no cap, so
            // 150 renders as "150".
            if (badgeCount > 0) {
                h_2 badgeModifier = SizeKt.size(PaddingKt.padding$default(emptyModifier, 0.0F, 0.0F, ((j5.e_2) comp.F(f_2.a_5)).c, 0.0F, 11), 32);
                comp.e(733328855);
                x_2 boxPolicy = BoxKt.rememberBoxMeasurePolicy(r0.a_2.a_3.b, false, comp);
                comp.e(-1323940314);
                d2.c_2 boxDensity = (d2.c_2) comp.F(densityLocal);
                k_2 boxLayoutDirection = (k_2) comp.F(layoutDirectionLocal);
                f2_2 boxViewConfiguration = (f2_2) comp.F(viewConfigurationLocal);
                sw.q_2<y1_2<m1.a_2>, g_2, Integer, o_2> boxContent = p_2.b(badgeModifier);
                if (!(comp.u() instanceof g0.d_2)) {
                    bu.c_2.S();
                    throw null;
                }
                comp.r();
                if (comp.l()) {
                    comp.P(constructor);
                } else {
                    comp.D();
                }
                y1_2 boxSkippable = a1_2.b(comp, comp, boxPolicy, setMeasurePolicy, comp, boxDensity, setDensity, comp, boxLayoutDirection, setLayoutDirection, comp, boxViewConfiguration, setViewConfiguration, comp);
                ((n0.b_2) (Object) boxContent).z(boxSkippable, comp, 0);
                comp.e(2058660585);
                comp.e(-2137368960);
                long badgeColor = j5.a_2.i;
                r0.b_2 center = r0.a_2.a_3.d;
                u5.a_2.a(new BoxChildDataElement(center, false), badgeColor, comp, 48, 0);
                BoxChildDataElement centered = new BoxChildDataElement(center, false);
                TextKt.Text(String.valueOf(badgeCount), centered, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((j5.b_2) comp.F(typographyLocal)).m, comp, 0, 0, 32764);
                t0_2.d(comp);
            }
            comp.K();
            ImageKt.Image(aq.e_2.L(2131231112, comp), null, PaddingKt.padding$default(emptyModifier, 0.0F, 0.0F, ((j5.e_2) comp.F(f_2.a_5)).i, 0.0F, 11), null, null, 0.0F, null, comp, 56, 120);
            t0_2.d(comp);
        }
        w1_2 scope = comp.w();
        if (scope != null) {
            // enabled and badgeCount are reassigned above, so the local class needs effectively
            // final copies. Since defaults is passed back unchanged, defaulted values are resolved
            // again on restart anyway.
            boolean currentEnabled = enabled;
            int currentBadgeCount = badgeCount;
            final class SettingsMenuItemLambda extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object first, Object second) {
                    g_2 nextComposer = (g_2) first;
                    DeviceSettingsComponents.settingsMenuItem(title, currentEnabled, currentBadgeCount, onClicked, nextComposer, changed | 1, defaults);
                    return o_2.a;
                }

                public SettingsMenuItemLambda() {
                    super(2);
                }
            }
            scope.a(new SettingsMenuItemLambda());
        }
    }
}
