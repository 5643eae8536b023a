package app.goal3;

import android.content.Context;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;
import androidx.compose.ui.platform.y_2;

import app.button.ButtonKt;

import e0.a1_2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import g0.e0_2;
import g0.l2_2;
import g0.p2_2;
import g0.v0_2;
import g0.y1_2;

import java.util.List;
import java.util.Objects;

import k1.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;

import s1.v_2;

import androidx.compose.foundation.layout.ColumnKt;

import design.theme.Colors;
import design.theme.CustomTextStyle;
import theme.CustomTextStyleKt;
import design.theme.LocalSpacingKt;
import theme.Paddings;
import theme.PaddingsKt;
import design.theme.Spacing;

import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ClickableKt;

/**
 * Body of the device name dialog: a close-icon row, title, name field, an error message or a gap
 * of the same height, and the confirm button. The three states are shared with the dialog and are
 * updated only through the field and confirm actions.
 */
public final class ScaleResultContent extends Lambda implements Function2 {
    public final v0_2<String> text;
    public final v0_2<Boolean> isError;
    public final v0_2<Integer> errorMessage;
    public final Function1<String, Unit> onConfirm;
    public final Function0<Unit> onDismissRequest;
    public final List<String> initialList;

    public ScaleResultContent(v0_2<String> text, v0_2<Boolean> isError, v0_2<Integer> errorMessage, Function1<? super String, Unit> onConfirm, int changed, Function0<Unit> onDismissRequest, List<String> initialList) {
        super(2);
        this.text = text;
        this.isError = isError;
        this.errorMessage = errorMessage;
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        this.onDismissRequest = onDismissRequest;
        this.initialList = initialList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.g_2 composer = (g0.g_2) obj;
        // Only when the changed flags masked with 11 equal 2 and composer.s() holds does this call
        // composer.y() instead of building the content. Any other combination lays everything out
        // again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
            composer.y();
        } else {
            r0.h_2.a_2 modifier = r0.h_2.a_2.p;
            r0.h_2 fullWidth = SizeKt.fillMaxWidth(modifier);
            float contentTop = LocalSpacingKt.getSpacing(composer).contentTop;
            e0_2 localSpacing = LocalSpacingKt.LocalSpacing;
            r0.h_2 columnModifier = PaddingKt.padding$default(fullWidth, 0.0f, contentTop, 0.0f, ((Spacing) composer.F(localSpacing)).contentBottom, 5);
            composer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            x_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), r0.a_2.a_3.h, composer);
            composer.e(-1323940314);
            l2_2 localDensity = p0_2.e_4;
            d2.c_2 density = (d2.c_2) composer.F(localDensity);
            l2_2 localLayoutDirection = p0_2.k_3;
            d2.k_2 layoutDirection = (d2.k_2) composer.F(localLayoutDirection);
            l2_2 localViewConfiguration = p0_2.o_3;
            f2_2 viewConfiguration = (f2_2) composer.F(localViewConfiguration);
            Objects.requireNonNull(m1.a_2.f);
            m1.j_2$a nodeFactory = m1.a_2.a_3.b_4;
            Function3<y1_2<m1.a_2>, g0.g_2, Integer, Unit> columnContent = k1.p_2.b(columnModifier);
            // Nodes are emitted only when composer.u() is a g0.d_2; otherwise this path ends in a
            // throw. The row below repeats the same check.
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(nodeFactory);
            } else {
                composer.D();
            }
            composer.t();
            a_2$a_3$c setMeasurePolicy = m1.a_2.a_3.e_4;
            // Measure policy, density, layout direction and view configuration are each paired
            // with their own setter. The row below passes the same four setters in the same order.
            p2_2.a(composer, columnPolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = m1.a_2.a_3.d_4;
            p2_2.a(composer, density, setDensity);
            a_2$a_3$b setLayoutDirection = m1.a_2.a_3.f;
            p2_2.a(composer, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = m1.a_2.a_3.g;
            y1_2 columnUpdater = r.i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer columnChanged = 0;
            ((n0.b_2) (Object) columnContent).z(columnUpdater, composer, columnChanged);
            composer.e(2058660585);
            composer.e(-1163856341);
            r0.h_2 rowModifier = SizeKt.fillMaxWidth(PaddingKt.padding$default(modifier, 0.0f, 0.0f, ((Spacing) composer.F(localSpacing)).iconEnd, 0.0f, 11));
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
            composer.e(693286680);
            x_2 rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, r0.a_2.a_3.f, composer);
            composer.e(-1323940314);
            d2.c_2 rowDensity = (d2.c_2) composer.F(localDensity);
            d2.k_2 rowLayoutDirection = (d2.k_2) composer.F(localLayoutDirection);
            f2_2 rowViewConfiguration = (f2_2) composer.F(localViewConfiguration);
            Function3<y1_2<m1.a_2>, g0.g_2, Integer, Unit> rowContent = k1.p_2.b(rowModifier);
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(nodeFactory);
            } else {
                composer.D();
            }
            y1_2 rowUpdater = a1_2.b(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration, composer);
            Integer rowChanged = 0;
            ((n0.b_2) (Object) rowContent).z(rowUpdater, composer, rowChanged);
            composer.e(2058660585);
            composer.e(-678309503);
            z0.c_2 closeIcon = aq.e_2.L(2131231185, composer);
            String closeDescription = i5.b_2.b0(2131820579, composer);
            // The close action is rebuilt only when onDismissRequest changed or the cached slot
            // still holds g0.g_2.a_2.b. Otherwise the stored instance is reused across passes.
            composer.e(1157296644);
            boolean dismissChanged = composer.N(this.onDismissRequest);
            Object closeAction = composer.f();
            if (dismissChanged || closeAction == g0.g_2.a_2.b) {
                closeAction = new CloseClickAction(this.onDismissRequest);
                composer.E(closeAction);
            }
            composer.K();
            ImageKt.Image(closeIcon, closeDescription, ClickableKt.clickable$default(modifier, (Function0) closeAction), null, null, 0.0f, null, composer, 8, 120);
            // These calls mirror the row's opening calls in reverse order. The title, field,
            // message and button that follow therefore sit in the column below the row, not inside
            // it.
            composer.K();
            composer.K();
            composer.L();
            composer.K();
            composer.K();
            String title = i5.b_2.b0(2131822380, composer);
            e0_2 localTextStyle = CustomTextStyleKt.LocalTextStyle;
            v_2 titleStyle = ((CustomTextStyle) composer.F(localTextStyle)).title;
            e0_2 localPaddings = PaddingsKt.LocalPaddings;
            r0.h_2 titleModifier = SizeKt.fillMaxWidth(PaddingKt.padding$default(PaddingKt.padding(modifier, ((Paddings) composer.F(localPaddings)).content), 0.0f, ((Spacing) composer.F(localSpacing)).contentTop, 0.0f, 0.0f, 13));
            TextKt.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32764);
            // The limit is read from an integer resource on every pass and is handed only to
            // TextUpdateAction.
            int maxLength = ((Context) composer.F(y_2.b_4)).getResources().getInteger(2131427340);
            String value = this.text.getValue();
            v_2 inputStyle = ((CustomTextStyle) composer.F(localTextStyle)).input;
            boolean hasError = this.isError.getValue().booleanValue();
            r0.h_2 fieldModifier = SizeKt.fillMaxWidth(PaddingKt.padding$default(PaddingKt.padding(modifier, ((Paddings) composer.F(localPaddings)).content), 0.0f, ((Spacing) composer.F(localSpacing)).contentBottom, 0.0f, 0.0f, 13));
            KeyboardOptions keyboardOptions = new KeyboardOptions(1, 9);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(5);
            TextFieldColors fieldColors = TextFieldDefaults.INSTANCE.textFieldColors(0L, Colors.primary, Colors.outline, Colors.error, composer, 2096799);
            y5.b_2.a(value, new TextUpdateAction(maxLength, this.text, this.initialList, this.isError, this.errorMessage), fieldModifier, false, false, inputStyle, null, null, null, null, hasError, null, keyboardOptions, null, true, 0, null, shape, fieldColors, composer, 0, 24576, 109528);
            // The message shows only while isError is true and errorMessage is non-null. An error
            // flag without a message id falls to the gap branch.
            if (this.isError.getValue().booleanValue() && this.errorMessage.getValue() != null) {
                composer.e(-906074825);
                Object messageId = this.errorMessage.getValue();
                Intrinsics.checkNotNull(messageId);
                String message = i5.b_2.b0(((Number) messageId).intValue(), composer);
                v_2 messageStyle = ((CustomTextStyle) composer.F(localTextStyle)).message;
                TextKt.Text(message, SizeKt.fillMaxWidth(PaddingKt.padding$default(SizeKt.height(modifier, ((Spacing) composer.F(localSpacing)).messageHeight), 0.0f, ((Spacing) composer.F(localSpacing)).messageTop, 0.0f, 0.0f, 13)), 0L, 0L, null, null, null, 0L, null, new c2.c_2(3), 0L, 0, false, 0, null, messageStyle, composer, 0, 0, 32252);
                composer.K();
            } else {
                // This gap uses the same messageHeight as the message text, so the button stays in
                // place when the error appears or clears.
                composer.e(-906074305);
                SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(modifier), ((Spacing) composer.F(localSpacing)).messageHeight), composer, 0);
                composer.K();
            }
            SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(modifier), ((Spacing) composer.F(localSpacing)).buttonTop), composer, 0);
            r0.h_2 buttonModifier = PaddingKt.padding(modifier, ((Paddings) composer.F(localPaddings)).content);
            String buttonText = i5.b_2.b0(2131822060, composer);
            // validateName accepts "" unless initialList contains it, so emptiness is checked here
            // separately. The button is disabled for empty input and for any error.
            boolean enabled = ((CharSequence) this.text.getValue()).length() > 0 && !this.isError.getValue().booleanValue();
            composer.e(511388516);
            // Non-short-circuit | runs both composer.N calls on every pass. The confirm action is
            // rebuilt when either onConfirm or the text state changed.
            boolean confirmChanged = composer.N(this.onConfirm) | composer.N(this.text);
            Object confirmAction = composer.f();
            if (confirmChanged || confirmAction == g0.g_2.a_2.b) {
                confirmAction = new TextChangeAction(this.onConfirm, this.text);
                composer.E(confirmAction);
            }
            composer.K();
            ButtonKt.Button(buttonModifier, buttonText, enabled, (Function0) confirmAction, composer, 0, 0);
            io.realm.t0_2.d(composer);
        }
        return Unit.INSTANCE;
    }
}
