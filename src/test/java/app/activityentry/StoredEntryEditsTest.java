/*
 * Reopens stored water, pulse-oximetry, blood-pressure and weight entries in UPDATE mode, and
 * builds a new activity entry in ADD_NEW mode. Each test checks that the form shows the stored
 * values and reports no change until the user edits. It also checks that createMeasurement carries
 * over fields the form never touches. stored() wraps a measurement with age 40 and MALE,
 * settings() picks the distance and weight units, and edits are made through dropdown listeners or
 * the form's own change and check methods.
 */
package app.activityentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import activity.model.ActivityData;
import activity.model.ActivityTrackerSettings;
import android.content.Context;
import app.answers.YesNoAnswer;
import app.device.model.DeviceType;
import app.intake.IntakeInputViewModel;
import app.measurement3.AddUpdateMeasurementData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.model8.TextDropdownItem;
import app.profile.model.Gender;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;
import app.water.model.WaterData;
import bloodpressure2.SingleBloodPressureMeasurement;
import dropdown.DropDownSelection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quavinex.QuavinexMeasurementData;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

/** Stored entries reopened for editing: they open unchanged, keep what the form does not show, and follow edits. */
@RunWith(RobolectricTestRunner.class)
public class StoredEntryEditsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static final class Actions implements MeasurementEditViewModel.MeasurementEditActions {
        final List<Boolean> saveEnabled = new ArrayList<>();
        @Override public void setSaveEnabled(boolean isSaveEnabled) { saveEnabled.add(isSaveEnabled); }
        @Override public void onValueSelected(app.ui.bloodpressure.PickerConfiguration value, int position, int itemPosition) { }
        @Override public void onTimeSelected(Calendar start) { } @Override public void onDateSelected(Calendar start) { }
        @Override public void onDirtyChanged(boolean isSaveEnabled) { }
        boolean last() { return saveEnabled.get(saveEnabled.size() - 1); }
    }
    /**
     * This helper is generic, so it fits String values, Integer hours and Integer answer ordinals
     * alike. Firing the listener after the write is what makes the form react.
     */
    private static <T> void pick(DropDownSelection<T> dropdown, T value) { dropdown.selectedValue = value; dropdown.changeListener.invoke(); }
    /**
     * Collects the values a dropdown offers, in display order, so tests can check its first and
     * last entries, its size and what it excludes.
     */
    private static <T> List<T> values(DropDownSelection<T> dropdown) {
        List<T> values = new ArrayList<>(); for (TextDropdownItem<T> item : dropdown.items) values.add(item.value); return values;
    }
    /**
     * The measurement is cast to SyncableModel, so it must be one. Passing null leaves nothing
     * stored, as the new activity entry needs.
     */
    private static AddUpdateMeasurementData stored(UserSettingsData settings, Object measurement) {
        AddUpdateMeasurementData data = new AddUpdateMeasurementData(settings, 40, Gender.MALE);
        data.measurement = (SyncableModel) measurement; return data;
    }
    /**
     * Only the distance and weight formats vary. Height 180, MALE and the other fields are the
     * same for the weight and activity tests.
     */
    private static UserSettingsData settings(DistanceFormat distance, WeightFormat weight) {
        return new UserSettingsData(null, null, null, null, "AB", null, 180, Gender.MALE, null, null, null, null, null,
                distance, weight, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0);
    }

    /** Water: each glass of a past day offers every hour but those of the other glasses; removing one frees its hour and drops it from the save. */
    @Test
    public void storedWaterDayKeepsHoursApartAndRemovingAGlassFreesItsHour() {
        WaterEntryViewModel form = new WaterEntryViewModel(new Actions(), FluidFormat.LITRE, DateTimeFormatSettings.DEFAULT);
        // The day is set before initialize. The hour check below relies on this day lying in the
        // past, so that all 24 hours are offered.
        form.endTime.set(2024, Calendar.MARCH, 10, 12, 0);
        // LinkedHashMap keeps the glass order 8 then 12, which is the order the assertions expect
        // in form.entries.
        Map<Integer, Double> amounts = new LinkedHashMap<>(); amounts.put(8, 0.25); amounts.put(12, 0.5);
        form.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, stored(null, new WaterData("1710064800", amounts, amounts, new SyncInfoData(null, 1L), new AdditionalMeasurementInfoData())));
        form.hasDate = true;
        assertEquals(2, form.entries.size());
        IntakeInputViewModel morning = form.entries.get(0), noon = form.entries.get(1);
        assertEquals("0.25", morning.waterIntake.get());
        assertEquals(Integer.valueOf(8), morning.intakeNote.get().selectedValue);
        assertFalse("hour 12 belongs to the other glass", values(morning.intakeNote.get()).contains(12));
        // Of the 24 hours, hour 12 is held by the other glass, which leaves 23.
        assertEquals("a past day offers all 24 hours", 23, values(morning.intakeNote.get()).size());
        assertEquals(amounts, ((WaterData) form.createMeasurement()).amounts);

        // onCancel removes the noon glass from entries and returns hour 12 to the remaining
        // picker, so its list grows from 23 to 24.
        noon.onCancel.invoke();
        assertEquals(1, form.entries.size());
        assertEquals(24, values(morning.intakeNote.get()).size());
        assertTrue("a glass removed is a change", form.hasInputChanged());
        // Only the 8 o'clock glass is left in the saved amounts.
        assertEquals(Map.of(8, 0.25), ((WaterData) form.createMeasurement()).amounts);
    }

    /** Pulse oximetry: stored bounds reopen unchanged and frame the average; a new average moves both ranges; missing bounds stay missing. */
    @Test
    public void storedOximetryReopensUnchangedAndRangesFollowTheAverage() {
        QuavinexMeasurementViewModel form = new QuavinexMeasurementViewModel(new Actions());
        // As the assertions read them, 99 is the upper bound, 90 the lower bound, 97 the average
        // and 70 the pulse rate.
        form.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, stored(null, new QuavinexMeasurementData("1700000000", 99, 90, 97, 70, 1700000000L, 1700000000L, new SyncInfoData(null, 1L), new AdditionalMeasurementInfoData())));
        assertEquals("90", form.lowerBoundValue.get().selectedValue); assertEquals("99", form.upperBoundValue.get().selectedValue);
        assertEquals("97", form.oxygenSaturationValue.get().selectedValue); assertEquals("70", form.pulseRateValue.get().selectedValue);
        assertFalse(form.hasInputChanged());
        // The average picker is framed by the stored bounds, running from 90 first to 99 last.
        List<String> average = values(form.oxygenSaturationValue.get());
        assertEquals("90", average.get(0)); assertEquals("99", average.get(average.size() - 1));
        // Picking an average of 93 caps the lower-bound list at 93 and starts the upper-bound list
        // at 93. The already selected 90 and 99 stay selected.
        pick(form.oxygenSaturationValue.get(), "93");
        List<String> lower = values(form.lowerBoundValue.get()), upper = values(form.upperBoundValue.get());
        assertEquals("93", lower.get(lower.size() - 1)); assertEquals("93", upper.get(0));
        assertEquals("the bounds picked are kept", "90", form.lowerBoundValue.get().selectedValue);
        assertTrue(form.hasInputChanged());
        assertEquals(93, ((QuavinexMeasurementData) form.createMeasurement()).saturationAvg);

        QuavinexMeasurementViewModel bare = new QuavinexMeasurementViewModel(new Actions());
        // With both bounds null, the form leaves them unset and reports no change, and saving
        // writes null back alongside the average of 95.
        bare.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, stored(null, new QuavinexMeasurementData("1700000000", null, null, 95, 64, 1700000000L, 1700000000L, new SyncInfoData(null, 1L), new AdditionalMeasurementInfoData())));
        assertFalse(bare.hasInputChanged());
        QuavinexMeasurementData saved = (QuavinexMeasurementData) bare.createMeasurement();
        assertNull(saved.saturationMin); assertNull(saved.saturationMax); assertEquals(95, saved.saturationAvg);
    }

    /** Blood pressure: the stored answers reopen selected; editing one keeps the other and the stored values. */
    @Test
    public void storedBloodPressureReopensItsAnswersAndKeepsTheRest() {
        Actions actions = new Actions();
        BloodPressureEntry form = new BloodPressureEntry(actions);
        // 130 is read back as systolic. userId 1 and groupId "g1" are not shown by the form, yet
        // they must survive the save unchanged.
        form.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, stored(null, new SingleBloodPressureMeasurement("1700000000", 130, 85, null, 70, true, false, true, 1, "g1", new SyncInfoData(null, 1L), new AdditionalMeasurementInfoData())));
        // The chained assignment sets both flags to true.
        form.hasDate = form.hasTime = true;
        assertEquals(Integer.valueOf(YesNoAnswer.YES.ordinal()), form.ihb.get().selectedValue);
        assertFalse(form.hasInputChanged());
        // Answers are picked by their YesNoAnswer ordinal, which is the Integer the dropdown
        // holds.
        pick(form.ihb.get(), YesNoAnswer.NO.ordinal());
        assertTrue(actions.last());
        SingleBloodPressureMeasurement saved = (SingleBloodPressureMeasurement) form.createMeasurement();
        // ihb follows the edit to false, while hsd is saved as false, as stored.
        assertEquals(Boolean.FALSE, saved.ihb); assertEquals(Boolean.FALSE, saved.hsd);
        assertEquals(130, saved.systolic); assertEquals(Integer.valueOf(1), saved.userId); assertEquals("g1", saved.groupId);
    }

    /** Weight in pounds: a stored weight reopens in pounds unchanged and is saved back in kilograms. */
    @Test
    public void storedWeightReopensInPoundsAndSavesKilograms() {
        WeightEditViewModel form = new WeightEditViewModel(new Actions(), true);
        // As the assertions read them, the stored record has a 70 kg weight, 3 kg bone weight and
        // 20 % body fat; the other optional fields are null.
        app.weight.WeightMeasurement weight = new app.weight.WeightMeasurement("1700000000", 70f, 3f, null, null, 20f, null, null, null, null,
                app.weight.WeightUserMode.NONE, null, null, null, new SyncInfoData(null, 1L), new AdditionalMeasurementInfoData(), 0);
        form.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, stored(settings(DistanceFormat.IMPERIAL, WeightFormat.IMPERIAL), weight));
        // 70 kg is about 154.3 lb. The field text may use a comma as decimal separator, so it is
        // normalised before Float.parseFloat.
        assertEquals(154.3f, Float.parseFloat(form.getWeightField().get().selectedValue.replace(',', '.')), 0.05f);
        assertFalse(form.hasInputChanged());
        app.weight.WeightMeasurement saved = (app.weight.WeightMeasurement) form.createMeasurement();
        // The round trip 70 kg → 154.3 lb → kg lands within 0.05 of the stored values, and the
        // percentage is saved as stored.
        assertEquals(70f, saved.weight, 0.05f); assertEquals(3f, saved.boneWeight, 0.05f); assertEquals(20f, saved.bodyFatPercentage, 1e-4f);
        // Picking a water percentage is a real edit, so hasInputChanged turns true.
        pick(form.getWaterField().get(), "55.0");
        assertTrue(form.hasInputChanged());
    }

    /** Activity in miles: a new day needs steps, duration and distance; miles are saved as metres, the picker index as minutes. */
    @Test
    public void newActivityInMilesIsSavedInMetres() {
        Actions actions = new Actions();
        ActivityAddUpdateViewModel form = new ActivityAddUpdateViewModel(actions, new ActivityTrackerSettings(DeviceType.AS80, 70f, 75f), "", "");
        // Imperial distance with nothing stored gives a new entry whose distance is typed in
        // miles.
        form.initialize(context, MeasurementEditViewModel.EditMode.ADD_NEW, stored(settings(DistanceFormat.IMPERIAL, WeightFormat.METRIC), null));
        form.hasDate = true;
        // The comma in "12,345" is a grouping separator; the saved step count is 12345.
        form.stepsText.set("12,345"); form.checkSaveButtonVisibility();
        assertFalse("no duration or distance yet", actions.last());
        // Hour 1 with minute-picker index 2 is saved as 5400 s of exercise time.
        form.onTimeChanged(1, 2);
        // checkSaveButtonVisibility is called after each text change because the test reads the
        // most recently reported save state.
        form.setDistanceText("2"); form.checkSaveButtonVisibility();
        assertTrue(form.distanceText.get().endsWith(context.getString(com.obbetia.healthmanager.R.string.unit_miles_short)));
        assertTrue(actions.last());
        ActivityData saved = (ActivityData) form.createMeasurement();
        assertEquals(12345, saved.steps); assertEquals(5400, saved.exerciseTime);
        // 2 mi × 1609.344 m ≈ 3218.7 m, which is saved as 3219.
        assertEquals("2 mi = 3.219 km", 3219, saved.distance);
    }
}
