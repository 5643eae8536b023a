package app.picker2;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import density.k_2;

import e0.a1_2;
import androidx.compose.foundation.layout.RowKt;

import g0.e0_2;
import g0.l2_2;
import g0.p2_2;
import g0.v0_2;
import g0.y1_2;

import gw.Pair;
import gw.Unit;

import io.realm.t0_2;

import java.util.Objects;

import k1.x_2;

import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;
import m1.j_2$a;

import r.i_2;

import r0.h_2;

import s1.v_2;

import sw.Function0;
import sw.Function1;
import sw.Function2;
import sw.Function3;

import tw.Lambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;

/**
 * Dialog body: close button, title, two number pickers and a confirm button.
 */
public final class PickerContent extends Lambda implements Function2 {
    /**
     * These states are the same objects the pickers write to and ConfirmAction reads, so a picker
     * change is exactly what confirm reports.
     */
    public final v0_2<Integer> firstValue;
    public final v0_2<Integer> secondValue;
    public final Function1<Pair<Integer, Integer>, Unit> onConfirmClick;
    public final Function0<Unit> onCloseClick;
    public final int minValue;
    public final int maxValue;

    @Override
    public final Object invoke(Object o1, Object o2) {
        g0.g_2 composer = (g0.g_2) o1;
        // Worked mask: flags 2 or 6 pass (6 & 0xb = 2), while 3 or 10 do not. Only then, with
        // composer.s() also true, is y() called instead of building the body.
        if ((((Number) o2).intValue() & 0xb) == 2 && composer.s()) {
            composer.y();
        } else {
            h_2.a_2 modifier = h_2.a_2.p;
            h_2 columnModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(modifier), j5.d_2.a(composer).p), ((j5.c_2) composer.F(j5.d_2.a_5)).l);
            v0_2<Integer> firstValue = this.firstValue;
            v0_2<Integer> secondValue = this.secondValue;
            Function1<Pair<Integer, Integer>, Unit> onConfirmClick = this.onConfirmClick;
            Function0<Unit> onCloseClick = this.onCloseClick;
            int minValue = this.minValue;
            int maxValue = this.maxValue;
            // Every e(...) below is matched by a later K() or L() in reverse order. Adding or
            // moving a step must keep that nesting intact.
            composer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            x_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), r0.a_2.a_3.h, composer);
            composer.e(-1323940314);
            l2_2 localDensity = p0_2.e_4;
            d2.c_2 density = (d2.c_2) composer.F(localDensity);
            l2_2 localLayoutDirection = p0_2.k_3;
            k_2 layoutDirection = (k_2) composer.F(localLayoutDirection);
            l2_2 localViewConfiguration = p0_2.o_3;
            f2_2 viewConfiguration = (f2_2) composer.F(localViewConfiguration);
            Objects.requireNonNull(m1.a_2.f);
            j_2$a nodeFactory = m1.a_2.a_3.b_4;
            Function3<y1_2<m1.a_2>, g0.g_2, Integer, Unit> columnContent = k1.p_2.b(columnModifier);
            // If the u() check fails, bu.c_2.S() is called, and if it returns, the throw null
            // raises NullPointerException.
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            // The same l() choice between P(nodeFactory) and D() is repeated for the row and the
            // pickers row.
            if (composer.l()) {
                composer.P(nodeFactory);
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
            y1_2 columnUpdater = i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer columnFlags = 0;
            ((n0.b_2) (Object) columnContent).z(columnUpdater, composer, columnFlags);
            composer.e(2058660585);
            composer.e(-1163856341);
            h_2 rowModifier = SizeKt.fillMaxWidth(modifier);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
            composer.e(693286680);
            r0.b_2.b_3 verticalAlignment = r0.a_2.a_3.f;
            x_2 rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer);
            composer.e(-1323940314);
            d2.c_2 rowDensity = (d2.c_2) composer.F(localDensity);
            k_2 rowLayoutDirection = (k_2) composer.F(localLayoutDirection);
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
            a_2$a_3$c measurePolicySetter = setMeasurePolicy;
            // The row reuses the setter objects already taken for the column.
            y1_2 rowUpdater = a1_2.b(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer,
                    rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration, composer);
            Integer rowFlags = 0;
            ((n0.b_2) (Object) rowContent).z(rowUpdater, composer, rowFlags);
            composer.e(2058660585);
            composer.e(-678309503);
            composer.e(1157296644);
            boolean closeChanged = composer.N(onCloseClick);
            Object closeAction = composer.f();
            // The close action is cached in the composer slot. It is rebuilt only when
            // onCloseClick changed or the slot still holds the g0.g_2.a_2.b marker.
            if (closeChanged || closeAction == g0.g_2.a_2.b) {
                closeAction = new InvokeOnce(onCloseClick);
                composer.E(closeAction);
            }
            composer.K();
            t5.a_2.a(null, (Function0) closeAction, composer, 0, 1);
            composer.K();
            composer.K();
            composer.L();
            composer.K();
            composer.K();
            String title = i5.b_2.b0(2131821381, composer);
            v_2 titleStyle = ((j5.b_2) composer.F(j5.g_2.a_5)).a;
            e0_2 localSpacing = j5.f_2.a_5;
            h_2 titleModifier = PaddingKt.padding$default(modifier, 0.0F, ((j5.e_2) composer.F(localSpacing)).f, 0.0F, 0.0F, 13);
            g0.g_2 textComposer;
            // textComposer and pickerComposer are both the same object as composer.
            g0.g_2 pickerComposer = textComposer = composer;
            TextKt.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, textComposer, 0, 0, 32764);
            h_2 pickersModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth(modifier), 0.0F, ((j5.e_2) pickerComposer.F(localSpacing)).i, 0.0F, 0.0F, 13);
            Arrangement.HorizontalOrVertical pickersArrangement = Arrangement.INSTANCE.getCenter();
            pickerComposer.e(693286680);
            x_2 pickersPolicy = RowKt.rowMeasurePolicy(pickersArrangement, verticalAlignment, pickerComposer);
            pickerComposer.e(-1323940314);
            d2.c_2 pickersDensity = (d2.c_2) pickerComposer.F(localDensity);
            k_2 pickersLayoutDirection = (k_2) pickerComposer.F(localLayoutDirection);
            f2_2 pickersViewConfiguration = (f2_2) pickerComposer.F(localViewConfiguration);
            Function3<y1_2<m1.a_2>, g0.g_2, Integer, Unit> pickersContent = k1.p_2.b(pickersModifier);
            if (!(pickerComposer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            pickerComposer.r();
            if (pickerComposer.l()) {
                pickerComposer.P(nodeFactory);
            } else {
                pickerComposer.D();
            }
            y1_2 pickersUpdater = a1_2.b(pickerComposer, pickerComposer, pickersPolicy, measurePolicySetter, pickerComposer, pickersDensity,
                    setDensity, pickerComposer, pickersLayoutDirection, setLayoutDirection, pickerComposer, pickersViewConfiguration,
                    setViewConfiguration, pickerComposer);
            Integer pickersFlags = 0;
            ((n0.b_2) (Object) pickersContent).z(pickersUpdater, pickerComposer, pickersFlags);
            pickerComposer.e(2058660585);
            pickerComposer.e(-678309503);
            h_2 firstPickerModifier = PaddingKt.padding$default(modifier, 0.0F, 0.0F, ((j5.e_2) pickerComposer.F(localSpacing)).f, 0.0F, 11);
            int firstSelected = PickerDialogKt.firstValueOf(firstValue);
            // The first picker gets minValue and maxValue, passed straight through, with no check
            // that minValue is at most maxValue.
            yw.f_2 firstRange = new yw.f_2(minValue, maxValue);
            long pickerColor = j5.a_2.n;
            pickerComposer.e(1157296644);
            boolean firstChanged = pickerComposer.N(firstValue);
            Object onFirstChange = pickerComposer.f();
            // This follows the same slot rule as the close action, keyed on the firstValue state.
            if (firstChanged || onFirstChange == g0.g_2.a_2.b) {
                onFirstChange = new SetFirstValue(firstValue);
                pickerComposer.E(onFirstChange);
            }
            pickerComposer.K();
            zn.e_2.a(firstPickerModifier, null, firstSelected, (Function1) onFirstChange, pickerColor, firstRange, null, pickerComposer, 286720, 66);
            h_2 secondPickerModifier = PaddingKt.padding$default(modifier, ((j5.e_2) pickerComposer.F(localSpacing)).f, 0.0F, 0.0F, 0.0F, 14);
            int secondSelected = PickerDialogKt.secondValueOf(secondValue);
            // The second picker is always built from the constants 0 and 9, independent of
            // minValue and maxValue.
            yw.f_2 secondRange = new yw.f_2(0, 9);
            pickerComposer.e(1157296644);
            boolean secondChanged = pickerComposer.N(secondValue);
            Object onSecondChange = pickerComposer.f();
            // This follows the same slot rule, keyed on the secondValue state.
            if (secondChanged || onSecondChange == g0.g_2.a_2.b) {
                onSecondChange = new SetSecondValue(secondValue);
                pickerComposer.E(onSecondChange);
            }
            pickerComposer.K();
            zn.e_2.a(secondPickerModifier, null, secondSelected, (Function1) onSecondChange, pickerColor, secondRange, null, pickerComposer, 286720, 66);
            pickerComposer.K();
            pickerComposer.K();
            pickerComposer.L();
            pickerComposer.K();
            pickerComposer.K();
            h_2 confirmModifier = PaddingKt.padding$default(modifier, 0.0F, ((j5.e_2) pickerComposer.F(localSpacing)).p, 0.0F, 0.0F, 13);
            String confirmText = i5.b_2.b0(2131820745, pickerComposer);
            pickerComposer.e(1618982084);
            // The non-short-circuit | runs all three N(...) calls every time, even when an earlier
            // one already returned true. Changing it to || would skip the later calls.
            boolean confirmChanged = pickerComposer.N(firstValue) | pickerComposer.N(secondValue) | pickerComposer.N(onConfirmClick);
            Object confirmAction = pickerComposer.f();
            if (confirmChanged || confirmAction == g0.g_2.a_2.b) {
                // A new ConfirmAction is built when any of the three inputs changed, so it never
                // holds a stale callback or state.
                confirmAction = new ConfirmAction(onConfirmClick, firstValue, secondValue);
                pickerComposer.E(confirmAction);
            }
            pickerComposer.K();
            o5.b_2.a(confirmModifier, confirmText, false, (Function0) confirmAction, pickerComposer, 0, 4);
            t0_2.d(pickerComposer);
        }
        return Unit.INSTANCE;
    }

    public PickerContent(v0_2<Integer> firstValue, v0_2<Integer> secondValue, Function1<? super Pair<Integer, Integer>, Unit> onConfirmClick,
            int changed, Function0<Unit> onCloseClick, int minValue, int maxValue) {
        super(2);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.onConfirmClick = (Function1<Pair<Integer, Integer>, Unit>) (Function1) onConfirmClick;
        this.onCloseClick = onCloseClick;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
