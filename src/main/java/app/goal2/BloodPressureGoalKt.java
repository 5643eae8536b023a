/*
 * Shows a blood pressure goal editor and reports the user's choices through onSaveClicked. The
 * screen has an on/off switch, one min/max row each for systole, diastole and pulse, and a save
 * button. BloodPressureGoalScreen keeps four MutableStates in the composer: the enabled flag and
 * one BloodPressureParameterGoal for each reading. findReadingOrDefault seeds the three reading
 * states from the incoming goal. The child rows and the switch write back into those states
 * through remembered callbacks. The save callback reads all four states at click time and passes
 * them to onSaveClicked as a single call.
 */
package app.goal2;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;

import app.button.ButtonKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.compose.ui.Modifier;

import app.settings.DropDownRange;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.HMPaddings;
import design.theme.Spacing;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

public final class BloodPressureGoalKt {
    /**
     * goal may be null, and bit 1 of defaults makes it null whatever was passed. onSaveClicked
     * receives the enabled flag followed by the systole, diastole and pulse goals. The changed and
     * defaults ints come from the caller and are passed back unchanged, apart from bit 1, when the
     * scope restarts.
     */
    public static final void BloodPressureGoalScreen(BloodPressureGoal goal,
            Function4<? super Boolean, ? super BloodPressureParameterGoal, ? super BloodPressureParameterGoal, ? super BloodPressureParameterGoal, Unit> onSaveClicked,
            Composer parentComposer, int changed, int defaults) {
        // dirty starts from the caller's flags. A defaulted goal adds 2. onSaveClicked is either
        // marked by defaults bit 2 or, when the caller left its bits unset, compared with the
        // composer's stored value to add 32 if it changed or 16 if it did not.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1666244899);
        int goalDefault = defaults & 1;
        if (goalDefault != 0) {
            dirty = changed | 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(onSaveClicked) ? 32 : 16;
        }
        BloodPressureGoal currentGoal;
        // The body is skipped only when goal is defaulted, the masked flags equal 18 and the
        // composer allows skipping. A goal passed explicitly always runs the body.
        if (goalDefault == 1 && (dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentGoal = goal;
        } else {
            if (goalDefault != 0) {
                currentGoal = null;
            } else {
                currentGoal = goal;
            }
            // Each of the four states sits in its own group and is built only while the slot is
            // still empty, so only the goal seen on first composition seeds them. A different goal
            // passed later does not overwrite what the user picked.
            composer.startReplaceableGroup(-492369756);
            Object enabledValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            boolean changedAny = false;
            if (enabledValue == empty) {
                Boolean savedEnabled;
                boolean initialEnabled;
                // A null goal, or a goal whose enabled is null, starts the switch off.
                if (currentGoal != null && (savedEnabled = currentGoal.enabled) != null) {
                    initialEnabled = savedEnabled;
                } else {
                    initialEnabled = false;
                }
                enabledValue = SnapshotStateKt.mutableStateOf(initialEnabled, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(enabledValue);
            }
            composer.endReplaceableGroup();
            MutableState state = (MutableState) enabledValue;
            composer.startReplaceableGroup(-492369756);
            Object systoleValue = composer.rememberedValue();
            if (systoleValue == empty) {
                // With a null goal this seeds systole as 100..120 through the default branch of
                // findReadingOrDefault.
                systoleValue = SnapshotStateKt.mutableStateOf(findReadingOrDefault(currentGoal, BloodPressureType.SYSTOLE), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(systoleValue);
            }
            composer.endReplaceableGroup();
            MutableState systole = (MutableState) systoleValue;
            composer.startReplaceableGroup(-492369756);
            Object diastoleValue = composer.rememberedValue();
            if (diastoleValue == empty) {
                diastoleValue = SnapshotStateKt.mutableStateOf(findReadingOrDefault(currentGoal, BloodPressureType.DIASTOLE), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(diastoleValue);
            }
            composer.endReplaceableGroup();
            MutableState diastole = (MutableState) diastoleValue;
            composer.startReplaceableGroup(-492369756);
            Object pulseValue = composer.rememberedValue();
            if (pulseValue == empty) {
                pulseValue = SnapshotStateKt.mutableStateOf(findReadingOrDefault(currentGoal, BloodPressureType.PULSE), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pulseValue);
            }
            composer.endReplaceableGroup();
            MutableState pulse = (MutableState) pulseValue;

            String switchLabel = ComposeCalls.stringResource(2131820687, composer);
            // Reading state here makes this scope recompose whenever the switch flips.
            boolean checked = (Boolean) state.getValue();
            // The toggle callback is rebuilt only when the composer reports a different state
            // object; otherwise the remembered instance is reused.
            composer.startReplaceableGroup(1157296644);
            boolean stateChanged = composer.changed(state);
            Object onEnabledChanged = composer.rememberedValue();
            if (stateChanged || onEnabledChanged == empty) {
                final class EnabledChanged extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        boolean enabled = (Boolean) obj;
                        state.setValue(enabled);
                        return Unit.INSTANCE;
                    }

                    public EnabledChanged() {
                        super(1);
                    }
                }
                onEnabledChanged = new EnabledChanged();
                composer.updateRememberedValue(onEnabledChanged);
            }
            composer.endReplaceableGroup();
            GoalToggleRow.GoalToggle(null, switchLabel, checked, (Function1) onEnabledChanged, false, null, composer, 0, 49);
            Modifier.Companion modifier = Modifier.Companion;
            // Fixed 44-high, full-width gap between the switch and the first row.
            SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), 44), composer, 6);

            kotlin.Pair label = new kotlin.Pair<>(ComposeCalls.stringResource(2131821365, composer), ComposeCalls.stringResource(2131821364, composer));
            // Both ends of the range are rebuilt every pass from the current state, so a picked
            // min or max immediately feeds the next pass. Systole and diastole pair their values
            // with 280.0F, pulse with 220.0F.
            kotlin.Pair range = new kotlin.Pair<>(new DropDownRange(((BloodPressureParameterGoal) systole.getValue()).min, 280.0F),
                    new DropDownRange(((BloodPressureParameterGoal) systole.getValue()).max, 280.0F));
            BloodPressureParameterGoal selectedValue = (BloodPressureParameterGoal) systole.getValue();
            String unitName = ComposeCalls.stringResource(2131822245, composer);
            BloodPressureGoalPairRowData systoleData = new BloodPressureGoalPairRowData(label, selectedValue, range, unitName);
            // All three rows take their enabled flag from the same switch state, so the switch
            // governs them together.
            boolean systoleEnabled = (Boolean) state.getValue();
            composer.startReplaceableGroup(1157296644);
            boolean systoleChanged = composer.changed(systole);
            Object onSystoleChanged = composer.rememberedValue();
            if (systoleChanged || onSystoleChanged == empty) {
                final class SystoleChanged extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        BloodPressureParameterGoal goal = (BloodPressureParameterGoal) obj;
                        systole.setValue(goal);
                        return Unit.INSTANCE;
                    }

                    public SystoleChanged() {
                        super(1);
                    }
                }
                onSystoleChanged = new SystoleChanged();
                composer.updateRememberedValue(onSystoleChanged);
            }
            composer.endReplaceableGroup();
            // The row sends back a whole new BloodPressureParameterGoal. Storing it in systole
            // triggers a recomposition that rebuilds systoleData from it.
            BloodPressureGoalPairRowKt.BloodPressureGoalPairRow(systoleData, systoleEnabled, (Function1) onSystoleChanged, composer, 8);

            kotlin.Pair label2 = new kotlin.Pair<>(ComposeCalls.stringResource(2131821361, composer), ComposeCalls.stringResource(2131821360, composer));
            kotlin.Pair range2 = new kotlin.Pair<>(new DropDownRange(((BloodPressureParameterGoal) diastole.getValue()).min, 280.0F),
                    new DropDownRange(((BloodPressureParameterGoal) diastole.getValue()).max, 280.0F));
            BloodPressureParameterGoal selectedValue2 = (BloodPressureParameterGoal) diastole.getValue();
            String unitName2 = ComposeCalls.stringResource(2131822245, composer);
            BloodPressureGoalPairRowData diastoleData = new BloodPressureGoalPairRowData(label2, selectedValue2, range2, unitName2);
            boolean diastoleEnabled = (Boolean) state.getValue();
            composer.startReplaceableGroup(1157296644);
            boolean diastoleChanged = composer.changed(diastole);
            Object onDiastoleChanged = composer.rememberedValue();
            if (diastoleChanged || onDiastoleChanged == empty) {
                final class DiastoleChanged extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        BloodPressureParameterGoal goal = (BloodPressureParameterGoal) obj;
                        diastole.setValue(goal);
                        return Unit.INSTANCE;
                    }

                    public DiastoleChanged() {
                        super(1);
                    }
                }
                onDiastoleChanged = new DiastoleChanged();
                composer.updateRememberedValue(onDiastoleChanged);
            }
            composer.endReplaceableGroup();
            // Same flow as systole, writing into the diastole state.
            BloodPressureGoalPairRowKt.BloodPressureGoalPairRow(diastoleData, diastoleEnabled, (Function1) onDiastoleChanged, composer, 8);

            kotlin.Pair label3 = new kotlin.Pair<>(ComposeCalls.stringResource(2131821363, composer), ComposeCalls.stringResource(2131821362, composer));
            kotlin.Pair range3 = new kotlin.Pair<>(new DropDownRange(((BloodPressureParameterGoal) pulse.getValue()).min, 220.0F),
                    new DropDownRange(((BloodPressureParameterGoal) pulse.getValue()).max, 220.0F));
            BloodPressureParameterGoal selectedValue3 = (BloodPressureParameterGoal) pulse.getValue();
            String unitName3 = ComposeCalls.stringResource(2131822245, composer);
            BloodPressureGoalPairRowData pulseData = new BloodPressureGoalPairRowData(label3, selectedValue3, range3, unitName3);
            boolean pulseEnabled = (Boolean) state.getValue();
            composer.startReplaceableGroup(1157296644);
            boolean pulseChanged = composer.changed(pulse);
            Object onPulseChanged = composer.rememberedValue();
            if (pulseChanged || onPulseChanged == empty) {
                final class PulseChanged extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        BloodPressureParameterGoal goal = (BloodPressureParameterGoal) obj;
                        pulse.setValue(goal);
                        return Unit.INSTANCE;
                    }

                    public PulseChanged() {
                        super(1);
                    }
                }
                onPulseChanged = new PulseChanged();
                composer.updateRememberedValue(onPulseChanged);
            }
            composer.endReplaceableGroup();
            // Same flow again, writing into the pulse state.
            BloodPressureGoalPairRowKt.BloodPressureGoalPairRow(pulseData, pulseEnabled, (Function1) onPulseChanged, composer, 8);

            String saveLabel = ComposeCalls.stringResource(2131821208, composer);
            Modifier paddedModifier = PaddingKt.padding(modifier, ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).horizontalXLargePaddingValues);
            ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
            // The button's vertical gaps come from the Spacing local, its horizontal padding from
            // the HMPaddings local.
            Modifier buttonModifier = ComposeBridges.padding(paddedModifier, 0.0F, ((Spacing) composer.consume(localSpacing)).gapXxlarge1, 0.0F,
                    ((Spacing) composer.consume(localSpacing)).gapXlarge1, 5);
            // The save callback is remembered against all values it reads
            Object[] keys = {onSaveClicked, state, systole, diastole, pulse};
            composer.startReplaceableGroup(-568225417);
            // Using |= instead of || makes composer.changed run for every key, so each key's
            // current value is recorded even after an earlier key has already reported a change.
            for (int index = 0; index < 5; index++) {
                changedAny |= composer.changed(keys[index]);
            }
            Object onSave = composer.rememberedValue();
            if (changedAny || onSave == Composer.Companion.getEmpty()) {
                final class SaveClicked extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Object invoke() {
                        // The states are read at click time, so the latest selections are sent
                        // even when this is a callback remembered from an earlier pass.
                        onSaveClicked.invoke((Boolean) state.getValue(),
                                (BloodPressureParameterGoal) systole.getValue(),
                                (BloodPressureParameterGoal) diastole.getValue(),
                                (BloodPressureParameterGoal) pulse.getValue());
                        return Unit.INSTANCE;
                    }

                    public SaveClicked() {
                        super(0);
                    }
                }
                SaveClicked saveClicked = new SaveClicked();
                composer.updateRememberedValue(saveClicked);
                onSave = saveClicked;
            }
            composer.endReplaceableGroup();
            ButtonKt.StatefulButton(buttonModifier, saveLabel, false, true, false, (kotlin.jvm.functions.Function0) onSave, composer, 3072, 20);
        }
        // A non-null scope means this composition read state that can invalidate it. The restart
        // lambda re-enters with the same arguments, except that goal becomes currentGoal, which is
        // null when goal was defaulted.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BloodPressureGoal restartGoal = currentGoal;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Passes the original changed flags with bit 1 set and the same defaults.
                    BloodPressureGoalKt.BloodPressureGoalScreen(restartGoal, onSaveClicked, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Returns the first entry in goal.ranges whose type matches; later duplicates are
     * ignored. The defaults apply only when goal or its list is null. A non-null list with no
     * matching entry, including an empty one, throws NoSuchElementException.
     */
    public static final BloodPressureParameterGoal findReadingOrDefault(BloodPressureGoal goal, BloodPressureType type) {
        BloodPressureParameterGoal reading;
        if (goal != null) {
            Iterable parameterGoals = goal.ranges;
            if (parameterGoals != null) {
                Iterator iterator = parameterGoals.iterator();
                // hasNext is tested before each read, so an empty non-null list throws at once.
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    reading = (BloodPressureParameterGoal) iterator.next();
                } while (reading.type != type);
                if (reading != null) {
                    return reading;
                }
            }
        }
        // Default goal values when no goal list is available
        switch (type) {
            // Example: SYSTOLE with a null goal returns min 100, max 120.
            case SYSTOLE:
                reading = new BloodPressureParameterGoal(100, 120, type);
                break;
            case DIASTOLE:
                reading = new BloodPressureParameterGoal(60, 80, type);
                break;
            // Pulse shares the diastole default of 60..80.
            case PULSE:
                reading = new BloodPressureParameterGoal(60, 80, type);
                break;
            default:
                // Any type not listed above throws rather than returning null.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return reading;
    }
}
