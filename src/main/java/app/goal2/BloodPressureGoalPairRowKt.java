/*
 * Draws one full-width row with two dropdown inputs, the first for a goal's minimum and the second
 * for its maximum. Each input's list is bounded by the other end of the current goal, so a chosen
 * minimum stays below the maximum and the reverse. A selection arrives as text, is parsed as an
 * int, and is copied into a new BloodPressureParameterGoal that goes to onChanged. The row keeps
 * no state of its own; the caller must store the new goal and recompose with fresh data. Every
 * composition logs the goal and both sequences.
 */
package app.goal2;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import bloodpressure.BloodPressureParameterGoal;

import app.chart3.DropDownFactory;

import dropdown.DropDownSelection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Triple;
import kotlin.Unit;

import ui.dropdown.DropdownInputKt;

import java.util.Objects;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import logging.AppLog;

import kotlin.jvm.functions.Function0;

import r.i_2;

import androidx.compose.ui.Modifier;

import app.settings.DropDownRange;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class BloodPressureGoalPairRowKt {
    /**
     * data must carry a non-null selectedValue and range. enabled is passed unchanged to both
     * inputs.
     */
    public static final void BloodPressureGoalPairRow(BloodPressureGoalPairRowData data, boolean enabled, Function1<? super BloodPressureParameterGoal, Unit> onChanged, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1380809562);
        AppLog.Logger logSink = AppLog.logger;
        logSink.log("compose BloodPressureGoalPairRow");

        BloodPressureParameterGoal selectedValue = data.selectedValue;
        DropDownRange firstRange = data.range.getFirst();
        float selectedMax = selectedValue.max;
        float step = 1;
        // The minimum may go up to just below the selected maximum, the maximum starts just above the selected minimum
        Triple minSequence = DropDownRange.copy(firstRange, 0.0F, selectedMax - step, 11).toTriple();
        Triple maxSequence = DropDownRange.copy(data.range.getSecond(), selectedValue.min + step, 0.0F, 13).toTriple();
        String unitName = data.unitName;
        float selectedMin = selectedValue.min;
        float firstDefault = data.range.getFirst().defaultValue;
        // Both selections are rebuilt on every pass rather than remembered, each preselecting the
        // current min or max and also given the matching range's defaultValue.
        DropDownSelection minSelection = DropDownFactory.buildDropDown(minSequence, null,
                new DropDownFactory.DropDownConfiguration(unitName, selectedMin, firstDefault, false, true, null, 208), 10);
        String unitName2 = data.unitName;
        float selectedMax2 = selectedValue.max;
        float secondDefault = data.range.getSecond().defaultValue;
        DropDownSelection maxSelection = DropDownFactory.buildDropDown(maxSequence, null,
                new DropDownFactory.DropDownConfiguration(unitName2, selectedMax2, secondDefault, false, true, null, 208), 10);
        logSink.log("Row, selectedValue = " + selectedValue);
        logSink.log("Row, minSequence = " + minSequence);
        logSink.log("Row, maxSequence = " + maxSequence);

        Modifier.Companion modifier = Modifier.Companion;
        Modifier rowModifier = ComposeBridges.padding(PaddingKt.padding(ComposeBridges.fillMaxWidth(modifier), LocalPaddingsKt.currentPaddings(composer).horizontalXLargePaddingValues),
                0.0F, 0.0F, 0.0F, ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapXlarge1, 7);
        // The groups and the node opened from here close in reverse order after the second input.
        // An early return between them would leave the composer unbalanced.
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy measurePolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first insertion a new layout node is created; on later passes the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // Measure policy, density, layout direction and view configuration are set on the node
        // before the content lambda runs.
        ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        SkippableUpdater update = i_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
        Integer zero = 0;
        ((ComposableLambdaImpl) (Object) content).invoke(update, composer, zero);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Both inputs get weight 1.0F, so they split the row's width evenly around the 16-wide
        // spacer.
        Modifier firstModifier = ComposeBridges.weight(rowScope, ComposeBridges.fillMaxWidth(modifier), 1.0F, false, 2, null);
        String firstLabel = data.label.getFirst();
        // Created anew each pass and not remembered. Example: the text "95" on goal 100..120 sends
        // 95..120.
        final class FirstChanged extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                String value = (String) obj;
                AppLog.logger.log("On Changed first -> " + value);
                // The copy mask keeps max and type from selectedValue and replaces only min. value
                // must be plain integer text or parseInt throws NumberFormatException.
                // selectedValue is the one captured in this pass.
                onChanged.invoke(selectedValue.copy(Integer.parseInt(value), selectedValue.max, selectedValue.type));
                return Unit.INSTANCE;
            }

            public FirstChanged() {
                super(1);
            }
        }
        FirstChanged onFirstChanged = new FirstChanged();
        // << binds tighter than & and |, so bits 0x70 of changed move to 0x70000 and are combined
        // with a fixed 0x7000. The screen passes 8, which leaves only 0x7000.
        int inputChanged = 0x70000 & changed << 12 | 0x7000;
        DropdownInputKt.DropdownSelectionInput(firstModifier, firstLabel, onFirstChanged, minSelection, true, enabled, composer, inputChanged, 0);
        SpacerKt.Spacer(ComposeBridges.width(modifier, 16), composer, 6);
        final class SecondChanged extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                String value = (String) obj;
                AppLog.logger.log("On Changed second -> " + value);
                // Example: the text "130" on goal 100..120 sends 100..130. Non-integer text throws
                // NumberFormatException, as in the first input.
                onChanged.invoke(selectedValue.copy(selectedValue.min, Integer.parseInt(value), selectedValue.type));
                return Unit.INSTANCE;
            }

            public SecondChanged() {
                super(1);
            }
        }
        // Uses the same forwarded flags as the first input.
        DropdownInputKt.DropdownSelectionInput(ComposeBridges.weight(rowScope, ComposeBridges.fillMaxWidth(modifier), 1.0F, false, 2, null), data.label.getSecond(), new SecondChanged(), maxSelection, true, enabled, composer, inputChanged, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Re-enters with the same data, enabled and onChanged, and with bit 1 of
                    // changed set.
                    BloodPressureGoalPairRowKt.BloodPressureGoalPairRow(data, enabled, onChanged, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
