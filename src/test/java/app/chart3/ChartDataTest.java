package app.chart3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import activity.model.ActivityPulseMeasurement;
import app.animation.Period;
import app.chart.ChartPresenter;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import app.ui.resource.HeartRateKind;
import app.ui.resource.PulseAverageKind;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import kotlin.Pair;
import measurement.types.MeasurementType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

/**
 * The activity pulse trend chart over a month: one point per day (the day's measurements averaged), placed on
 * an x axis of weekly ticks plus a tick at each month start; days between ticks sit in between, empty weeks stay empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartDataTest {
    private static final float DAY_BETWEEN_TICKS = 2f + 4f / 7f; // Feb 12 lies 4 of the 7 days from Feb 8 (tick 2) to Feb 15

    /** App timestamps are the wall clock read as UTC. */
    private static long utc(int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(2024, month - 1, day, hour, 0, 0);
        return calendar.getTimeInMillis();
    }

    private static ActivityPulseMeasurement pulse(long millis, int min, int max, int avg, int duration) {
        return new ActivityPulseMeasurement(String.valueOf(millis / 1000), min, max, avg, duration, null, new SyncInfoData(null, null));
    }

    /** Built as the activity pulse screen builds it when its measurements arrive (PresenterSuccessCallback). */
    private static PulseLineChart chart() {
        List<ActivityPulseMeasurement> measurements = Arrays.asList(
                pulse(utc(2, 12, 10), 55, 140, 90, 1200),
                pulse(utc(1, 29, 8), 60, 120, 80, 600),
                pulse(utc(3, 1, 7), 58, 110, 75, 300),
                pulse(utc(1, 29, 20), 70, 130, 84, 900));
        ChartPresenter.ChartActions actions = new ChartPresenter.ChartActions() {
            @Override public void showIntervals(List<Long> intervals, long timeOffset) { }
            @Override public String getString(int i, Object... objArr) { return ""; }
            @Override public String formatDate(Date date) { return ""; }
            @Override public void notifyReady() { }
        };
        UserSettingsData settings = new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, null, null);
        return new PulseLineChart(1, 2, 3, measurements, new MeasurementChartStringHolder("CW"),
                DateTimeFormatSettings.DEFAULT, actions, settings);
    }

    private static Calendar selected(long millis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static void assertEntry(float x, float y, Entry entry) {
        assertEquals("x", x, entry.getX(), 1e-4f);
        assertEquals("y", y, entry.getY(), 1e-4f);
    }

    /** Average pulse, month view: ticks, one averaged point per day at its tick or between ticks, axis labels. */
    @Test
    public void monthViewAveragesEachDayAndPlacesItOnTheWeeklyTicks() {
        Pair<Map<Float, ActivityPulseMeasurement>, ChartDataHolder> series =
                chart().createSeries(Period.MONTH, new PulseAverageKind(), selected(utc(2, 13, 12)));
        ChartDataHolder holder = series.getSecond();

        // Ticks start at the first measured day and step a week inside a month, with one tick at each month start.
        List<Long> expectedTicks = Arrays.asList(utc(1, 29, 0), utc(2, 1, 0), utc(2, 8, 0), utc(2, 15, 0),
                utc(2, 22, 0), utc(2, 29, 0), utc(3, 1, 0), utc(3, 8, 0));
        assertEquals(expectedTicks, holder.calculatedIntervals.subList(0, expectedTicks.size()));
        assertEquals(4, holder.visibleItemsCount);
        assertEquals(MeasurementType.ACTIVITY_PULSE, holder.category);
        // The x axis shows each tick's day of month; x values are rounded to the nearest tick, none beyond the ticks.
        assertEquals("29", holder.xFormatter.getAxisLabel(0f, null));
        assertEquals("8", holder.xFormatter.getAxisLabel(2.4f, null));
        assertEquals("1", holder.xFormatter.getAxisLabel(6f, null));
        assertEquals("", holder.xFormatter.getAxisLabel(-1f, null));

        // The two measurements of Jan 29 make one point: the day's means, stamped with the start of the day.
        Map<Float, ActivityPulseMeasurement> points = series.getFirst();
        assertEquals(3, points.size());
        ActivityPulseMeasurement jan29 = points.get(0f);
        assertEquals(82, jan29.avgPulse);
        assertEquals(Integer.valueOf(65), jan29.minPulse);
        assertEquals(Integer.valueOf(125), jan29.maxPulse);
        assertEquals(750, jan29.duration);
        assertEquals(utc(1, 29, 0), jan29.getTimestamp().getTime());

        // One line, sorted by x; the weeks without measurements get no points.
        List<?> lines = holder.chartData.getLineData().getDataSets();
        assertEquals(1, lines.size());
        LineDataSet line = (LineDataSet) lines.get(0);
        assertEquals(3, line.getEntryCount());
        assertEntry(0f, 82f, line.getEntryForIndex(0));
        assertEntry(DAY_BETWEEN_TICKS, 90f, line.getEntryForIndex(1));
        assertEntry(6f, 75f, line.getEntryForIndex(2));
        // The chart ends at the last point and opens at the day nearest the selected time (Feb 13 -> Feb 12).
        assertEquals(6f, holder.maxXValue, 0f);
        assertEquals(DAY_BETWEEN_TICKS, holder.startXValue, 1e-4f);
    }

    /** Heart-rate view: per day one vertical two-point set from the day's average pulse to its maximum. */
    @Test
    public void heartRateViewDrawsOneRangePerDayFromAverageToMaximum() {
        ChartDataHolder holder = chart().createSeries(Period.MONTH, new HeartRateKind(), selected(utc(3, 1, 0))).getSecond();

        List<?> ranges = holder.chartData.getLineData().getDataSets();
        assertEquals(3, ranges.size());
        float[][] expected = {{0f, 82f, 125f}, {DAY_BETWEEN_TICKS, 90f, 140f}, {6f, 75f, 110f}};
        for (int i = 0; i < expected.length; i++) {
            LineDataSet range = (LineDataSet) ranges.get(i);
            assertEquals(2, range.getEntryCount());
            assertEntry(expected[i][0], expected[i][1], range.getEntryForIndex(0));
            assertEntry(expected[i][0], expected[i][2], range.getEntryForIndex(1));
        }
        assertEquals(6f, holder.maxXValue, 0f);
        assertEquals(6f, holder.startXValue, 1e-4f);
    }

    /** Week view: a tick for every day from the first measured week on; year view: one for every month. */
    @Test
    public void weekViewTicksEachDayAndYearViewEachMonth() {
        List<Long> week = chart().createSeries(Period.WEEK, new PulseAverageKind(), selected(utc(2, 13, 12))).getSecond().calculatedIntervals;
        assertTrue("the week of Jan 29", week.get(0) <= utc(1, 29, 0) && week.get(0) > utc(1, 21, 0));
        for (int i = 1; i <= 14; i++) {
            assertEquals(24L * 3600 * 1000, week.get(i) - week.get(i - 1));
        }

        List<Long> year = chart().createSeries(Period.YEAR, new PulseAverageKind(), selected(utc(2, 13, 12))).getSecond().calculatedIntervals;
        assertEquals(Arrays.asList(utc(1, 1, 0), utc(2, 1, 0), utc(3, 1, 0), utc(4, 1, 0)), year.subList(0, 4));
    }
}
