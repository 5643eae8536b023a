/*
 * Robolectric tests that drive the settings screens' view models the way the UI would, by setting
 * their observable fields or calling their listeners, and then check what reaches the callbacks
 * that take the place of screens and stores. Each test builds its own view model with anonymous or
 * lambda callbacks that record into local lists or one-element counter arrays. Only the
 * application context and one fixed date-time format are shared between tests. Unit handling is
 * checked by tracing a value out and back: millilitres and fluid ounces to litres, mg/dL to
 * mmol/L, and pounds to kilograms.
 */
package app.activitygoal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import activity.model.ActivityData;
import activity.model.ActivityTrackerSettings;
import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;
import alarm.AlarmActions;
import alarm.AlarmItemViewModel;
import alarm.AlarmViewModel;
import alarm2.Alarm;
import alarm2.WeekDay;
import android.content.Context;
import app.activityentry.ActivityAddUpdateViewModel;
import app.activityentry.MeasurementEditViewModel;
import app.device.model.DeviceType;
import app.diet.DietType;
import app.filter.CategoryViewModel;
import app.glucose2.BloodGlucoseGoal;
import app.intake.ContainerPickerViewModel;
import app.intake.ContainerType;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.measurement3.AddUpdateMeasurementData;
import app.profile.model.Gender;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import app.ui.bloodpressure.PickerConfiguration;
import app.ui.bloodpressure.RangePickerViewModel;
import app.ui.bloodpressure.TempoPickerViewModel;
import app.model8.TextDropdownItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.*;

/** List-item view models of the settings screens: what an edit changes, and what goes out on save. */
@RunWith(RobolectricTestRunner.class)
public class SettingsItemViewModelsTest {
    /**
     * Application context from Robolectric, used by the view models that read string resources and
     * by the layout inflation in the water widget test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One fixed format shared by the alarm view models; the assertions compare names, times and
     * day labels, not formatted strings.
     */
    private static final DateTimeFormatSettings FORMAT = new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.LITTLE, DateTimeFormatSettings.Separator.DOT, DateTimeFormatSettings.TimeFormat.STANDARD, DateTimeFormatSettings.WeekStart.SUNDAY);

    /** Alarm editor: the edited name, time and days are saved under the alarm's id; without canSave only the name error shows. */
    @Test
    public void alarmEditorSavesEditsOnceAndRowFollowsTheAlarm() {
        // The one-element array lets the anonymous callback increment a counter the test can read,
        // because captured locals must be effectively final.
        List<Alarm> saved = new ArrayList<>(); int[] closed = {0};
        AlarmActions actions = new AlarmActions() {
            @Override public void saveAlarm(Alarm alarm) { saved.add(alarm); } @Override public void updateAlarm(Alarm alarm) { }
            @Override public void deleteAlarm(Alarm alarm) { } @Override public void close() { closed[0]++; } @Override public void showError() { } };
        // The stored alarm is 08:00, active, Monday only, with id a1 and number 3; the edits below
        // must keep the id, activation and number while replacing the name, time and days.
        Alarm stored = new Alarm("a1", "Pills", 8, 0, true, Collections.singletonList(WeekDay.MONDAY), new SyncInfoData(null, 1L), null, 3);
        AlarmViewModel editor = new AlarmViewModel(context, actions, stored, true, true, FORMAT, true, true, true, true);
        // Index 0 of weekDays is Monday, so the stored day starts selected; index 4 comes out as
        // Friday in the saved alarm.
        assertTrue(editor.weekDays.get(0).selected.get());
        // The time goes in through the picker listener, as the UI sets it; 7 and 45 must come out
        // as hour 7 and minute 45.
        editor.name.set("Walk"); editor.timeChangeListener.onTimeChanged(null, 7, 45);
        editor.weekDays.get(0).selected.set(false); editor.weekDays.get(4).selected.set(true);
        // Only saveAlarm records anything, so the saved list is the single place the result can
        // appear.
        editor.save();
        Alarm out = saved.get(0);
        assertEquals("a1", out.id); assertEquals("Walk", out.name); assertEquals(7, out.hour); assertEquals(45, out.minute);
        assertEquals(Collections.singletonList(WeekDay.FRIDAY), out.alarmWeekDays); assertTrue(out.isActivated); assertEquals(Integer.valueOf(3), out.number);
        // Detaching twice must close only once, and a save after detach must not reach the
        // actions.
        editor.detach(); editor.detach(); editor.save();
        assertEquals(1, closed[0]); assertEquals("nothing saved after detach", 1, saved.size());
        // With the two flags after FORMAT set to false, save raises the name error instead of
        // calling saveAlarm, so the saved count stays at one.
        AlarmViewModel readOnly = new AlarmViewModel(context, actions, stored, true, true, FORMAT, false, false, true, true);
        readOnly.save(); assertTrue(readOnly.showNameError.get()); assertEquals(1, saved.size());

        List<Object[]> switched = new ArrayList<>();
        // The list row is built for the stored alarm; its actions record each switch change
        // together with the alarm it was reported for.
        AlarmItemViewModel row = new AlarmItemViewModel(context, stored, true, true, true, FORMAT, new AlarmItemViewModel.AlarmItemActions() {
            @Override public void onAlarmChanged(Alarm a, boolean w, boolean e, boolean c, DateTimeFormatSettings s) { }
            @Override public void onAlarmEnabled(Alarm alarm, boolean enabled) { switched.add(new Object[]{alarm, enabled}); } });
        // Setting alarmField to the edited alarm must refresh the row's name and day label, and
        // later switch events must carry this alarm rather than the one given to the constructor.
        row.alarmField.set(out);
        // With one day selected, the label is just that day's name from the app's weekday
        // resources.
        assertEquals("Walk", row.name.get()); assertEquals(context.getString(app.resourcemap.WeekdayResources.getWeekdayNameRes(WeekDay.FRIDAY)), row.weekDaysField.get());
        row.enabledField.set(false);
        assertEquals(1, switched.size()); assertEquals("reported for the alarm shown now", out, switched.get(0)[0]); assertEquals(false, switched.get(0)[1]);
    }

    /** Activity goal: a heart-rate device gets zones from 220 minus age; the selection and zone items show them. */
    @Test
    public void goalSelectionAndZonesFollowTheComputedHeartRate() {
        // The birth timestamp gives getAge a value, from which the expected maximum pulse is
        // derived below.
        UserSettingsData user = new UserSettingsData(null, null, null, null, "AB", 631152000000L, 180, Gender.MALE, null, null, null, null, null,
                DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0);
        // The 220 minus age rule the factory is expected to apply; for example, a user aged 30
        // would give 190.
        int max = 220 - user.getAge();
        // A goal with only a step count: its heart-rate fields are null, so the factory must fill
        // them for a heart-rate device.
        ActivityGoalData plain = new ActivityGoalData("g1", 12000, null, null, null, new SyncInfoData(null, 1L));
        // For AS97 the factory computes the maximum pulse and default zones from the user and
        // enables heart-rate setup even though the caller passed false.
        ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem item =
                ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem.factory.create(DeviceType.AS97, false, plain, user);
        ActivityGoalHeartRate zones = item.currentGoal.heartRate;
        assertEquals("g1", item.currentGoal.id); assertEquals(12000, item.currentGoal.activityGoal);
        assertEquals(Integer.valueOf(max), item.currentGoal.maxActivityPulse); assertEquals(ActivityGoalHeartRate.DEFAULT.calculate(max), zones);
        assertTrue(item.canSetUpHeartRateGoal);
        assertFalse("other devices follow the caller's flag", ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem.factory.create(DeviceType.AS80, false, plain, user).canSetUpHeartRateGoal);

        // The step option list exists before any goal is selected, hence the size check ahead of
        // the selection.
        ActivityGoalSelectionViewModel selection = new ActivityGoalSelectionViewModel(null);
        assertEquals(199, selection.stepGoalOptions.size());
        // Setting the selection fills stepGoal, activityPulse, the pulse options and goalText from
        // the chosen item.
        selection.selection.set(item);
        assertEquals(Integer.valueOf(12000), selection.stepGoal.get().value); assertEquals(Integer.valueOf(80), selection.activityPulse.get().value);
        assertEquals(186, selection.activityPulseOptions.size()); assertEquals(String.valueOf(max), selection.goalText.get()); assertTrue(selection.canSetUpHeartRateGoal.get());

        // The zone editor reads the same computed zones; each option list is bounded by the
        // neighbouring zones.
        HeartRateZonesViewModel zonesItem = new HeartRateZonesViewModel(null, true);
        zonesItem.goals.set(item);
        assertEquals(Integer.valueOf(zones.restingZone), zonesItem.restingZone.get().value); assertEquals(Integer.valueOf(zones.anaerobicZone), zonesItem.anaerobicZone.get().value);
        assertEquals("resting zone up to below fat burning", Integer.valueOf(zones.fatBurningZone - 1), lastValue(zonesItem.restingZoneOptions));
        assertEquals("anaerobic zone from above stable to max - 1", Integer.valueOf(zones.stableZone + 1), zonesItem.anaerobicZoneOptions.get(0).value);
        // The anaerobic list stops one below the maximum pulse, which itself goes to maxPulseText
        // as text.
        assertEquals(Integer.valueOf(max - 1), lastValue(zonesItem.anaerobicZoneOptions)); assertEquals(String.valueOf(max), zonesItem.maxPulseText.get());
    }

    /**
     * Value of a list's last dropdown item; on an empty list the index is -1 and get throws.
     */
    private static <T> T lastValue(List<TextDropdownItem<T>> items) { return items.get(items.size() - 1).value; }

    /** Diet categories keep one flagged; the water container picker steps through the presets. */
    @Test
    public void categoryKeepsOneFlaggedAndContainerPickerSteps() {
        List<DietType> reported = new ArrayList<>();
        // The offered categories in order, VEGAN then LACTOSE_FREE, become categoryItems 0 and 1.
        CategoryViewModel.CategorySelection offered = new CategoryViewModel.CategorySelection();
        offered.selected.addAll(Arrays.asList(DietType.VEGAN, DietType.LACTOSE_FREE));
        CategoryViewModel categories = new CategoryViewModel(new CategoryViewModel.CategoryListener() {
            // The third argument marks VEGAN as current, so item 0 starts flagged.
            @Override public void onCategoryChanged(DietType category) { reported.add(category); } @Override public void onReset() { } }, offered, DietType.VEGAN);
        assertEquals(2, categories.categoryItems.size()); assertTrue(categories.categoryItems.get(0).flag.get());
        // Both steps are needed, as in the UI: the binding sets the flag, then the toggle callback
        // clears the other item and reports the new category once.
        categories.categoryItems.get(1).flag.set(true); categories.categoryItems.get(1).onToggle.invoke(true);
        assertFalse(categories.categoryItems.get(0).flag.get()); assertEquals(Collections.singletonList(DietType.LACTOSE_FREE), reported);

        List<Double> checked = new ArrayList<>();
        // The validator records each litre amount and accepts anything above -0.4, so a +0.5 step
        // passes.
        ContainerPickerViewModel picker = new ContainerPickerViewModel("ml", FluidFormat.LITRE, v -> { checked.add(v); return v > -0.4; });
        // Index 0 is the first preset, the 200 ml glass, so there is nothing smaller to step down
        // to.
        assertEquals("200 ml", picker.containerLabel.get()); assertFalse(picker.canDecrease.get());
        // Index 2 is the last preset, the 500 ml bottle, so increase is disabled there.
        picker.selectedIndex.set(2);
        assertEquals(ContainerType.BOTTLE, picker.selectedContainer.get()); assertEquals("500 ml", picker.containerLabel.get());
        assertFalse(picker.canIncrease.get()); assertTrue(picker.canDecrease.get());
        // updateAmount(false) hands the validator +0.5 litres, the bottle converted from
        // millilitres; it is accepted, so amountInvalid stays false.
        picker.updateAmount(false); assertEquals(0.5, checked.get(0), 1e-6); assertFalse(picker.amountInvalid.get());
        // in fl oz the bottle (16 fl oz) is checked against the amount stored in litres
        ContainerPickerViewModel ounces = new ContainerPickerViewModel("fl oz", FluidFormat.FLUID_OUNCE, v -> { checked.add(v); return true; });
        // At the same index in ounces, the bottle is shown as 16 fl oz.
        ounces.selectedIndex.set(2); assertEquals("16 fl oz", ounces.containerLabel.get());
        // 16 fl oz divided by 33.814 fl oz per litre is about 0.473 litres, the value the
        // validator must receive.
        ounces.updateAmount(false); assertEquals(16 / 33.814, checked.get(1), 1e-3);
    }

    /** The water widget's button worded Add hands the validator the glass (0.2 l), not its negative. */
    @Test
    public void waterWidgetButtonWordedAddAddsTheContainer() {
        List<Double> checked = new ArrayList<>();
        // This validator rejects, which does not change the amount it is handed.
        ContainerPickerViewModel picker = new ContainerPickerViewModel("ml", FluidFormat.LITRE, v -> { checked.add(v); return false; });
        // Inflating the real widget layout makes the click go through the buttons' bindings rather
        // than a direct call on the view model.
        app.databinding.CounterViewBinding row = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(context), com.obbetia.healthmanager.R.layout.item_water_widget, null, false);
        // Binds the picker to the layout variable and runs the bindings at once, so the button
        // texts and click handlers exist before the click.
        row.setVariable(35, picker); row.executePendingBindings();
        ("Add".contentEquals(row.onButton.getText()) ? row.onButton : row.offButton).performClick();
        // The first preset, 0.2 litres, arrives positive, so the button worded Add adds the glass.
        assertEquals(0.2, checked.get(0), 1e-6);
    }

    /** The default glucose goal's one target point spans the whole (UTC) day: 00:00:00 to 23:59:59. */
    @Test
    public void defaultGlucoseTargetSpansTheDay() {
        // createDefault is reached through the Kotlin companion; only the first target point is
        // checked.
        app.glucose2.GlucoseTargetPoint point = BloodGlucoseGoal.Companion.createDefault().targetPoints.get(0);
        // Dividing milliseconds by 1000 and taking the result modulo 86400 gives seconds into the
        // UTC day; a start at midnight gives 0.
        assertEquals(0, point.startTime / 1000 % 86400); assertEquals(86399, point.endTime / 1000 % 86400);
        // Dividing milliseconds by 86400000 gives a UTC day index; equal indexes mean the end does
        // not fall on the next day.
        assertEquals("the same day", point.startTime / 86400000, point.endTime / 86400000);
    }

    /** Glucose range: lists keep min < target < max; changes go out in mmol/L, and only when ordered. */
    @Test
    public void glucoseRangeKeepsOrderAndSubmitsInStorageUnits() {
        List<float[]> sent = new ArrayList<>(); int[] noChange = {0};
        RangePickerViewModel.Actions actions = new RangePickerViewModel.Actions() {
            @Override public void onValuesChanged(float min, float target, float max) { sent.add(new float[]{min, target, max}); }
            @Override public void onNoChange() { noChange[0]++; } };
        // mg/dL display over the default goal, whose target shows as 120.
        RangePickerViewModel range = new RangePickerViewModel(GlucoseFormat.MG_DL, true, context, BloodGlucoseGoal.Companion.createDefault(), actions);
        assertEquals(Float.valueOf(120f), range.targetItem.value);
        assertEquals("min list ends one step below the target", Float.valueOf(110f), range.minValues.get(range.minValues.size() - 1).value);
        // With no edits, submitting reports no change instead of resending the defaults.
        range.submitValues(); assertEquals(1, noChange[0]);
        // Raising the target to 150 rebuilds the neighbouring lists 10 below and above it, so min
        // now ends at 140 and max starts at 160.
        range.onItemChanged(context, new TextDropdownItem<>(150f, "150"), RangePickerViewModel.Scope2.TARGET_SCOPE);
        assertEquals(Float.valueOf(140f), range.minValues.get(range.minValues.size() - 1).value);
        assertEquals(Float.valueOf(160f), range.maxValues.get(0).value);
        range.submitValues();
        // Values go out in mmol/L: 150 / 18 is about 8.33, while min and max keep the default
        // values, 4.4 and 10.
        assertEquals(4.4f, sent.get(0)[0], 0.01f); assertEquals(150f / 18, sent.get(0)[1], 0.001f); assertEquals(10f, sent.get(0)[2], 0.01f);
        // A max of 100 under the 150 target breaks min < target < max, so the next submit sends
        // nothing.
        range.onItemChanged(context, new TextDropdownItem<>(100f, "100"), RangePickerViewModel.Scope2.MAX_SCOPE);
        range.submitValues(); assertEquals("max below target is not sent", 1, sent.size());
    }

    /** Weight goal: shown in pounds, sent back in kilograms; an untouched item reports no change. */
    @Test
    public void weightGoalRoundTripsPounds() {
        List<Object[]> sent = new ArrayList<>(); int[] noChange = {0};
        TempoPickerViewModel.Actions actions = new TempoPickerViewModel.Actions() {
            @Override public void openPicker(PickerConfiguration c, int p, int s) { } @Override public void onCancel() { }
            @Override public void onNoChange() { noChange[0]++; }
            @Override public void onTempoChanged(boolean enabled, StepSpeed speed, float value) { sent.add(new Object[]{enabled, speed, value}); }
            @Override public void onInfoClick() { } };
        // Imperial display of a goal shown as 80 kg: 80 × 2.20462 is about 176.37 lb, which is
        // shown as 176.4 and split into whole and tenth digits.
        TempoPickerViewModel tempo = new TempoPickerViewModel(true, context, WeightFormat.IMPERIAL, new Goal("w1", true, 90f, 80f, StepSpeed.MEDIUM, new SyncInfoData(null, 1L)), actions, true);
        assertEquals(176, tempo.integerPart); assertEquals(4, tempo.fractionPart); assertTrue(tempo.valueText.get().startsWith("176.4"));
        // Left untouched, submit reports no change.
        tempo.submitTempo(); assertEquals(1, noChange[0]);
        // Switching the goal off counts as a change, so submit sends it with the speed kept and
        // the value converted back: 176.4 lb is about 80.01 kg, inside the 0.05 tolerance.
        tempo.enabled.set(false); tempo.submitTempo();
        assertEquals(false, sent.get(0)[0]); assertEquals(StepSpeed.MEDIUM, sent.get(0)[1]); assertEquals(80f, (float) sent.get(0)[2], 0.05f);
    }

    /** Activity entry: a calorie total typed over a stored day is what gets saved. */
    @Test
    public void typedCaloriesAreSaved() {
        MeasurementEditViewModel.MeasurementEditActions actions = new MeasurementEditViewModel.MeasurementEditActions() {
            @Override public void setSaveEnabled(boolean e) { } @Override public void onValueSelected(PickerConfiguration v, int p, int i) { } @Override public void onDirtyChanged(boolean e) { }
            @Override public void onTimeSelected(java.util.Calendar s) { } @Override public void onDateSelected(java.util.Calendar s) { } };
        ActivityAddUpdateViewModel form = new ActivityAddUpdateViewModel(actions, new ActivityTrackerSettings(DeviceType.AS80, 70f, 75f), "", "");
        AddUpdateMeasurementData data = new AddUpdateMeasurementData(new UserSettingsData(null, null, null, null, "AB", null, 180, Gender.MALE, null, null, null, null, null,
                DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0), 40, Gender.MALE);
        // The stored day with 8000 steps, which the form must carry over where it is not edited.
        data.measurement = new ActivityData("1700000000", 8000, 5400, null, 5000, 400, 1600, Collections.emptyList(), new SyncInfoData(null, 1L));
        // UPDATE mode loads the stored day into the form before the calorie edit is made.
        form.initialize(context, MeasurementEditViewModel.EditMode.UPDATE, data);
        // The total is typed as text, the way the field's binding sets it.
        form.caloriesText.set("2500");
        ActivityData saved = (ActivityData) form.createMeasurement();
        // The typed total may be split between active and basal calories, so only their sum is
        // checked; steps keep the stored 8000.
        assertEquals(2500, saved.caloriesBurned + saved.basalMetabolicRate); assertEquals(8000, saved.steps);
    }
}
