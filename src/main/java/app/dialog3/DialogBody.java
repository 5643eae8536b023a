package app.dialog3;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import ui.components.ActionButtonKt;
import app.button.ButtonKt;
import app.button.ButtonKt2;

import density.k_2;

import design.theme.CustomTextStyle;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.LocalTextStylesKt;
import design.theme.Paddings;
import design.theme.Spacing;

import e0.a1_2;
import androidx.compose.foundation.layout.RowKt;

import g0.e0_2;
import g0.g_2;
import g0.l2_2;
import g0.p2_2;
import g0.y1_2;

import java.util.Objects;

import k1.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;
import m1.j_2$a;

import r.i_2;

import r0.h_2;

import s1.v_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;

/**
 * Dialog surface content: an optional close row, then a column with optional title, optional
 * message and up to two buttons. Each null DialogContent text removes its element.
 */
public final class DialogBody extends Lambda implements Function2 {
    public final Function0<Unit> $onDismiss;
    public final DialogContent $texts;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onCancel;

    public DialogBody(Function0<Unit> action, int i, DialogContent dialogContent, Function0<Unit> action2, Function0<Unit> action3) {
        super(2);
        this.$onDismiss = action;
        this.$texts = dialogContent;
        this.$onConfirm = action2;
        this.$onCancel = action3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g_2 composer = (g_2) obj;
        // The body is skipped only when the flag bits masked by 11 equal 2 and composer.s() is
        // true; any other flag value redraws.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.s()) {
            h_2.a_2 modifier = h_2.a_2.p;
            h_2 then = SizeKt.fillMaxWidth(modifier);
            Function0<Unit> onDismiss = this.$onDismiss;
            DialogContent texts = this.$texts;
            Function0<Unit> onConfirm = this.$onConfirm;
            Function0<Unit> onCancel = this.$onCancel;
            // Every composer.e call below is closed by a later K or L call in reverse order.
            // Adding or removing an element must keep that nesting balanced.
            composer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            r0.b_2.a_2 centerHorizontally = r0.a_2.a_3.h;
            x_2 columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer);
            composer.e(-1323940314);
            l2_2 localDensity = p0_2.e_4;
            d2.c_2 density = (d2.c_2) composer.F(localDensity);
            l2_2 localLayoutDirection = p0_2.k_3;
            k_2 layoutDirection = (k_2) composer.F(localLayoutDirection);
            l2_2 localViewConfiguration = p0_2.o_3;
            f2_2 viewConfiguration = (f2_2) composer.F(localViewConfiguration);
            Objects.requireNonNull(m1.a_2.f);
            j_2$a constructor = m1.a_2.a_3.b_4;
            Function3<y1_2<m1.a_2>, g_2, Integer, Unit> materializer = k1.p_2.b(then);
            // Emitting a layout node needs composer.u() to be a g0.d_2; otherwise composition does
            // not continue past the throw.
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
            a_2$a_3$c setMeasurePolicy = m1.a_2.a_3.e_4;
            p2_2.a(composer, columnPolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = m1.a_2.a_3.d_4;
            p2_2.a(composer, density, setDensity);
            a_2$a_3$b setLayoutDirection = m1.a_2.a_3.f;
            p2_2.a(composer, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = m1.a_2.a_3.g;
            y1_2 updater = i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer zero = 0;
            ((n0.b_2) (Object) materializer).z(updater, composer, zero);
            composer.e(2058660585);
            composer.e(-1163856341);
            // A null onDismiss means no close button; the else branch fills the header slot
            // instead.
            if (onDismiss != null) {
                composer.e(2139687718);
                // Only the third spacing value, headerGap, is nonzero for the close row.
                h_2 then2 = PaddingKt.padding$default(SizeKt.fillMaxWidth(modifier), 0.0f, 0.0f, ((Spacing) composer.F(LocalSpacingKt.LocalSpacing)).headerGap, 0.0f, 11);
                Arrangement.Horizontal start = Arrangement.INSTANCE.getEnd();
                composer.e(693286680);
                x_2 rowPolicy = RowKt.rowMeasurePolicy(start, r0.a_2.a_3.f, composer);
                composer.e(-1323940314);
                d2.c_2 rowDensity = (d2.c_2) composer.F(localDensity);
                k_2 rowLayoutDirection = (k_2) composer.F(localLayoutDirection);
                f2_2 rowViewConfiguration = (f2_2) composer.F(localViewConfiguration);
                Function3<y1_2<m1.a_2>, g_2, Integer, Unit> rowMaterializer = k1.p_2.b(then2);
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
                // Passes the row's policy, density, layout direction and view configuration with
                // their setters, in the same order as the outer column.
                y1_2 rowUpdater = a1_2.b(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration, composer);
                Integer rowZero = 0;
                ((n0.b_2) (Object) rowMaterializer).z(rowUpdater, composer, rowZero);
                composer.e(2058660585);
                composer.e(-678309503);
                composer.e(1157296644);
                // Reuse the remembered wrapper unless the action changed.
                boolean dismissChanged = composer.N(onDismiss);
                Object dismissAction = composer.f();
                if (dismissChanged || dismissAction == g_2.a_2.b) {
                    dismissAction = new ActionWrapper(onDismiss);
                    composer.E(dismissAction);
                }
                composer.K();
                // The button gets the wrapper held by the composer, not onDismiss itself, so the
                // same Function0 is passed until onDismiss changes.
                ActionButtonKt.ActionButton(null, (Function0) dismissAction, composer, 0, 1);
                composer.K();
                composer.K();
                composer.L();
                composer.K();
                composer.K();
            } else {
                // Without onDismiss, a headerGap-sized item from p1_2.g takes the header slot.
                composer.e(2139688170);
                SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(modifier), ((Spacing) composer.F(LocalSpacingKt.LocalSpacing)).headerGap), composer, 0);
            }
            composer.K();
            h_2 then3 = SizeKt.fillMaxWidth(modifier);
            e0_2 localPaddings = LocalPaddingsKt.LocalPaddings;
            // The content modifier applies dialogPadding first, then dialogContentPadding.
            h_2 contentModifier = PaddingKt.padding(PaddingKt.padding(then3, ((Paddings) composer.F(localPaddings)).dialogPadding), ((Paddings) composer.F(localPaddings)).dialogContentPadding);
            composer.e(-483455358);
            x_2 contentPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer);
            composer.e(-1323940314);
            d2.c_2 contentDensity = (d2.c_2) composer.F(localDensity);
            k_2 contentLayoutDirection = (k_2) composer.F(localLayoutDirection);
            f2_2 contentViewConfiguration = (f2_2) composer.F(localViewConfiguration);
            Function3<y1_2<m1.a_2>, g_2, Integer, Unit> contentMaterializer = k1.p_2.b(contentModifier);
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
            y1_2 contentUpdater = a1_2.b(composer, composer, contentPolicy, setMeasurePolicy, composer, contentDensity, setDensity, composer, contentLayoutDirection, setLayoutDirection, composer, contentViewConfiguration, setViewConfiguration, composer);
            Integer contentZero = 0;
            ((n0.b_2) (Object) contentMaterializer).z(contentUpdater, composer, contentZero);
            composer.e(2058660585);
            composer.e(-1163856341);
            String title = texts.title;
            composer.e(-1333649476);
            // A null title draws nothing, and the message still keeps its textGap offset.
            if (title != null) {
                v_2 titleStyle = ((CustomTextStyle) composer.F(LocalTextStylesKt.LocalTextStyles)).title;
                TextKt.Text(title, SizeKt.fillMaxWidth(modifier), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 48, 0, 32764);
            }
            composer.K();
            String message = texts.message;
            composer.e(-1333649166);
            if (message != null) {
                v_2 bodyStyle = ((CustomTextStyle) composer.F(LocalTextStylesKt.LocalTextStyles)).body;
                TextKt.Text(message, PaddingKt.padding$default(SizeKt.fillMaxWidth(modifier), 0.0f, ((Spacing) composer.F(LocalSpacingKt.LocalSpacing)).textGap, 0.0f, 0.0f, 13), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, composer, 0, 0, 32764);
            }
            composer.K();
            // A fixed 48 before the buttons is drawn even when title and message are both null.
            SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(modifier), 48), composer, 6);
            String confirmText = texts.confirmText;
            composer.e(-1333648538);
            // A null confirmText removes the confirm button, and onConfirm is then never wrapped.
            if (confirmText != null) {
                // As with dismiss, a new wrapper is made only when onConfirm changed; a null
                // onConfirm is allowed.
                composer.e(1157296644);
                boolean confirmChanged = composer.N(onConfirm);
                Object confirmAction = composer.f();
                if (confirmChanged || confirmAction == g_2.a_2.b) {
                    confirmAction = new NullableActionWrapper(onConfirm);
                    composer.E(confirmAction);
                }
                composer.K();
                ButtonKt.Button(null, confirmText, false, (Function0) confirmAction, composer, 0, 5);
            }
            composer.K();
            String cancelText = texts.cancelText;
            // With both texts set, the order is confirm button, 16 gap, cancel button. The gap
            // appears only when a confirm button precedes it.
            if (cancelText != null) {
                composer.e(-1333648252);
                if (texts.confirmText != null) {
                    SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(modifier), 16), composer, 6);
                }
                composer.K();
                composer.e(1157296644);
                boolean cancelChanged = composer.N(onCancel);
                Object cancelAction = composer.f();
                if (cancelChanged || cancelAction == g_2.a_2.b) {
                    cancelAction = new OptionalActionWrapper(onCancel);
                    composer.E(cancelAction);
                }
                composer.K();
                ButtonKt2.PrimaryButton(null, cancelText, false, false, (Function0) cancelAction, composer, 0, 13);
            }
            // These closes must match, in reverse, the e calls opened for the content column and
            // the outer column.
            composer.K();
            composer.K();
            composer.L();
            composer.K();
            composer.K();
            composer.K();
            composer.K();
            composer.L();
            composer.K();
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
