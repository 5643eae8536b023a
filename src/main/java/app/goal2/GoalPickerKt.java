/*
 * Renders a goal editor as a Compose column with four parts: a toggle row with an info action, a
 * field showing the target weight that opens a whole-and-tenths picker dialog, a tempo dropdown
 * with one entry per StepSpeed, and a done button. Five remembered MutableState cells hold the
 * goal value, the enabled flag, the tempo index and whether each of the two dialogs is shown. The
 * click and change lambdas only write to these cells, and each write causes a recomposition that
 * reads them back. The goal value is seeded once, held in display units, and converted back only
 * when done is pressed; onDoneClick then receives the enabled flag, the chosen StepSpeed and the
 * converted value.
 */
package app.goal2;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.button.ButtonKt;
import app.compose.util.ViewExtensionsKt;
import app.units.metric.MetricWeightToStorage;
import app.dialog3.DialogContent;
import app.dialog3.DialogKt;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.model8.TextDropdownItem;
import app.picker2.PickerDialogKt;
import app.profile.model2.SpeedThreshold;
import app.profile.model2.ValueFormattingKt;
import app.profile.model2.WeightRange;
import app.units.imperial.TimeProvider;
import app.units.FloatOperation;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import app.units2.UnitLabelResolver;
import app.util.AppUtils;

import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.HMPaddings;
import design.theme.Spacing;

import dropdown.DropDownSelection;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;


import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import logging.AppLog;

import androidx.compose.foundation.layout.ColumnKt;


import settings3.WeightFormat;

import ui.dropdown.DropdownInputKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;

public final class GoalPickerKt {
    /**
     * The goal argument can be marked as omitted through bit 1 of defaults, and it then counts as
     * null: the toggle starts off and the goal starts at the range default. In dirty, unit,
     * disabled and onDoneClick each own a three-bit slot: 16/32, 128/256 and 1024/2048 mean
     * unchanged/changed.
     */
    public static final void GoalPicker(Goal goal, WeightFormat unit, boolean disabled,
            Function3<? super Boolean, ? super StepSpeed, ? super Float, Unit> onDoneClick, Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(onDoneClick, "onDoneClick");
        Composer composer = parentComposer.startRestartGroup(468947450);
        // When goal is omitted, 2 is written into goal's slot so that it counts as unchanged for
        // the skip test below.
        int defaultGoal = defaults & 1;
        if (defaultGoal != 0) {
            dirty = changed | 2;
        }
        // A defaulted parameter gets a fixed marker in its slot (48, 384 or 3072). Otherwise,
        // unless the caller already filled that slot, the composer compares the value with the one
        // from the last call.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(unit) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(disabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(onDoneClick) ? 2048 : 1024;
        }
        Goal currentGoal;
        // The body is skipped only when goal is omitted and the masked flags equal 1170, which is
        // 2 + 16 + 128 + 1024: every slot reports unchanged and bit 0 is clear. A caller that
        // passes a goal therefore never skips this body.
        if (defaultGoal == 1 && (dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentGoal = goal;
        } else {
            if (defaultGoal != 0) {
                currentGoal = null;
            } else {
                currentGoal = goal;
            }
            // This state is remembered without keys, so the initial goal is computed only on the
            // first composition. Later changes to goal or unit do not reset it.
            composer.startReplaceableGroup(-492369756);
            Object goalValueState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (goalValueState == empty) {
                float initialGoal;
                if (currentGoal != null) {
                    Function1 conversion;
                    // METRIC passes the stored target through RoundTo3DecimalsIdentity.INSTANCE
                    // and IMPERIAL passes it through PoundsToKilograms.INSTANCE. The result is the
                    // value that the field and the picker show.
                    switch (unit) {
                        case METRIC:
                            conversion = RoundTo3DecimalsIdentity.INSTANCE;
                            break;
                        case IMPERIAL:
                            conversion = PoundsToKilograms.INSTANCE;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    initialGoal = ((Number) conversion.invoke(currentGoal.targetWeight)).floatValue();
                } else {
                    // With no goal, the field starts at the default of the range for the current
                    // unit.
                    initialGoal = getGoalRange(unit).getDefault();
                }
                goalValueState = AppUtils.createState(initialGoal);
                composer.updateRememberedValue(goalValueState);
            }
            composer.endReplaceableGroup();
            MutableState goalState = (MutableState) goalValueState;
            // The text always has exactly one fraction digit in the default locale. A value of 80
            // shows as 80.0 in an English locale or 80,0 in a German one, followed by a space and
            // the unit label.
            float currentGoalValue = ((Number) goalState.getValue()).floatValue();
            Locale locale = Locale.getDefault();
            NumberFormat numberInstance = NumberFormat.getNumberInstance(locale);
            numberInstance.setMaximumFractionDigits(1);
            numberInstance.setMinimumFractionDigits(1);
            String value = numberInstance.format(Float.valueOf(currentGoalValue));
            Intrinsics.checkNotNullExpressionValue(value, "format.format(value)");
            String goalValue = value + ' ' + ViewExtensionsKt.getStringRes(UnitLabelResolver.getUnitNameRes(unit), composer);
            composer.startReplaceableGroup(-492369756);
            Object enabledValue = composer.rememberedValue();
            // keysChanged is filled in later from the five keys of the done callback.
            boolean keysChanged = false;
            if (enabledValue == empty) {
                // The toggle starts from goal.enabled, or off when there is no goal.
                enabledValue = AppUtils.createState(Boolean.valueOf(currentGoal != null ? currentGoal.enabled : false));
                composer.updateRememberedValue(enabledValue);
            }
            composer.endReplaceableGroup();
            final MutableState enabledState = (MutableState) enabledValue;
            composer.startReplaceableGroup(-492369756);
            Object tempoValue = composer.rememberedValue();
            if (tempoValue == empty) {
                // Tempo is a position in StepSpeed.values() and starts at 0. Both the dropdown and
                // the done callback index by it, so it has to stay inside that array.
                tempoValue = AppUtils.createState(0);
                composer.updateRememberedValue(tempoValue);
            }
            composer.endReplaceableGroup();
            final MutableState tempoState = (MutableState) tempoValue;
            composer.startReplaceableGroup(-492369756);
            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                // This flag and the next one gate the picker dialog and the info dialog, which are
                // composed after the column.
                pickerValue = AppUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(pickerValue);
            }
            composer.endReplaceableGroup();
            final MutableState pickerState = (MutableState) pickerValue;
            composer.startReplaceableGroup(-492369756);
            Object infoDialogValue = composer.rememberedValue();
            if (infoDialogValue == empty) {
                infoDialogValue = AppUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(infoDialogValue);
            }
            composer.endReplaceableGroup();
            final MutableState infoDialogState = (MutableState) infoDialogValue;
            composer.startReplaceableGroup(-643116009);
            // One title is built for each StepSpeed in declaration order. That order is what makes
            // a title's place in the list equal to the tempo index read by the done callback.
            StepSpeed[] speeds = StepSpeed.values();
            ArrayList speedTitles = new ArrayList<>(speeds.length);
            for (StepSpeed stepSpeed : speeds) {
                int speedTitleRes = ValueFormattingKt.getSpeedTitleRes(stepSpeed);
                Object[] objArr = new Object[1];
                StringBuilder sb = new StringBuilder();
                SpeedThreshold threshold;
                // The threshold table is picked by unit for every entry, and the speed that
                // matches this StepSpeed is then read from it.
                switch (unit) {
                    case METRIC:
                        threshold = SpeedThreshold.METRIC;
                        break;
                    case IMPERIAL:
                        threshold = SpeedThreshold.IMPERIAL;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                float speed;
                switch (stepSpeed) {
                    case SLOW:
                        speed = threshold.getSlow();
                        break;
                    case MEDIUM:
                        speed = threshold.getMedium();
                        break;
                    case FAST:
                        speed = threshold.getFast();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The only format argument is the speed as StringBuilder prints it, a space and
                // the unit label. A speed of 0.5, for example, becomes 0.5 followed by the label.
                objArr[0] = sb.append(speed).append(' ')
                        .append(ViewExtensionsKt.getStringRes(UnitLabelResolver.getUnitNameRes(unit), composer)).toString();
                speedTitles.add(ViewExtensionsKt.getStringFormatted(speedTitleRes, objArr, composer));
            }
            composer.endReplaceableGroup();
            int tempoIndex = ((Number) tempoState.getValue()).intValue();
            // A new selection object is built on every composition from the current titles and
            // tempoState. It only reflects the selection; tempoState is where the selection is
            // kept.
            final DropDownSelection dropDownSelection = new DropDownSelection<>(null);
            ArrayList items = dropDownSelection.items;
            ArrayList dropdownItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speedTitles, 10));
            int index = 0;
            for (Object speedTitle : speedTitles) {
                int nextIndex = index + 1;
                // This raises the collections overflow error if the running counter wraps past the
                // largest int and becomes negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String title = (String) speedTitle;
                // Each item's key is its position, so key 0 belongs to the first StepSpeed.
                dropdownItems.add(new TextDropdownItem(Integer.valueOf(index), title));
                index = nextIndex;
            }
            items.addAll(dropdownItems);
            // tempoState starts at 0 and is otherwise written only by the dropdown's change
            // callback. A value outside the title list would make get throw here.
            dropDownSelection.selectedItem = new TextDropdownItem<>(Integer.valueOf(tempoIndex), (String) speedTitles.get(tempoIndex));
            // Both the selected and initial values are reset to the stored index, so any pending
            // choice is dropped on recomposition.
            dropDownSelection.selectedValue = dropDownSelection.initialValue = tempoIndex;
            // Column holding the toggle, the goal and tempo inputs and the done button
            Modifier.Companion modifier = Modifier.Companion;
            // The column fills the width and stacks its children from the top, aligned to the
            // start edge.
            Modifier columnModifier = ComposeBridges.fillMaxWidth(modifier);
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
            // Stops with the runtime's invalid-applier error when the composer's applier is not a
            // node applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first insertion. On recomposition the existing node is
            // reused and gets its properties set again below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Measure policy, density, layout direction and view configuration are set on the node
            // before the modifier materializer runs.
            ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippableUpdater = r.i_2.a(composer, viewConfiguration,
                    ComposeUiNode.Companion.getSetViewConfiguration(), composer);
            Integer zero = 0;
            materializer.invoke(skippableUpdater, composer, zero);
            String toggleTitle = ComposeCalls.startGroupsAndGetString(composer, 2058660585, -1163856341, 2131822331, composer);
            // The toggle, the goal field and the tempo dropdown all read enabledState, so flipping
            // the toggle recomposes and enables or disables both inputs together.
            boolean enabled = (Boolean) enabledState.getValue();
            composer.startReplaceableGroup(1157296644);
            // Each callback is keyed on the state object it writes. That object is itself
            // remembered, so the lambda is normally created once and then reused.
            boolean enabledChanged = composer.changed(enabledState);
            Object onEnabledChange = composer.rememberedValue();
            if (enabledChanged || onEnabledChange == Composer.Companion.getEmpty()) {
                final class OnEnabledChange extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object checkedValue) {
                        boolean checked = (Boolean) checkedValue;
                        enabledState.setValue(checked);
                        return Unit.INSTANCE;
                    }

                    public OnEnabledChange() {
                        super(1);
                    }
                }
                onEnabledChange = new OnEnabledChange();
                composer.updateRememberedValue(onEnabledChange);
            }
            composer.endReplaceableGroup();
            Function1 onEnabledChangeFunction = (Function1) onEnabledChange;
            // disabled is read only here. It controls the toggle row's info action, not the inputs
            // or the done button.
            boolean infoEnabled = !disabled;
            composer.startReplaceableGroup(1157296644);
            boolean infoChanged = composer.changed(infoDialogState);
            Object onInfoClick = composer.rememberedValue();
            if (infoChanged || onInfoClick == Composer.Companion.getEmpty()) {
                final class OnInfoClick extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        infoDialogState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }

                    public OnInfoClick() {
                        super(0);
                    }
                }
                onInfoClick = new OnInfoClick();
                composer.updateRememberedValue(onInfoClick);
            }
            composer.endReplaceableGroup();
            Function0 onInfoClickFunction = (Function0) onInfoClick;
            GoalToggleRow.GoalToggle(null, toggleTitle, enabled, onEnabledChangeFunction, infoEnabled, onInfoClickFunction, composer, 0, 1);
            // A full-width spacer 44 high separates the toggle row from the inputs.
            SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), 44), composer, 6);
            ProvidableCompositionLocal paddingsLocal = LocalPaddingsKt.LocalPaddings;
            Modifier goalModifier = PaddingKt.padding(modifier, ((HMPaddings) composer.consume(paddingsLocal)).horizontalMediumPaddingValues);
            String goalTitle = ViewExtensionsKt.getStringRes(2131821381, composer);
            boolean goalEnabled = (Boolean) enabledState.getValue();
            composer.startReplaceableGroup(1157296644);
            boolean pickerChanged = composer.changed(pickerState);
            Object onGoalClick = composer.rememberedValue();
            if (pickerChanged || onGoalClick == Composer.Companion.getEmpty()) {
                final class OnGoalClick extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        pickerState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }

                    public OnGoalClick() {
                        super(0);
                    }
                }
                onGoalClick = new OnGoalClick();
                composer.updateRememberedValue(onGoalClick);
            }
            composer.endReplaceableGroup();
            // Clicking the field only sets pickerState. Editing happens in the picker dialog
            // composed after the column.
            DropdownInputKt.DropdownInput(goalModifier, goalTitle, goalValue, (Function0) onGoalClick, false, goalEnabled, composer, 0, 16);
            String tempoTitle = ViewExtensionsKt.getStringRes(2131821390, composer);
            TextStyle subtitleStyle = ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).pMicroRegularDark;
            ProvidableCompositionLocal spacingLocal = LocalSpacingKt.LocalSpacing;
            // The tempo subtitle gets a top gap of gapMedium from the spacing theme as well as the
            // shared horizontal paddings.
            ComposeBridges.Text(tempoTitle, PaddingKt.padding(ComposeBridges.padding(modifier, 0.0F,
                    ((Spacing) composer.consume(spacingLocal)).gapMedium, 0.0F, 0.0F, 13), ((HMPaddings) composer.consume(paddingsLocal)).horizontalMediumPaddingValues),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, subtitleStyle, composer, 0, 0, 32764);
            Modifier tempoModifier = PaddingKt.padding(modifier, ((HMPaddings) composer.consume(paddingsLocal)).horizontalMediumPaddingValues);
            boolean tempoEnabled = (Boolean) enabledState.getValue();
            composer.startReplaceableGroup(1157296644);
            boolean tempoChanged = composer.changed(tempoState);
            Object onTempoChange = composer.rememberedValue();
            if (tempoChanged || onTempoChange == Composer.Companion.getEmpty()) {
                final class OnTempoChange extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object selected) {
                        int selectedIndex = ((Number) selected).intValue();
                        // The new index is logged before it is stored. The recomposition that
                        // follows rebuilds the dropdown selection from the stored value.
                        AppLog.logger.log("On Changed first -> " + selectedIndex);
                        tempoState.setValue(selectedIndex);
                        return Unit.INSTANCE;
                    }

                    public OnTempoChange() {
                        super(1);
                    }
                }
                onTempoChange = new OnTempoChange();
                composer.updateRememberedValue(onTempoChange);
            }
            composer.endReplaceableGroup();
            Function1 onTempoChangeFunction = (Function1) onTempoChange;
            DropdownInputKt.DropdownSelectionInput(tempoModifier, null, onTempoChangeFunction, dropDownSelection, false, tempoEnabled, composer, 4144, 16);
            String doneLabel = ViewExtensionsKt.getStringRes(2131821208, composer);
            // The button gets the horizontal paddings, a top gap of gapLarge and a bottom gap of
            // gapMedium; its start and end are left at their defaults.
            Modifier buttonModifier = ComposeBridges.padding(
                    PaddingKt.padding(modifier, ((HMPaddings) composer.consume(paddingsLocal)).horizontalMediumPaddingValues), 0.0F,
                    ((Spacing) composer.consume(spacingLocal)).gapLarge, 0.0F, ((Spacing) composer.consume(spacingLocal)).gapMedium, 5);
            // Unlike the other callbacks, this one is also keyed on unit and onDoneClick, besides
            // the three states it reads. A new unit or callback from the caller therefore replaces
            // the captured ones.
            Object[] keys = {goalState, unit, tempoState, onDoneClick, enabledState};
            composer.startReplaceableGroup(-568225417);
            for (int i = 0; i < 5; i++) {
                keysChanged |= composer.changed(keys[i]);
            }
            Object onDone = composer.rememberedValue();
            if (keysChanged || onDone == Composer.Companion.getEmpty()) {
                final class OnDone extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        float selectedGoal = ((Number) goalState.getValue()).floatValue();
                        WeightFormat format = unit;
                        Intrinsics.checkNotNullParameter(format, "format");
                        FloatOperation conversion;
                        switch (format) {
                            case METRIC:
                                conversion = MetricWeightToStorage.INSTANCE;
                                break;
                            case IMPERIAL:
                                conversion = TimeProvider.INSTANCE;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Converts the display value back, with MetricWeightToStorage for METRIC
                        // or TimeProvider for IMPERIAL. goalState itself is left unchanged.
                        float convertedGoal = conversion.apply(selectedGoal);
                        // The index maps back to a StepSpeed through the same values() order that
                        // built the dropdown titles.
                        StepSpeed tempo = StepSpeed.values()[((Number) tempoState.getValue()).intValue()];
                        AppLog.Logger logger = AppLog.logger;
                        logger.log("goalValue " + ((Number) goalState.getValue()).floatValue() + ' ');
                        logger.log("convertedGoal " + convertedGoal + " ");
                        logger.log("tempo " + tempo + " ");
                        // Hands the caller the toggle state, the tempo and the converted goal.
                        // Nothing is reset afterwards, so pressing done twice sends the same
                        // values.
                        onDoneClick.invoke((Boolean) enabledState.getValue(), tempo, convertedGoal);
                        return Unit.INSTANCE;
                    }

                    public OnDone() {
                        super(0);
                    }
                }
                OnDone done = new OnDone();
                composer.updateRememberedValue(done);
                onDone = done;
            }
            composer.endReplaceableGroup();
            Function0 onDoneFunction = (Function0) onDone;
            ButtonKt.StatefulButton(buttonModifier, doneLabel, false, true, false, onDoneFunction, composer, 3072, 20);
            // These ends close the open groups in reverse order, and endNode finishes the column
            // node. Every start made above has to stay paired with one of these ends, or the group
            // nesting breaks.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-643113059);
            // The picker is composed only while pickerState is true. Its bounds are the range
            // limits truncated to ints, so a bound of 150.9 is passed as 150.
            if ((Boolean) pickerState.getValue()) {
                int min = (int) getGoalRange(unit).getMin();
                int max = (int) getGoalRange(unit).getMax();
                float pickerGoal = ((Number) goalState.getValue()).floatValue();
                // Splits the value into a whole part and tenths, so 72.3 becomes 72 and 3. As a
                // float, 72.3 minus 72 is slightly below 0.3, so times 10 it is about 2.99999;
                // roundToInt gives 3 where truncating would give 2.
                int whole = (int) pickerGoal;
                int tenths = MathKt.roundToInt((pickerGoal - whole) * 10);
                Integer wholeValue = whole;
                Integer tenthsValue = tenths;
                Pair selection = new Pair<>(wholeValue, tenthsValue);
                composer.startReplaceableGroup(1157296644);
                boolean dismissChanged = composer.changed(pickerState);
                Object onPickerDismiss = composer.rememberedValue();
                if (dismissChanged || onPickerDismiss == Composer.Companion.getEmpty()) {
                    final class OnPickerDismiss extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            pickerState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }

                        public OnPickerDismiss() {
                            super(0);
                        }
                    }
                    onPickerDismiss = new OnPickerDismiss();
                    composer.updateRememberedValue(onPickerDismiss);
                }
                composer.endReplaceableGroup();
                Function0 onPickerDismissFunction = (Function0) onPickerDismiss;
                composer.startReplaceableGroup(511388516);
                // This callback is keyed on both states it writes.
                boolean selectChanged = composer.changed(goalState) | composer.changed(pickerState);
                Object onGoalSelected = composer.rememberedValue();
                if (selectChanged || onGoalSelected == Composer.Companion.getEmpty()) {
                    final class OnGoalSelected extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object selectedValue) {
                            Pair selected = (Pair) selectedValue;
                            Intrinsics.checkNotNullParameter(selected, "it");
                            MutableState<Float> goalFloatState = goalState;
                            // The cast to float comes before the division by 10, so a tenths value
                            // of 3 adds 0.3 rather than an integer 0. The pair (72, 3) is stored
                            // as 72.3.
                            float wholePart = ((Number) selected.getFirst()).intValue();
                            // The picker returns the whole part and the tenths digit
                            goalFloatState.setValue((float) ((Number) selected.getSecond()).intValue() / 10 + wholePart);
                            AppLog.logger.log("SelectedGoal " + ((Number) goalState.getValue()).floatValue());
                            // A selection also closes the picker, the same way OnPickerDismiss
                            // does.
                            pickerState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }

                        public OnGoalSelected() {
                            super(1);
                        }
                    }
                    onGoalSelected = new OnGoalSelected();
                    composer.updateRememberedValue(onGoalSelected);
                }
                composer.endReplaceableGroup();
                PickerDialogKt.PickerDialog(min, max, selection, onPickerDismissFunction, (Function1) onGoalSelected, composer, 0);
            }
            composer.endReplaceableGroup();
            // The info dialog is shown while infoDialogState is true. Its dismiss and confirm
            // callbacks both only clear that flag.
            if ((Boolean) infoDialogState.getValue()) {
                DialogContent dialogContent = new DialogContent(ViewExtensionsKt.getStringRes(2131821356, composer),
                        ViewExtensionsKt.getStringRes(2131821355, composer), null, null);
                composer.startReplaceableGroup(1157296644);
                boolean dismissChanged = composer.changed(infoDialogState);
                Object onInfoDismiss = composer.rememberedValue();
                if (dismissChanged || onInfoDismiss == Composer.Companion.getEmpty()) {
                    final class OnInfoDismiss extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            infoDialogState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }

                        public OnInfoDismiss() {
                            super(0);
                        }
                    }
                    onInfoDismiss = new OnInfoDismiss();
                    composer.updateRememberedValue(onInfoDismiss);
                }
                composer.endReplaceableGroup();
                Function0 onInfoDismissFunction = (Function0) onInfoDismiss;
                composer.startReplaceableGroup(1157296644);
                boolean confirmChanged = composer.changed(infoDialogState);
                Object onInfoConfirm = composer.rememberedValue();
                if (confirmChanged || onInfoConfirm == Composer.Companion.getEmpty()) {
                    final class OnInfoConfirm extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            infoDialogState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }

                        public OnInfoConfirm() {
                            super(0);
                        }
                    }
                    onInfoConfirm = new OnInfoConfirm();
                    composer.updateRememberedValue(onInfoConfirm);
                }
                composer.endReplaceableGroup();
                DialogKt.showDialog(dialogContent, onInfoDismissFunction, null, null, (Function0) onInfoConfirm, composer, 0, 12);
            }
        }
        // Registers a restart lambda so the runtime can recompose this call on its own with the
        // same arguments. restartGoal is null when goal was omitted, and defaults still marks it
        // as omitted.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Goal restartGoal = currentGoal;
            final class RecomposeGoalPicker extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    Composer nextComposer = (Composer) composerValue;
                    ((Number) changedValue).intValue();
                    GoalPickerKt.GoalPicker(restartGoal, unit, disabled, onDoneClick, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RecomposeGoalPicker() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new RecomposeGoalPicker());
        }
    }

    /**
     * Maps the weight format to its WeightRange constant. GoalPicker uses the result for the
     * initial goal when no goal is given and for the picker's bounds. A format other than METRIC
     * or IMPERIAL raises NoWhenBranchMatchedException.
     */
    public static final WeightRange getGoalRange(WeightFormat weightFormat) {
        WeightRange weightRange;
        switch (weightFormat) {
            case METRIC:
                weightRange = WeightRange.METRIC;
                break;
            case IMPERIAL:
                weightRange = WeightRange.IMPERIAL;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return weightRange;
    }
}
