package app.goal2;

import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;

import button.AppButtonKt;

import androidx.compose.foundation.layout.SizeKt;

import g0.e0_2;
import g0.g_2$a_2$a;
import g0.v0_2;
import g0.w1_2;

import gw.o_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import r0.h_2;

import app.settings.DropDownRange;

import sw.l_2;
import sw.p_2;
import sw.r_2;

import theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import theme.Paddings;
import design.theme.Spacing;

import tw.j_2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;

/**
 * Screen for editing a blood pressure goal: an enabled switch, then min/max dropdown pairs for
 * systole, diastole and pulse, then a save button. onSaveClicked receives the enabled flag and the
 * three parameter goals.
 */
public final class BloodPressureGoalKt {
    public static final void BloodPressureGoalScreen(BloodPressureGoal goal,
            r_2<? super Boolean, ? super BloodPressureParameterGoal, ? super BloodPressureParameterGoal, ? super BloodPressureParameterGoal, o_2> onSaveClicked,
            g0.g_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        g0.g_2 composer = parentComposer.p(-1666244899);
        // Bit 1 of defaults means goal was not supplied. It is then treated as null, and bit 2 is
        // forced into dirty whatever changed holds.
        int goalDefault = defaults & 1;
        if (goalDefault != 0) {
            dirty = changed | 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.N(onSaveClicked) ? 32 : 16;
        }
        BloodPressureGoal currentGoal;
        // The body is skipped only for a defaulted goal whose dirty bits under 0x5b equal 18, and
        // only when composer.s() is true. Then no state is read, and currentGoal keeps the passed
        // goal for the restart below.
        if (goalDefault == 1 && (dirty & 0x5b) == 18 && composer.s()) {
            composer.y();
            currentGoal = goal;
        } else {
            if (goalDefault != 0) {
                currentGoal = null;
            } else {
                currentGoal = goal;
            }
            // Each of the four state holders is built only when composer.f() returns the empty
            // marker. Otherwise the returned holder is reused, and a different goal argument does
            // not reset it.
            composer.e(-492369756);
            Object enabledValue = composer.f();
            g_2$a_2$a empty = g0.g_2.a_2.b;
            boolean changedAny = false;
            if (enabledValue == empty) {
                Boolean savedEnabled;
                boolean initialEnabled;
                // A null goal or a null enabled flag starts the switch off.
                if (currentGoal != null && (savedEnabled = currentGoal.enabled) != null) {
                    initialEnabled = savedEnabled;
                } else {
                    initialEnabled = false;
                }
                enabledValue = eu.c_2.o(initialEnabled);
                composer.E(enabledValue);
            }
            composer.K();
            v0_2 state = (v0_2) enabledValue;
            composer.e(-492369756);
            Object systoleValue = composer.f();
            if (systoleValue == empty) {
                // This throws NoSuchElementException when goal has a non-null list without a
                // SYSTOLE entry. The same holds for DIASTOLE and PULSE below.
                systoleValue = eu.c_2.o(findReadingOrDefault(currentGoal, BloodPressureType.SYSTOLE));
                composer.E(systoleValue);
            }
            composer.K();
            v0_2 systole = (v0_2) systoleValue;
            composer.e(-492369756);
            Object diastoleValue = composer.f();
            if (diastoleValue == empty) {
                diastoleValue = eu.c_2.o(findReadingOrDefault(currentGoal, BloodPressureType.DIASTOLE));
                composer.E(diastoleValue);
            }
            composer.K();
            v0_2 diastole = (v0_2) diastoleValue;
            composer.e(-492369756);
            Object pulseValue = composer.f();
            if (pulseValue == empty) {
                pulseValue = eu.c_2.o(findReadingOrDefault(currentGoal, BloodPressureType.PULSE));
                composer.E(pulseValue);
            }
            composer.K();
            v0_2 pulse = (v0_2) pulseValue;

            String switchLabel = i5.b_2.b0(2131820687, composer);
            boolean checked = (Boolean) state.getValue();
            composer.e(1157296644);
            boolean stateChanged = composer.N(state);
            Object onEnabledChanged = composer.f();
            // A new listener is built when composer.N(state) is true or no listener exists yet. It
            // only writes the new switch value into state.
            if (stateChanged || onEnabledChanged == empty) {
                final class EnabledChanged extends j_2 implements l_2 {
                    @Override
                    public final Object h(Object obj) {
                        boolean enabled = (Boolean) obj;
                        state.setValue(enabled);
                        return o_2.a;
                    }

                    public EnabledChanged() {
                        super(1);
                    }
                }
                onEnabledChanged = new EnabledChanged();
                composer.E(onEnabledChanged);
            }
            composer.K();
            BloodpressureGoalSwitchRowKt.BloodpressureGoalSwitchRow(null, switchLabel, checked, (l_2) onEnabledChanged, false, null, composer, 0, 49);
            h_2.a_2 modifier = h_2.a_2.p;
            SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(modifier), 44), composer, 6);

            gw.g_2 label = new gw.g_2<>(i5.b_2.b0(2131821365, composer), i5.b_2.b0(2131821364, composer));
            // Ranges are rebuilt on every pass from the current systole value, so they follow
            // dropdown edits.
            gw.g_2 range = new gw.g_2<>(new DropDownRange(((BloodPressureParameterGoal) systole.getValue()).min, 280.0F),
                    new DropDownRange(((BloodPressureParameterGoal) systole.getValue()).max, 280.0F));
            BloodPressureParameterGoal selectedValue = (BloodPressureParameterGoal) systole.getValue();
            // All three rows use the same unit string.
            String unitName = i5.b_2.b0(2131822245, composer);
            BloodPressureGoalPairRowData systoleData = new BloodPressureGoalPairRowData(label, selectedValue, range, unitName);
            // The single switch state enables or disables all three rows together.
            boolean systoleEnabled = (Boolean) state.getValue();
            composer.e(1157296644);
            boolean systoleChanged = composer.N(systole);
            Object onSystoleChanged = composer.f();
            if (systoleChanged || onSystoleChanged == empty) {
                final class SystoleChanged extends j_2 implements l_2 {
                    @Override
                    public final Object h(Object obj) {
                        BloodPressureParameterGoal goal = (BloodPressureParameterGoal) obj;
                        systole.setValue(goal);
                        return o_2.a;
                    }

                    public SystoleChanged() {
                        super(1);
                    }
                }
                onSystoleChanged = new SystoleChanged();
                composer.E(onSystoleChanged);
            }
            composer.K();
            BloodPressureGoalPairRowKt.BloodPressureGoalPairRow(systoleData, systoleEnabled, (l_2) onSystoleChanged, composer, 8);

            gw.g_2 label2 = new gw.g_2<>(i5.b_2.b0(2131821361, composer), i5.b_2.b0(2131821360, composer));
            gw.g_2 range2 = new gw.g_2<>(new DropDownRange(((BloodPressureParameterGoal) diastole.getValue()).min, 280.0F),
                    new DropDownRange(((BloodPressureParameterGoal) diastole.getValue()).max, 280.0F));
            BloodPressureParameterGoal selectedValue2 = (BloodPressureParameterGoal) diastole.getValue();
            String unitName2 = i5.b_2.b0(2131822245, composer);
            BloodPressureGoalPairRowData diastoleData = new BloodPressureGoalPairRowData(label2, selectedValue2, range2, unitName2);
            boolean diastoleEnabled = (Boolean) state.getValue();
            composer.e(1157296644);
            boolean diastoleChanged = composer.N(diastole);
            Object onDiastoleChanged = composer.f();
            if (diastoleChanged || onDiastoleChanged == empty) {
                final class DiastoleChanged extends j_2 implements l_2 {
                    @Override
                    public final Object h(Object obj) {
                        BloodPressureParameterGoal goal = (BloodPressureParameterGoal) obj;
                        diastole.setValue(goal);
                        return o_2.a;
                    }

                    public DiastoleChanged() {
                        super(1);
                    }
                }
                onDiastoleChanged = new DiastoleChanged();
                composer.E(onDiastoleChanged);
            }
            composer.K();
            BloodPressureGoalPairRowKt.BloodPressureGoalPairRow(diastoleData, diastoleEnabled, (l_2) onDiastoleChanged, composer, 8);

            gw.g_2 label3 = new gw.g_2<>(i5.b_2.b0(2131821363, composer), i5.b_2.b0(2131821362, composer));
            // Pulse passes 220 as the second range argument where systole and diastole pass 280.
            gw.g_2 range3 = new gw.g_2<>(new DropDownRange(((BloodPressureParameterGoal) pulse.getValue()).min, 220.0F),
                    new DropDownRange(((BloodPressureParameterGoal) pulse.getValue()).max, 220.0F));
            BloodPressureParameterGoal selectedValue3 = (BloodPressureParameterGoal) pulse.getValue();
            String unitName3 = i5.b_2.b0(2131822245, composer);
            BloodPressureGoalPairRowData pulseData = new BloodPressureGoalPairRowData(label3, selectedValue3, range3, unitName3);
            boolean pulseEnabled = (Boolean) state.getValue();
            composer.e(1157296644);
            boolean pulseChanged = composer.N(pulse);
            Object onPulseChanged = composer.f();
            if (pulseChanged || onPulseChanged == empty) {
                final class PulseChanged extends j_2 implements l_2 {
                    @Override
                    public final Object h(Object obj) {
                        BloodPressureParameterGoal goal = (BloodPressureParameterGoal) obj;
                        pulse.setValue(goal);
                        return o_2.a;
                    }

                    public PulseChanged() {
                        super(1);
                    }
                }
                onPulseChanged = new PulseChanged();
                composer.E(onPulseChanged);
            }
            composer.K();
            BloodPressureGoalPairRowKt.BloodPressureGoalPairRow(pulseData, pulseEnabled, (l_2) onPulseChanged, composer, 8);

            String saveLabel = i5.b_2.b0(2131821208, composer);
            h_2 paddedModifier = PaddingKt.padding(modifier, ((Paddings) composer.F(LocalPaddingsKt.LocalPaddings)).horizontalXLargePaddingValues);
            e0_2 localSpacing = LocalSpacingKt.LocalSpacing;
            h_2 buttonModifier = PaddingKt.padding$default(paddedModifier, 0.0F, ((Spacing) composer.F(localSpacing)).gapXxlarge1, 0.0F,
                    ((Spacing) composer.F(localSpacing)).gapXlarge1, 5);
            // The save callback is remembered against all values it reads
            Object[] keys = {onSaveClicked, state, systole, diastole, pulse};
            composer.e(-568225417);
            // The bound 5 must match the length of keys. A new key needs both the array and the
            // bound changed.
            for (int index = 0; index < 5; index++) {
                changedAny |= composer.N(keys[index]);
            }
            Object onSave = composer.f();
            if (changedAny || onSave == g0.g_2.a_2.b) {
                final class SaveClicked extends j_2 implements sw.a_2 {
                    @Override
                    public final Object r() {
                        // Values are read when the button is clicked, not when this listener was
                        // built, so the latest dropdown edits reach onSaveClicked.
                        onSaveClicked.G((Boolean) state.getValue(),
                                (BloodPressureParameterGoal) systole.getValue(),
                                (BloodPressureParameterGoal) diastole.getValue(),
                                (BloodPressureParameterGoal) pulse.getValue());
                        return o_2.a;
                    }

                    public SaveClicked() {
                        super(0);
                    }
                }
                SaveClicked saveClicked = new SaveClicked();
                composer.E(saveClicked);
                onSave = saveClicked;
            }
            composer.K();
            AppButtonKt.StatefulButton(buttonModifier, saveLabel, false, true, false, (sw.a_2) onSave, composer, 3072, 20);
        }
        w1_2 scope = composer.w();
        if (scope != null) {
            // The restart passes currentGoal, which is null when goal was defaulted. It also
            // passes changed | 1 and leaves defaults unchanged.
            BloodPressureGoal restartGoal = currentGoal;
            final class Restart extends j_2 implements p_2 {
                @Override
                public final Object e0(Object obj, Object obj2) {
                    g0.g_2 nextComposer = (g0.g_2) obj;
                    ((Number) obj2).intValue();
                    BloodPressureGoalKt.BloodPressureGoalScreen(restartGoal, onSaveClicked, nextComposer, changed | 1, defaults);
                    return o_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Returns the first entry in goal.parameterGoals whose type matches; later duplicates are
     * ignored. The defaults apply only when goal or its list is null. A non-null list with no
     * matching entry, including an empty one, throws NoSuchElementException.
     */
    public static final BloodPressureParameterGoal findReadingOrDefault(BloodPressureGoal goal, BloodPressureType type) {
        BloodPressureParameterGoal reading;
        if (goal != null) {
            Iterable parameterGoals = goal.parameterGoals;
            if (parameterGoals != null) {
                Iterator iterator = parameterGoals.iterator();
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
            case SYSTOLE:
                reading = new BloodPressureParameterGoal(100, 120, type);
                break;
            case DIASTOLE:
                reading = new BloodPressureParameterGoal(60, 80, type);
                break;
            // Pulse uses the same defaults as diastole, 60 to 80.
            case PULSE:
                reading = new BloodPressureParameterGoal(60, 80, type);
                break;
            default:
                // Any type other than the three handled above throws.
                throw new z4.a_2();
        }
        return reading;
    }
}
