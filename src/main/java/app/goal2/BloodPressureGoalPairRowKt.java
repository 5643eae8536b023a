package app.goal2;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import bloodpressure.BloodPressureParameterGoal;

import app.chart3.DropDownFactory;

import dropdown.DropDownSelection;

import g0.g_2;
import g0.p2_2;
import g0.w1_2;
import g0.y1_2;

import gw.k_2;
import gw.o_2;

import ui.dropdown.DropdownInputKt;

import java.util.Objects;

import k1.p_2;
import k1.x_2;

import log.AppLog;

import m1.j_2$a;

import r.i_2;

import r0.h_2;

import app.settings.DropDownRange;

import sw.l_2;
import sw.q_2;

import theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

import tw.j_2;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;

public final class BloodPressureGoalPairRowKt {
    /**
     * Draws one row with two dropdowns of equal weight, min on the left and max on the right.
     * onChanged receives a copy of data.selectedValue with one bound replaced.
     */
    public static final void BloodPressureGoalPairRow(BloodPressureGoalPairRowData data, boolean enabled, l_2<? super BloodPressureParameterGoal, o_2> onChanged, g_2 parentComposer, int changed) {
        g_2 composer = parentComposer.p(1380809562);
        AppLog.AppLogSink logSink = AppLog.INSTANCE;
        logSink.log("compose BloodPressureGoalPairRow");

        BloodPressureParameterGoal selectedValue = data.selectedValue;
        DropDownRange firstRange = data.range.p;
        float selectedMax = selectedValue.max;
        float step = 1;
        // The minimum may go up to just below the selected maximum, the maximum starts just above the selected minimum
        k_2 minSequence = DropDownRange.copy$default(firstRange, 0.0F, selectedMax - step, 11).toSequence();
        k_2 maxSequence = DropDownRange.copy$default(data.range.q, selectedValue.min + step, 0.0F, 13).toSequence();
        String unitName = data.unitName;
        float selectedMin = selectedValue.min;
        // Each dropdown falls back to the defaultValue of its own range element.
        float firstDefault = data.range.p.defaultValue;
        DropDownSelection minSelection = DropDownFactory.buildDropDown(minSequence, null,
                new DropDownFactory.DropDownConfiguration(unitName, selectedMin, firstDefault, false, true, null, 208), 10);
        String unitName2 = data.unitName;
        float selectedMax2 = selectedValue.max;
        float secondDefault = data.range.q.defaultValue;
        DropDownSelection maxSelection = DropDownFactory.buildDropDown(maxSequence, null,
                new DropDownFactory.DropDownConfiguration(unitName2, selectedMax2, secondDefault, false, true, null, 208), 10);
        logSink.log("Row, selectedValue = " + selectedValue);
        logSink.log("Row, minSequence = " + minSequence);
        logSink.log("Row, maxSequence = " + maxSequence);

        h_2.a_2 modifier = h_2.a_2.p;
        h_2 rowModifier = PaddingKt.padding$default(PaddingKt.padding(SizeKt.fillMaxWidth(modifier), LocalPaddingsKt.currentPaddings(composer).horizontalXLargePaddingValues),
                0.0F, 0.0F, 0.0F, ((Spacing) composer.F(LocalSpacingKt.LocalSpacing)).gapXlarge1, 7);
        composer.e(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        x_2 measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), r0.a_2.a_3.f, composer);
        composer.e(-1323940314);
        d2.c_2 density = (d2.c_2) composer.F(p0_2.e_4);
        d2.k_2 layoutDirection = (d2.k_2) composer.F(p0_2.k_3);
        f2_2 viewConfiguration = (f2_2) composer.F(p0_2.o_3);
        Objects.requireNonNull(m1.a_2.f);
        j_2$a nodeConstructor = m1.a_2.a_3.b_4;
        q_2<y1_2<m1.a_2>, g_2, Integer, o_2> content = p_2.b(rowModifier);
        // Throws unless composer.u() is a g0.d_2 instance.
        if (!(composer.u() instanceof g0.d_2)) {
            bu.c_2.S();
            throw null;
        }
        composer.r();
        if (composer.l()) {
            composer.P(nodeConstructor);
        } else {
            composer.D();
        }
        composer.t();
        p2_2.a(composer, measurePolicy, m1.a_2.a_3.e_4);
        p2_2.a(composer, density, m1.a_2.a_3.d_4);
        p2_2.a(composer, layoutDirection, m1.a_2.a_3.f);
        y1_2 update = i_2.a(composer, viewConfiguration, m1.a_2.a_3.g, composer);
        Integer zero = 0;
        ((n0.b_2) (Object) content).z(update, composer, zero);
        composer.e(2058660585);
        composer.e(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        h_2 firstModifier = RowScope.weight$default(rowScope, SizeKt.fillMaxWidth(modifier), 1.0F, false, 2, null);
        String firstLabel = data.label.p;
        final class FirstChanged extends j_2 implements l_2 {
            @Override
            public final Object h(Object obj) {
                String str = (String) obj;
                AppLog.INSTANCE.log("On Changed first -> " + str);
                // The copy mask keeps max and type from selectedValue and replaces only min. str
                // must be plain integer text or parseInt throws NumberFormatException.
                // selectedValue is the one captured in this pass.
                onChanged.h(BloodPressureParameterGoal.copy$default(selectedValue, Integer.parseInt(str), 0, 6));
                return o_2.a;
            }

            public FirstChanged() {
                super(1);
            }
        }
        FirstChanged onFirstChanged = new FirstChanged();
        // Because << binds tighter than & and |, this moves the caller's 0x70 bits to 0x70000 and
        // sets 0x7000. Example: changed = 0x30 gives 0x37000.
        int inputChanged = 0x70000 & changed << 12 | 0x7000;
        DropdownInputKt.DropdownSelectionInput(firstModifier, firstLabel, onFirstChanged, minSelection, true, enabled, composer, inputChanged, 0);
        SpacerKt.Spacer(SizeKt.width(modifier, 16), composer, 6);
        final class SecondChanged extends j_2 implements l_2 {
            @Override
            public final Object h(Object obj) {
                String str = (String) obj;
                AppLog.INSTANCE.log("On Changed second -> " + str);
                // Mirrors the first listener. The mask keeps min and type and replaces only max,
                // under the same parseInt rule.
                onChanged.h(BloodPressureParameterGoal.copy$default(selectedValue, 0, Integer.parseInt(str), 5));
                return o_2.a;
            }

            public SecondChanged() {
                super(1);
            }
        }
        // The second dropdown shares inputChanged and enabled with the first.
        DropdownInputKt.DropdownSelectionInput(RowScope.weight$default(rowScope, SizeKt.fillMaxWidth(modifier), 1.0F, false, 2, null), data.label.q, new SecondChanged(), maxSelection, true, enabled, composer, inputChanged, 0);
        composer.K();
        composer.K();
        composer.L();
        composer.K();
        composer.K();
        w1_2 scope = composer.w();
        if (scope != null) {
            final class Restart extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object obj, Object obj2) {
                    g_2 nextComposer = (g_2) obj;
                    ((Number) obj2).intValue();
                    // Restarts with the same arguments and changed | 1.
                    BloodPressureGoalPairRowKt.BloodPressureGoalPairRow(data, enabled, onChanged, nextComposer, changed | 1);
                    return o_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }
}
