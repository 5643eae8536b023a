/*
 * Drives three view models against the Robolectric application: the glucose range picker's value
 * lists and what submitting reports, the date/time selector's picks, picker toggling and reloads,
 * and the weight dashboard tile. Each test collects its callbacks into local lists or counters and
 * then asserts on them. The helpers at the end build a weight tile whose callbacks do nothing, and
 * a WeightMeasurement in which only the weight, BMI and user mode vary.
 */
package app.ui.bloodpressure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.core.content.ContextCompat;
import app.category.DateTimeSelectorItem;
import app.glucose2.BloodGlucoseGoal;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.model8.CategoryProgressItem;
import app.model8.TextDropdownItem;
import app.settings.DateTimeFormatSettings;
import app.settings.Priority;
import app.sync.SyncInfoData;
import app.units2.UnitLabelResolver;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import com.obbetia.healthmanager.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import measurement.types.MeasurementType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.GlucoseFormat;
import settings3.WeightFormat;

/**
 * The glucose goal range picker in mmol/L, the date/time selector of the measurement lists after a time pick and a
 * data reload, and the dashboard weight tile in pounds, without or with an inactive goal, and at the BMI band edges.
 */
@RunWith(RobolectricTestRunner.class)
public class GlucoseRangeTileAndDayPickerTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets this field afresh.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** mmol/L lists reach their upper limits (target one step below max, max up to 14.4); an unchanged pick is no change. */
    @Test
    public void mmolRangeOffersEveryStepUpToItsLimits() {
        // stored keeps each triple from onValuesChanged, and unchanged counts onNoChange calls.
        // The one-element array lets the anonymous class change the count.
        List<float[]> stored = new ArrayList<>(); int[] unchanged = {0};
        RangePickerViewModel.Actions actions = new RangePickerViewModel.Actions() {
            @Override public void onValuesChanged(float min, float target, float max) { stored.add(new float[]{min, target, max}); }
            @Override public void onNoChange() { unchanged[0]++; } };
        // The goal has min 4.4, max 10 and target 6, as the triple submitted at the end confirms.
        RangePickerViewModel range = new RangePickerViewModel(GlucoseFormat.MMOL_L, true, context, BloodGlucoseGoal.Companion.create(4.4f, 10f, 6f), actions);
        String unit = context.getString(UnitLabelResolver.getUnitNameRes(GlucoseFormat.MMOL_L));
        assertEquals(Float.valueOf(3.3f), range.minValues.get(0).value);
        // The min list ends at 5.9, one 0.1 step below the target of 6. Its text is the value with
        // one decimal, followed by the unit label.
        assertEquals("5.9 " + unit, last(range.minValues).textValue);
        assertEquals("target may be one step below max", Float.valueOf(9.9f), last(range.targetValues).value);
        // The max list starts at 6.1, one step above the target.
        assertEquals(Float.valueOf(6.1f), range.maxValues.get(0).value);
        assertEquals("max runs to the 14.4 ceiling", Float.valueOf(14.4f), last(range.maxValues).value);
        // Picking 6.0, the current target, means submitValues reports onNoChange and stores
        // nothing.
        range.onItemChanged(context, new TextDropdownItem<>(6f, "6.0"), RangePickerViewModel.Scope2.TARGET_SCOPE);
        range.submitValues();
        assertEquals(1, unchanged[0]); assertTrue(stored.isEmpty());
        range.onItemChanged(context, new TextDropdownItem<>(7f, "7.0"), RangePickerViewModel.Scope2.TARGET_SCOPE);
        // Moving the target to 7 moves the bounds of the neighbouring lists: min now ends at 6.9
        // and max starts at 7.1.
        assertEquals(Float.valueOf(6.9f), last(range.minValues).value);
        assertEquals(Float.valueOf(7.1f), range.maxValues.get(0).value);
        range.submitValues();
        // Submitting reports min, target and max as {4.4, 7, 10}. The 0.001 delta absorbs float
        // rounding.
        assertArrayEquals(new float[]{4.4f, 7f, 10f}, stored.get(0), 0.001f);
    }

    /** A time pick reports that time once and closes the picker; opening one picker closes the other; a reload keeps a listed day or falls back to the last. */
    @Test
    public void dateTimeSelectorPicksTimesAndSurvivesReload() {
        List<Date> picked = new ArrayList<>();
        // Three consecutive days, 86,400,000 ms apart, counted from a fixed instant.
        Date day1 = new Date(1_700_006_400_000L), day2 = new Date(day1.getTime() + 86_400_000L), day3 = new Date(day2.getTime() + 86_400_000L);
        Date morning = new Date(day1.getTime() + 8 * 3_600_000L), evening = new Date(day1.getTime() + 20 * 3_600_000L);
        Date t3a = new Date(day3.getTime() + 7 * 3_600_000L), t3b = new Date(day3.getTime() + 9 * 3_600_000L);
        // LinkedHashMap keeps insertion order, so the days are listed as day1, day2 and, after the
        // reload, day3 at the end.
        Map<Date, List<Date>> times = new LinkedHashMap<>();
        times.put(day1, Arrays.asList(morning, evening));
        times.put(day2, Collections.singletonList(new Date(day2.getTime() + 3_600_000L)));
        // The selector starts on morning, the first time of day1.
        DateTimeSelectorItem selector = new DateTimeSelectorItem(DateTimeFormatSettings.DEFAULT, times, picked::add, morning);
        // The time picker is opened first, so the test can see a pick close it.
        selector.timeSelectorItem.getEnabledState().set(true);
        // Position 1 in day1's list is evening.
        selector.timeSelectorItem.getOnPositionChanged().invoke(1);
        assertEquals(evening, picked.get(picked.size() - 1));
        assertFalse(selector.timeSelectorItem.getEnabledState().get());
        int reports = picked.size();
        // Picking the same position a second time reports nothing.
        selector.timeSelectorItem.getOnPositionChanged().invoke(1);
        assertEquals("the same position again is not reported", reports, picked.size());
        selector.dateSelectorItem.getEnabledState().set(true);
        selector.timeSelectorItem.getOnEnabledChanged().invoke(true);
        assertFalse(selector.dateSelectorItem.getEnabledState().get());
        // Closing the date picker leaves the time picker enabled.
        selector.dateSelectorItem.getOnEnabledChanged().invoke(false);
        assertTrue(selector.timeSelectorItem.getEnabledState().get());

        // A copy of the map with day3 added after the existing days.
        Map<Date, List<Date>> reloaded = new LinkedHashMap<>(times);
        reloaded.put(day3, Arrays.asList(t3a, t3b));
        selector.setTimesByDate(reloaded);
        assertEquals("a listed day stays selected", day1, selector.selectedDate.get());
        assertEquals(3, selector.getDateItems().size());
        // day1 is gone from the new map, so the selection falls back to day3, the only day left.
        selector.setTimesByDate(Collections.singletonMap(day3, Arrays.asList(t3a, t3b)));
        assertEquals("a day no longer listed falls back to the last", day3, selector.selectedDate.get());
        assertEquals(2, selector.getTimeItems().size());
        // The fallback also reports the last time of the new day, t3b.
        assertEquals(t3b, picked.get(picked.size() - 1));
    }

    /** Pounds for weight and goal alike; no goal or an inactive one shows no status; pregnancy no BMI colour; BMI band edges. */
    @Test
    public void weightTileInPoundsGoalStatesAndBmiBandEdges() {
        Goal target70 = new Goal("2025-01-02", true, 80f, 70f, StepSpeed.MEDIUM, new SyncInfoData(1L, 2L));
        // A reading of 70 kg equals the goal of 70. In pounds both are 70 × 2.20463 ≈ 154.324.
        CategoryProgressItem tile = tile(target70, WeightFormat.IMPERIAL, weight(70f, 22f, WeightUserMode.NONE));
        assertEquals(154.324f, tile.getGoalValue(), 0.001f);
        assertEquals(154.324f, tile.getProgress().getWeight(), 0.001f);
        assertEquals("reached and held", Priority.NORMAL, tile.getStatus());
        assertEquals("0.0", tile.getValueText().get());

        // Colours are compared as resolved ARGB ints, not as resource ids.
        int transparent = ContextCompat.getColor(context, android.R.color.transparent);
        // Without a goal the tile has no status, a transparent status colour and no goal in its
        // progress.
        CategoryProgressItem noGoal = tile(null, WeightFormat.METRIC, weight(75f, 22f, WeightUserMode.NONE));
        assertNull(noGoal.getStatus()); assertEquals(transparent, noGoal.getStatusColor().get());
        assertFalse(noGoal.isUsingGoal().get()); assertNull(noGoal.getProgress().getGoal());
        // The same goal, with its active flag set to false.
        Goal off = new Goal("2025-01-02", false, 80f, 70f, StepSpeed.MEDIUM, new SyncInfoData(1L, 2L));
        CategoryProgressItem inactive = tile(off, WeightFormat.METRIC, weight(75f, 22f, WeightUserMode.NONE));
        inactive.updateMeasurement(weight(75f, 22f, WeightUserMode.NONE), 0.5f);
        assertNull(inactive.getStatus()); assertEquals(transparent, inactive.getStatusColor().get());
        // The background still follows the BMI of 22 and shows the normal colour, even though the
        // goal is inactive.
        assertEquals(ContextCompat.getColor(context, R.color.priority_normal_color), inactive.getBackgroundColor().get());
        // In pregnancy mode a BMI of 31 gives a transparent background, so no BMI colour is shown.
        inactive.updateMeasurement(weight(75f, 31f, WeightUserMode.PREGNANCY), 0.5f);
        assertEquals(transparent, inactive.getBackgroundColor().get());
        assertFalse(inactive.isTara());

        // The BMIs are paired by index with their expected colours. 29.95 and 30 sit on either
        // side of the high band's edge: 29.95 still shows above normal, while 30 shows high.
        float[] bmis = {18.45f, 25.05f, 29.95f, 30f};
        int[] colors = {R.color.priority_low_color, R.color.priority_above_normal_color, R.color.priority_above_normal_color, R.color.priority_high_color};
        for (int i = 0; i < bmis.length; i++) {
            inactive.updateMeasurement(weight(75f, bmis[i], WeightUserMode.NONE), 0f);
            assertEquals("BMI " + bmis[i], ContextCompat.getColor(context, colors[i]), inactive.getBackgroundColor().get());
        }
    }

    private CategoryProgressItem tile(Goal goal, WeightFormat format, WeightMeasurement reading) {
        // The tile shows weight with the value text "75", callbacks that do nothing, and the user
        // mode fixed to NONE, whatever mode the reading has.
        return new CategoryProgressItem(context, MeasurementType.WEIGHT, "75", goal, format, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                WeightUserMode.NONE, (v, p) -> Unit.INSTANCE, v -> Unit.INSTANCE, reading);
    }

    private static WeightMeasurement weight(float kg, Float bmi, WeightUserMode mode) {
        // The timestamp and sync info are fixed. Only the kilograms, the BMI and the mode differ
        // between readings.
        return new WeightMeasurement("1700000000", kg, null, null, null, null, null, null, bmi, null, mode, null, null, null,
                new SyncInfoData(1700000100L, 1700000200L), null);
    }

    private static <T> T last(List<T> list) {
        // An empty list makes get(-1) throw IndexOutOfBoundsException.
        return list.get(list.size() - 1);
    }
}
