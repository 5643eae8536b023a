/*
 * Robolectric tests cover several hand-entry and edit view models: sleep, temperature, pulse
 * oximetry, activity, medicine, the water configurator, the calendar picker and the profile
 * editor. Each test builds a form, sets flags or picks values the way the screen would, and then
 * checks the save state. That state is read through a recording Actions object or listener, or
 * through the object that createMeasurement or a request builder returns. The shared helpers build
 * user settings with chosen units and wrap a stored measurement in the data that initialize
 * expects. Most forms need hasDate, and some also hasTime, set before their save state can become
 * true.
 */
package app.activityentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import activity.model.ActivityData;
import activity.model.ActivityTrackerSettings;
import android.content.Context;
import app.device.model.DeviceType;
import app.measurement3.AddUpdateMeasurementData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.medicine.ui.MedicineEditViewModel;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.registration.SubmissionType;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import app.ui.bloodpressure.PickerConfiguration;
import app.ui.profile.ProfileEditViewModel;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import calendar.CalendarPickerViewModel;
import calendar.DayItem;
import dropdown.DropDownSelection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quavinex.QuavinexMeasurementData;
import settings3.BiologicalSex;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import sleep.SleepData;
import water.configurator.WaterConfiguratorItem;
import water.configurator.WaterConfiguratorViewModel;

/** The hand-entry and edit forms: what they save, and when saving is offered. */
@RunWith(RobolectricTestRunner.class)
public class EntryFormsTest {
    /**
     * The Robolectric application context gives the forms access to resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects every setSaveEnabled value in order, so a test reads the latest report and not the
     * form's internal state.
     */
    private static final class Actions implements MeasurementEditViewModel.MeasurementEditActions {
        final List<Boolean> saveEnabled = new ArrayList<>();
        @Override public void setSaveEnabled(boolean isSaveEnabled) { saveEnabled.add(isSaveEnabled); }
        @Override public void onValueSelected(PickerConfiguration value, int position, int itemPosition) { } @Override public void onDirtyChanged(boolean isSaveEnabled) { }
        @Override public void onTimeSelected(Calendar start) { } @Override public void onDateSelected(Calendar start) { }
        /**
         * Throws IndexOutOfBoundsException if the form has not reported yet, so each test triggers
         * a report before reading it.
         */
        boolean last() { return saveEnabled.get(saveEnabled.size() - 1); }
    }
    /**
     * Only distance, temperature, birth time, height and sex vary; weight is metric, fluid is
     * litres and glucose is mg/dL, and every other position is null.
     */
    private static UserSettingsData settings(DistanceFormat distance, TemperatureFormat temperature, Long birth, Integer height, Gender sex) {
        return new UserSettingsData(null, null, null, null, "AB", birth, height, sex, null, null, null, null, null,
                distance, WeightFormat.METRIC, temperature, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0);
    }
    /**
     * The assignment alone triggers nothing, so the change listener is invoked afterwards, as a
     * user's pick would, to make the form react.
     */
    private static void pick(DropDownSelection<String> dropdown, String value) { dropdown.selectedValue = value; dropdown.changeListener.invoke(); }
    /**
     * The cast throws ClassCastException for an object that is not a SyncableModel; a null passes
     * through and means there is no stored entry.
     */
    private static AddUpdateMeasurementData stored(UserSettingsData settings, Object measurement) {
        AddUpdateMeasurementData data = new AddUpdateMeasurementData(settings, 40, Gender.MALE);
        data.measurement = (SyncableModel) measurement; return data;
    }

    /** Sleep: the start picker's hour index is one below the hours it saves; a stored entry reopens unchanged. */
    @Test
    public void sleepSavesPickedDurationsAndReopensUnchanged() {
        Actions actions = new Actions();
        SleepMeasurementViewModel form = new SleepMeasurementViewModel(actions);
        form.initialize(context, MeasurementEditViewModel.EditMode.ADD_NEW, new AddUpdateMeasurementData(null, 30, null));
        // Only the date is set so far, so the visibility check reports false.
        form.hasDate = true; form.checkSaveButtonVisibility(); assertFalse("no start duration picked yet", actions.last());
        // With showHours set, onTimeChanged fills the start duration; with it cleared, the call
        // below fills the end duration.
        form.showHours = true; form.onTimeChanged(7, 3); assertTrue(actions.last());
        form.showHours = false; form.onTimeChanged(0, 2);
        SleepData saved = (SleepData) form.createMeasurement();
        // The start hour index is one below the saved hours and minutes come in steps of ten: (7,
        // 3) gives 8 h 30 min = 30600 s, and (0, 2) gives 20 min = 1200 s.
        assertEquals(8 * 3600 + 30 * 60, saved.startDuration); assertEquals(Integer.valueOf(20 * 60), saved.endDuration);
        // Reopening the entry just saved in UPDATE mode must show no change.
        SleepMeasurementViewModel edit = new SleepMeasurementViewModel(new Actions()); edit.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, stored(null, saved));
        assertFalse(edit.hasInputChanged());
        edit.showHours = true; edit.onTimeChanged(8, 3);
        // Hour index 8 gives 9 h, and the stored 30 minutes are kept.
        assertEquals(9 * 3600 + 30 * 60, ((SleepData) edit.createMeasurement()).startDuration);
    }

    /** Temperature: shown in Fahrenheit, always stored in Celsius; a new entry waits for a value. */
    @Test
    public void temperatureIsShownInFahrenheitAndStoredInCelsius() {
        Actions actions = new Actions();
        TemperatureMeasurementViewModel form = new TemperatureMeasurementViewModel(actions);
        TemperatureData fever = new TemperatureData("1700000000", 37.0, TemperatureSite.FOREHEAD, null, new SyncInfoData(null, 1L), new AdditionalMeasurementInfoData());
        form.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, stored(settings(DistanceFormat.METRIC, TemperatureFormat.FAHRENHEIT, null, null, null), fever));
        // The stored 37.0 °C is shown as 37 × 9 / 5 + 32 = 98.6 °F.
        assertEquals("98.6", form.getTemperatureValue().get().selectedValue); assertFalse(form.hasInputChanged());
        pick(form.getTemperatureValue().get(), "100.4"); assertTrue(actions.last());
        // Picking 100.4 °F is stored as (100.4 - 32) × 5 / 9 = 38.0 °C.
        assertEquals(38.0, ((TemperatureData) form.createMeasurement()).temperature, 1e-4);
        TemperatureMeasurementViewModel add = new TemperatureMeasurementViewModel(actions);
        // There is no stored entry here, so the form starts with no temperature and saving stays
        // off until one is picked.
        add.initialize(context, MeasurementEditViewModel.EditMode.ADD_NEW, stored(settings(DistanceFormat.METRIC, TemperatureFormat.CELSIUS, null, null, null), null));
        add.hasDate = add.hasTime = true; add.checkSaveButtonVisibility(); assertFalse("no temperature picked", actions.last());
        // The picked text "37,5" uses a comma and is saved as 37.5 °C.
        pick(add.getTemperatureValue().get(), "37,5"); assertTrue(actions.last());
        assertEquals(37.5, ((TemperatureData) add.createMeasurement()).temperature, 1e-4);
    }

    /** Pulse oximetry: pulse and average saturation are required, the bounds optional and kept in step with the average. */
    @Test
    public void oximetryNeedsPulseAndSaturationAndBoundsFollowTheAverage() {
        Actions actions = new Actions();
        QuavinexMeasurementViewModel form = new QuavinexMeasurementViewModel(actions);
        form.initialize(context, MeasurementEditViewModel.EditMode.ADD_NEW, new AddUpdateMeasurementData(null, 30, null));
        form.hasDate = form.hasTime = true;
        // A pulse alone is not enough; saving also needs the average saturation.
        pick(form.pulseRateValue.get(), "72"); assertFalse("no saturation yet", actions.last());
        pick(form.oxygenSaturationValue.get(), "97"); assertTrue(actions.last());
        // Once the average is 97, the lower bound list ends one below it, at item 36.
        assertEquals("the lower bound ends at 96", "96", form.lowerBoundValue.get().items.get(36).value);
        QuavinexMeasurementData saved = (QuavinexMeasurementData) form.createMeasurement();
        // The bounds are optional, so the minimum saturation stays null when none is picked.
        assertEquals(97, saved.saturationAvg); assertEquals(72, saved.pulseAvg); assertEquals(null, saved.saturationMin);
        pick(form.upperBoundValue.get(), "99"); assertEquals(Integer.valueOf(99), ((QuavinexMeasurementData) form.createMeasurement()).saturationMax);
    }

    /** Activity: a stored day reopens unchanged with its calorie total; a new step count is saved. */
    @Test
    public void activityReopensUnchangedAndSavesNewSteps() {
        Actions actions = new Actions();
        ActivityAddUpdateViewModel form = new ActivityAddUpdateViewModel(actions, new ActivityTrackerSettings(DeviceType.AS80, 70f, 75f), "", "");
        // The two stored calorie values, 400 and 1600, add up to the 2000 total checked below.
        ActivityData day = new ActivityData("1700000000", 8000, 5400, null, 5000, 400, 1600, Collections.emptyList(), new SyncInfoData(null, 1L));
        form.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, stored(settings(DistanceFormat.METRIC, TemperatureFormat.CELSIUS, null, 180, Gender.MALE), day));
        // Reopened with its date and no edits, the form keeps saving off.
        form.hasDate = true; form.checkSaveButtonVisibility(); assertFalse("nothing changed", actions.last());
        ActivityData same = (ActivityData) form.createMeasurement();
        assertEquals(5400, same.exerciseTime); assertEquals(5000, same.distance);
        assertEquals("the calorie total is kept", 2000, same.caloriesBurned + same.basalMetabolicRate);
        // The comma in "9,500" is a thousands separator: the steps are saved as 9500, and the
        // changed value turns saving on.
        form.stepsText.set("9,500"); form.checkSaveButtonVisibility(); assertTrue(actions.last());
        assertEquals(9500, ((ActivityData) form.createMeasurement()).steps);
    }

    /** Medicine: saving is offered only for a valid form that differs from what was opened. */
    @Test
    public void medicineSaveFollowsEditsAndValidity() {
        MedicineData stored = new MedicineData("m1", "Ibuprofen", 400.0, DoseUnit.MG, 1.0, DoseForm.CAPSULE, null, Route.ORAL, null, null, null);
        MedicineEditViewModel form = new MedicineEditViewModel(context, null, stored);
        // Saving starts off because the form still matches the stored medicine.
        assertFalse(form.isSaveEnabled.get());
        form.nameInput.set("Ibuprofen retard"); assertTrue(form.isSaveEnabled.get());
        // Restoring the stored name turns saving off again, so the comparison is with the stored
        // values and not with whether any edit happened.
        form.nameInput.set("Ibuprofen"); assertFalse("back to what was stored", form.isSaveEnabled.get());
        // A dose that does not parse as a number blocks saving even though the form now differs.
        form.doseInput.set("one"); assertFalse("a dose that is no number", form.isSaveEnabled.get());
        form.doseInput.set("2"); assertTrue(form.isSaveEnabled.get()); assertEquals("2", form.state.get().dose);
    }

    /** Water configurator: two litres shown in fluid ounces, and the picker opened with the ounce bounds and the amount split. */
    @Test
    public void waterConfiguratorOpensPickerInTheUsersUnit() {
        List<Object[]> dialogs = new ArrayList<>();
        WaterConfiguratorItem.WaterConfiguratorActions actions = new WaterConfiguratorItem.WaterConfiguratorActions() {
            @Override public void showDialog(PickerConfiguration configuration, int mantissa, int exp) { dialogs.add(new Object[]{configuration, mantissa, exp}); }
            @Override public void onWaterAmountChanged(float newAmount) { } };
        WaterConfiguratorViewModel ounces = new WaterConfiguratorViewModel(actions, FluidFormat.FLUID_OUNCE);
        // Two litres show as 67.628 fl oz.
        assertEquals(67.628f, ounces.waterAmount.get(), 1e-4f); ounces.showDialogAction.invoke();
        PickerConfiguration.NumberBounds bounds = (PickerConfiguration.NumberBounds) ((PickerConfiguration) dialogs.get(0)[0]).bounds;
        // The picker bounds correspond to 0.5 and 10 litres expressed in fluid ounces.
        assertEquals(16.907f, bounds.valueMin, 1e-4f); assertEquals(338.14f, bounds.valueMax, 1e-3f);
        // 67.6 fl oz opens the picker split as 67 whole ounces and 6 tenths.
        assertEquals(67, dialogs.get(0)[1]); assertEquals("67.6 fl oz: whole ounces and tenths", 6, dialogs.get(0)[2]);
    }

    /**
     * Clearing the calendar and fixing the time at noon UTC keeps millis / 86400000 on the same
     * day number when comparing days.
     */
    private static long utc(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear(); calendar.set(year, month, day, 12, 0); return calendar.getTimeInMillis();
    }

    /** Calendar picker: months without data between two dates are filled in, also across a year; a tapped day is reported once. */
    @Test
    public void calendarFillsMissingMonthsAndReportsOneTap() {
        List<Calendar> taps = new ArrayList<>();
        CalendarPickerViewModel picker = new CalendarPickerViewModel(new calendar.DateSelectionListener() {
            @Override public void onDaySelected(Calendar day) { taps.add(day); } @Override public void onDismissed() { } },
                List.of(utc(2024, Calendar.FEBRUARY, 10), utc(2025, Calendar.MARCH, 5)), utc(2025, Calendar.MARCH, 1), false);
        // February to December 2024 is 11 months and January to March 2025 adds 3, which gives 14,
        // including the months with no data.
        assertEquals("February 2024 to March 2025", 14, picker.months.size());
        // FEBRUARY is 1, so at i = 11 the expression (1 + 11) % 12 = 0 checks that January follows
        // December across the year.
        for (int i = 0; i < 14; i++) assertEquals((Calendar.FEBRUARY + i) % 12, picker.months.get(i).monthCalendar.get(Calendar.MONTH));
        // Index 13 is the last month, March 2025, which contains the reference day.
        assertEquals("scrolled to the month nearest the reference", 13, picker.scroller.get());
        // Each selected day in the first month is clicked twice to check that a repeated tap is
        // not reported again.
        for (Object item : picker.months.get(0).days) if (item instanceof DayItem && ((DayItem) item).selected) { ((DayItem) item).onClick.invoke(); ((DayItem) item).onClick.invoke(); }
        // Comparing day numbers shows that the single reported tap is the data day of the first
        // month.
        assertEquals(1, taps.size()); assertEquals(utc(2024, Calendar.FEBRUARY, 10) / 86400000L, taps.get(0).getTimeInMillis() / 86400000L);
    }

    /** Profile: complete data validates; a name or a neutral profile's base sex differing from the stored one counts as a change. */
    @Test
    public void profileValidatesAndDetectsChanges() {
        // Each onValidationChanged call is stored as a pair of valid and changed, and each check
        // reads the latest pair.
        List<boolean[]> reports = new ArrayList<>();
        ProfileEditViewModel form = new ProfileEditViewModel(context, SubmissionType.PROFILE_DETAIL_UPDATE, new ProfileEditViewModel.ProfileEditListener() {
            @Override public void onValidationChanged(boolean valid, boolean changed) { reports.add(new boolean[]{valid, changed}); }
            @Override public void onBirthdaySelected(long millis) { } @Override public void onSaveEnabledChanged(boolean enabled) { } @Override public void onImageRequested() { }
        });
        form.bindProfile(new UserProfileDetailData("p1", null, null, null, null, BiologicalSex.NEUTRAL, "Anna", "Berg", null, null, null, Collections.emptyList(), null, null, false, 3, 0));
        form.bindUserData(settings(DistanceFormat.METRIC, TemperatureFormat.CELSIUS, 631152000000L, 170, Gender.FEMALE));
        // Bound profile and settings are complete and unedited, so the latest report is valid and
        // unchanged.
        form.updateValidationState(); assertTrue(reports.get(reports.size() - 1)[0]); assertFalse("all as stored", reports.get(reports.size() - 1)[1]);
        // The stored settings say female, so a neutral profile whose base sex is set to male
        // counts as changed.
        form.neutralBaseGender = BiologicalSex.MALE; form.updateValidationState();
        assertTrue("the base sex differs from the stored one", reports.get(reports.size() - 1)[1]);
        // The base sex is set back to match, and the surname edit alone is what must still count
        // as a change.
        form.neutralBaseGender = BiologicalSex.FEMALE; form.lastName.set("Borg");
        // The update request carries the neutral base sex, female, as its biological sex.
        assertTrue(reports.get(reports.size() - 1)[1]); assertEquals(Gender.FEMALE, form.createUpdateRequest().biologicalSex);
        form.validateInitials("A"); form.updateValidationState();
        // A single initial is refused, so the latest report is invalid.
        assertFalse("a single initial is refused", reports.get(reports.size() - 1)[0]);
    }
}
