/*
 * Tests build an activity bar chart from three days of activity data and ask it for a year series.
 * Days in the same month merge into one bar whose height is their mean step count, and the merged
 * record averages walking time, counting a missing value as zero. The series also sets its start x
 * to the bar nearest the chosen date. The second test drives the custom y-axis renderer on an axis
 * with centred labels. Centring takes effect only on the second layout pass, and a flat value
 * range leaves the axis with no entries.
 */
package app.chart3;

import static org.junit.Assert.*;

import activity.model.ActivityData;
import app.animation.Period;
import app.chart.ChartPresenter;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import app.ui.resource.StepsKind;
import chart.axis.CustomYAxisRenderer;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings3.*;

/**
 * The activity bar chart's year view, where several days fall in one bar, and the ECG amplitude axis with centred labels.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBarGroupsAndEcgAxisTest {
    /**
     * Stub actions that return empty strings; these tests read only the returned series, never
     * text or callbacks.
     */
    private final ChartPresenter.ChartActions actions = new ChartPresenter.ChartActions() {
        @Override public void showIntervals(List<Long> intervals, long timeOffset) { }
        @Override public String getString(int i, Object... objArr) { return ""; }
        @Override public String formatDate(Date date) { return ""; }
        @Override public void notifyReady() { }
    };

    /**
     * Returns 09:00 UTC on the given day of 2024, with month as Calendar's zero-based constant;
     * clear() zeroes the milliseconds, so the seconds timestamp below divides exactly.
     */
    private static Calendar day(int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(2024, month, day, 9, 0, 0);
        return calendar;
    }

    /**
     * Exercise time 40, distance 3000 and calories 200 are the same in every record, so a group's
     * value for those fields is exact whether it is averaged or copied.
     */
    private static ActivityData activity(Calendar when, int steps, Integer walking) {
        return new ActivityData(String.valueOf(when.getTimeInMillis() / 1000), steps, 40, walking, 3000, 200, 0,
                new ArrayList<>(), null, new SyncInfoData(null, null));
    }

    /** Built as the activity details screen builds it (SuccessCallback, as CategoryDetailItemsTest does). */
    @Test
    public void yearBarsAverageTheirDaysAndTheViewStartsAtTheBarNearestTheChosenDate() {
        // January 10 forms a bar on its own, while March 5 and March 20 share one; March 20's null
        // walking time exercises the missing-value case.
        List<ActivityData> data = Arrays.asList(activity(day(Calendar.JANUARY, 10), 9000, 20),
                activity(day(Calendar.MARCH, 5), 1000, 30), activity(day(Calendar.MARCH, 20), 3000, null));
        UserSettingsData settings = new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, null, null);
        ActivityBarChart chart = new ActivityBarChart(1, 2, 3, DistanceFormat.METRIC, data, new MeasurementChartStringHolder("CW"),
                DateTimeFormatSettings.DEFAULT, actions, settings);

        // January 12 lies nearest the January bar, which the start assertion below expects.
        kotlin.Pair<Map<Float, ActivityData>, ChartDataHolder> series = chart.createSeries(Period.YEAR, new StepsKind(), day(Calendar.JANUARY, 12));
        Map<Float, ActivityData> groups = series.getFirst();
        assertEquals("one bar per month", 2, groups.size());
        BarDataSet bars = (BarDataSet) series.getSecond().chartData.getBarData().getDataSetByIndex(0);
        assertEquals(2, bars.getEntryCount());
        BarEntry january = bars.getEntryForIndex(0), march = bars.getEntryForIndex(1);
        assertTrue(january.getX() < march.getX());
        assertEquals(9000f, january.getY(), 0f);
        assertEquals("mean of 1000 and 3000 steps", 2000f, march.getY(), 0f);
        ActivityData marchGroup = groups.get(march.getX());
        // Walking times 30 and null give (30 + 0) / 2 = 15.
        assertEquals("a missing walking time counts as 0 in the mean", Integer.valueOf(15), marchGroup.walkingTime);
        assertEquals(3000, marchGroup.distance);
        assertEquals(40, marchGroup.exerciseTime);
        assertEquals(200, marchGroup.caloriesBurned);
        // The view opens on the bar nearest the chosen date, not on the last bar.
        assertEquals(january.getX(), series.getSecond().startXValue, 0f);
        // April 1 lies after both bars, so the nearest one is March.
        assertEquals(march.getX(), chart.createSeries(Period.YEAR, new StepsKind(), day(Calendar.APRIL, 1)).getSecond().startXValue, 0f);
    }

    /** EcgChartFragment's amplitude axis (0.1 step) with labels centred between grid lines, and a flat range. */
    @Test
    public void centredAmplitudeLabelsSitHalfAStepAboveTheirGridLineAndAFlatRangeHasNone() {
        ViewPortHandler port = new ViewPortHandler();
        YAxis axis = new YAxis();
        axis.setCenterAxisLabels(true);
        CustomYAxisRenderer renderer = new CustomYAxisRenderer(port, axis, new Transformer(port));
        // Labels centre only once the axis holds entries (MPAndroidChart), so the first layout gives the grid lines 0.3 .. 0.6.
        renderer.computeAxisValues(0.25f, 0.62f);
        // Without centring, the grid lines at 0.3, 0.4, 0.5 and 0.6 make four entries.
        assertEquals(4, axis.mEntryCount);
        // This pass finds entries already on the axis, so centring applies.
        renderer.computeAxisValues(0.25f, 0.62f);
        // Grid lines 0.3 .. 0.6 plus one a step earlier and one more slot: 0.2 .. 0.7.
        assertEquals(6, axis.mEntryCount);
        assertEquals(0.2f, axis.mEntries[0], 1e-4);
        assertEquals(0.7f, axis.mEntries[5], 1e-4);
        // Each centred label is its entry plus half the 0.1 step: 0.2 + 0.05 = 0.25 and 0.6 + 0.05
        // = 0.65.
        assertEquals(0.25f, axis.mCenteredEntries[0], 1e-4);
        assertEquals(0.65f, axis.mCenteredEntries[4], 1e-4);
        // The 0.1 step needs one decimal place.
        assertEquals(1, axis.mDecimals);

        // Equal minimum and maximum give a zero range, which leaves empty entry arrays rather than
        // a single entry.
        renderer.computeAxisValues(0.4f, 0.4f);
        assertEquals(0, axis.mEntryCount);
        assertEquals(0, axis.mEntries.length);
        assertEquals(0, axis.mCenteredEntries.length);
    }
}
