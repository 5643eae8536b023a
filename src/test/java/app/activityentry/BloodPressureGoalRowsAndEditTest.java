/*
 * Robolectric tests drive three range and entry editors through their public fields and selection
 * callbacks, then read back the lists, flags and saved objects they produce. The first builds a
 * goal sheet from a stored goal with three ranges, moves the diastolic maximum, and checks both
 * the rebuilt minimum list and the single report that applyValues sends to the listener. The
 * second opens a stored reading in the blood pressure form, checks what is preselected and saved
 * unchanged, then picks diastolic values to test validity. The third moves the glucose minimum and
 * maximum and checks the target list after each move.
 */
package app.activityentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.obbetia.healthmanager.R;
import app.answers.RestingAnswer;
import app.answers.YesNoAnswer;
import app.glucose2.BloodGlucoseGoal;
import app.measurement3.AddUpdateMeasurementData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.model8.RangeValuesItem;
import app.model8.TextDropdownItem;
import app.sync.SyncInfoData;
import app.ui.bloodpressure.BloodPressureItem;
import app.ui.bloodpressure.RangePickerViewModel;
import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;
import bloodpressure2.SingleBloodPressureMeasurement;
import callbacks.MeasurementListener;
import dropdown.DropDownSelection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.GlucoseFormat;

/** Blood pressure goal rows bound by the other side's pick, a stored reading's unset answers, and the glucose target between its neighbours. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureGoalRowsAndEditTest {
    /**
     * The Robolectric application context supplies string resources for the expected item texts
     * and is passed to every form.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The form requires these callbacks, but the tests read its state directly, so every callback
     * does nothing.
     */
    private static final class Actions implements MeasurementEditViewModel.MeasurementEditActions {
        @Override public void setSaveEnabled(boolean isSaveEnabled) { }
        @Override public void onValueSelected(app.ui.bloodpressure.PickerConfiguration value, int position, int itemPosition) { }
        @Override public void onTimeSelected(Calendar start) { } @Override public void onDateSelected(Calendar start) { }
        @Override public void onDirtyChanged(boolean isSaveEnabled) { }
    }
    /**
     * A plain field assignment triggers nothing by itself, so the change listener is invoked
     * afterwards, as a user's pick would, to make the form re-evaluate.
     */
    private static <T> void pick(DropDownSelection<T> dropdown, T value) { dropdown.selectedValue = value; dropdown.changeListener.invoke(); }
    /**
     * Reads the value of the final item, which gives the upper end of a list; an empty list throws
     * IndexOutOfBoundsException.
     */
    private static <T> T last(List<TextDropdownItem<T>> items) { return items.get(items.size() - 1).value; }

    /** A stored goal's ranges are used as they are; a new max rebuilds only the min list (up to max - 1); the new range is written into the goal. */
    @Test
    public void storedGoalMaxPickBoundsTheMinListAndIsReported() {
        // Each onGoalsChanged call adds its enabled flag and three goals as one array, so index 2
        // holds the diastolic goal and index 3 the pulse goal.
        List<Object[]> reported = new ArrayList<>();
        MeasurementListener listener = new MeasurementListener() {
            @Override public void onGoalsChanged(boolean enabled, BloodPressureParameterGoal a, BloodPressureParameterGoal b, BloodPressureParameterGoal c) { reported.add(new Object[]{enabled, a, b, c}); }
            @Override public void onClosed() { }
        };
        // The diastolic goal is kept as its own reference so the test can later check that
        // applyValues changed this very object.
        BloodPressureParameterGoal diastole = new BloodPressureParameterGoal(70, 90, BloodPressureType.DIASTOLE);
        BloodPressureGoal goal = new BloodPressureGoal("g", true, List.of(new BloodPressureParameterGoal(110, 140, BloodPressureType.SYSTOLE), diastole,
                new BloodPressureParameterGoal(50, 100, BloodPressureType.PULSE)), new SyncInfoData(null, 1L));
        BloodPressureItem sheet = new BloodPressureItem(true, context, goal, listener);
        RangeValuesItem row = sheet.diastolicRow;
        // Each list stays one step clear of the other side's stored value: the minimum list ends
        // at 89, below the maximum of 90, and the maximum list starts at 71, above the minimum of
        // 70. The pulse maximum list likewise starts at 51, above its minimum of 50.
        assertEquals(Integer.valueOf(89), last(row.minValues));
        assertEquals(Integer.valueOf(71), row.maxValues.get(0).value);
        assertEquals(Integer.valueOf(51), sheet.pulseRow.maxValues.get(0).value);

        // 90 is already the stored maximum, so valuesChanged stays false.
        row.onItemSelected(new TextDropdownItem<>(90, "90"), RangeValuesItem.ValuesScope.MAX_SCOPE);
        assertFalse("picking the current max is no change", row.valuesChanged);
        // The maximum list starts at 71, so index 14 holds 71 + 14 = 85.
        row.onItemSelected(row.maxValues.get(14), RangeValuesItem.ValuesScope.MAX_SCOPE);
        assertEquals(85, row.maxValue);
        // The rebuilt minimum list starts at 30 and ends at 85 - 1 = 84.
        assertEquals(Integer.valueOf(30), row.minValues.get(0).value);
        assertEquals("min list ends one below the new max", Integer.valueOf(84), last(row.minValues));
        assertEquals("the max list just picked from stays", 210, row.maxValues.size());

        // A single applyValues produces exactly one report, in which the diastolic goal carries
        // the new 70 to 85 range.
        sheet.applyValues();
        assertEquals(1, reported.size());
        assertEquals(new BloodPressureParameterGoal(70, 85, BloodPressureType.DIASTOLE), reported.get(0)[2]);
        assertEquals("written into the goal's own range", 85, diastole.max);
        // Pulse was never touched, so it is reported with its stored 50 to 100 range.
        assertEquals(new BloodPressureParameterGoal(50, 100, BloodPressureType.PULSE), reported.get(0)[3]);
    }

    /** A stored reading without an IHB answer reopens as "no information" and is saved without one; equal systolic and diastolic block saving. */
    @Test
    public void storedReadingWithoutAnswersKeepsThemUnsetAndRefusesEqualValues() {
        BloodPressureEntry form = new BloodPressureEntry(new Actions());
        AddUpdateMeasurementData data = new AddUpdateMeasurementData(null, 40, null);
        // The stored reading has systolic 128, diastolic 82 and pulse 66, as the asserts below
        // read back, and it leaves the IHB answer null.
        data.measurement = new SingleBloodPressureMeasurement("1700000000", 128, 82, null, 66, null, true, null, 2, "g2", new SyncInfoData(null, 1L), new AdditionalMeasurementInfoData());
        form.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, data);
        // Date and time are marked as picked so that only the values decide validity.
        form.hasDate = form.hasTime = true;
        // The lists start at 30, so value 82 sits at index 82 - 30 = 52, and its text pairs the
        // number with that list's own title.
        assertEquals("each list names its own value", "82 " + context.getString(R.string.edit_title_diastolic),
                form.diastole.get().items.get(82 - 30).textValue);
        assertEquals("128 " + context.getString(R.string.edit_title_systolic), form.systole.get().items.get(128 - 30).textValue);
        // The null IHB answer is preselected as NO_INFORMATION; the HSD dropdown shows
        // RESTING_NOT_PRESENT.
        assertEquals(Integer.valueOf(YesNoAnswer.NO_INFORMATION.ordinal()), form.ihb.get().selectedValue);
        assertEquals(Integer.valueOf(RestingAnswer.RESTING_NOT_PRESENT.ordinal()), form.hsd.get().selectedValue);
        assertFalse(form.hasInputChanged());
        // Saving without any edit keeps IHB null and HSD true, exactly as stored.
        SingleBloodPressureMeasurement saved = (SingleBloodPressureMeasurement) form.createMeasurement();
        assertNull(saved.ihb); assertEquals(Boolean.TRUE, saved.hsd);
        assertEquals(82, saved.diastolic); assertEquals(66, saved.pulseRate);

        // A diastolic of 128 equals the systolic, so the form is invalid even though the input has
        // now changed.
        pick(form.diastole.get(), 128);
        assertFalse("128 over 128 is refused", form.isFormValid());
        assertTrue(form.hasInputChanged());
        // 127 is one below the systolic, which is enough for the form to be valid again.
        pick(form.diastole.get(), 127);
        assertTrue(form.isFormValid());
    }

    /** mg/dL glucose: a new min raises the target list's start and a new max lowers its end, one step inside each. */
    @Test
    public void glucoseTargetListStaysOneStepInsideMinAndMax() {
        RangePickerViewModel.Actions actions = new RangePickerViewModel.Actions() {
            @Override public void onValuesChanged(float min, float target, float max) { }
            @Override public void onNoChange() { } };
        // For this goal in mg/dL, the target list runs from 90 to 170.
        RangePickerViewModel range = new RangePickerViewModel(GlucoseFormat.MG_DL, true, context, BloodGlucoseGoal.Companion.create(4.4f, 10f, 6.7f), actions);
        assertEquals(Float.valueOf(90f), range.targetValues.get(0).value);
        assertEquals(Float.valueOf(170f), last(range.targetValues));
        // A minimum of 100 moves the target list's start one step of 10 above it, to 110.
        range.onItemChanged(context, new TextDropdownItem<>(100f, "100"), RangePickerViewModel.Scope2.MIN_SCOPE);
        assertEquals(Float.valueOf(110f), range.targetValues.get(0).value);
        // A maximum of 150 moves the target list's end one step below it, to 140, and leaves the
        // start at 110.
        range.onItemChanged(context, new TextDropdownItem<>(150f, "150"), RangePickerViewModel.Scope2.MAX_SCOPE);
        assertEquals(Float.valueOf(140f), last(range.targetValues));
        assertEquals(Float.valueOf(110f), range.targetValues.get(0).value);
        // Moving the maximum leaves the minimum list untouched, so it still ends at 110.
        assertEquals("the min list still ends one step below the target", Float.valueOf(110f), last(range.minValues));
    }
}
