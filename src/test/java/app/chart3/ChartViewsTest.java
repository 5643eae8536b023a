package app.chart3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import app.animation.ChartAxisScaler;
import app.animation.Period;
import bloodpressure2.SingleBloodPressureMeasurement;
import app.category.ChartSeriesDataProvider;
import app.chart.ChartPresenter;
import app.measurement.goal.MeasurementGoalTarget;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;
import app.ui.resource.OxygenAverageKind;
import app.ui.resource.OxygenMinKind;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.view.CustomChartView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import measurement.types.MeasurementType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quavinex.QuavinexMeasurementData;
import settings3.*;
import ui.chart.YAxisLabelRenderer;

/** The trend charts' oxygen series and goal bands, their y axis fitting and labels, and the dashboard tile's bars. */
@RunWith(RobolectricTestRunner.class)
public class ChartViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Noon of the day `daysAgo` before today, the wall clock read as UTC (as the app stamps measurements). */
    private static long noon(int daysAgo) {
        Calendar local = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH), 12, 0, 0);
        utc.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return utc.getTimeInMillis();
    }

    private static QuavinexMeasurementData oxygen(long millis, int min, int avg) {
        return new QuavinexMeasurementData(String.valueOf(millis / 1000), 99, min, avg, 70, 0L, null, new SyncInfoData(null, null), null);
    }

    /** Built as the pulse-oximeter details screen builds it (SuccessCallback). */
    private static OxygenLineChart oxygenChart(List<QuavinexMeasurementData> measurements) {
        ChartPresenter.ChartActions actions = new ChartPresenter.ChartActions() {
            @Override public void showIntervals(List<Long> intervals, long timeOffset) { } @Override public void notifyReady() { }
            @Override public String getString(int i, Object... objArr) { return ""; } @Override public String formatDate(Date date) { return ""; }
        };
        UserSettingsData settings = new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, null, null);
        return new OxygenLineChart(1, 2, 3, measurements, new MeasurementChartStringHolder("CW"), DateTimeFormatSettings.DEFAULT, actions, settings);
    }

    private static void assertEntries(float[] expectedXY, LineDataSet line) {
        float[] actual = new float[line.getEntryCount() * 2];
        for (int i = 0; i < actual.length; i++) actual[i] = i % 2 == 0 ? line.getEntryForIndex(i / 2).getX() : line.getEntryForIndex(i / 2).getY();
        assertArrayEquals(expectedXY, actual, 1e-3f);
    }

    /** Week view: one point per day; the average view shows the day's mean saturation, the minimum view the day's mean minimum. */
    @Test
    public void oxygenWeekViewPlotsEachDaysAverageAndMinimumSaturation() {
        OxygenLineChart chart = oxygenChart(Arrays.asList(
                oxygen(noon(4), 90, 97), oxygen(noon(2), 88, 95), oxygen(noon(4) + 3600_000L, 93, 98)));
        Calendar selected = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        selected.setTimeInMillis(noon(2));

        ChartDataHolder average = chart.createSeries(Period.WEEK, new OxygenAverageKind(), selected).getSecond();
        assertEquals(MeasurementType.PULSE_OXY, average.category);
        assertEquals(5, average.calculatedIntervals.size()); // a tick per day, from the first measured day to today
        assertEntries(new float[] {0f, 98f, 2f, 95f}, (LineDataSet) average.chartData.getLineData().getDataSets().get(0)); // 97.5 rounds to 98
        assertEquals(2f, average.startXValue, 0f);

        ChartDataHolder minimum = chart.createSeries(Period.WEEK, new OxygenMinKind(), selected).getSecond();
        assertEntries(new float[] {0f, 91f, 2f, 88f}, (LineDataSet) minimum.chartData.getLineData().getDataSets().get(0));
        assertEquals(2f, minimum.maxXValue, 0f);
    }

    /** Goal bands: each enabled target spans to the next target's tick (a disabled one still ends it); the last to the last tick. */
    @Test
    public void goalBandsSpanFromTheirTickToTheNextTargetOrTheLastTick() {
        List<Long> ticks = Arrays.asList(noon(4), noon(3), noon(2), noon(1), noon(0));
        List<LineDataSet> bands = oxygenChart(Collections.emptyList()).createTargetDataSets(Arrays.asList(
                new MeasurementGoalTarget(90f, 95f, noon(4), true),
                new MeasurementGoalTarget(80f, 85f, noon(2), false),
                new MeasurementGoalTarget(92f, 97f, noon(1), true)), ticks);
        assertEquals(2, bands.size());
        assertEntries(new float[] {0f, 95f, 2f, 95f}, bands.get(0));
        assertEntries(new float[] {3f, 97f, 4f, 97f}, bands.get(1));
    }

    /**
     * Each draw fits the left axis to the visible window: weight widens to whole steps that split evenly into the
     * six labels, pulse oximetry tops out at 100, activity pads the x axis (a year at least 12 months); the unit
     * renderer then lays the forced labels out evenly and leaves the bottom one to the unit text.
     */
    @Test
    public void axisFitsTheVisibleValuesAndTheRendererLabelsItEvenly() {
        CombinedChart chart = new CombinedChart(context);
        chart.setId(R.id.chart);
        CombinedData data = new CombinedData();
        data.setData(new LineData(Collections.singletonList(new LineDataSet(Arrays.asList(
                new Entry(0f, 73f), new Entry(1f, 82f), new Entry(2f, 78f), new Entry(6f, 200f)), null))));
        chart.setData(data);
        chart.setVisibleXRange(0f, 4f);
        TrendChartLeftAxisConfig units = new TrendChartLeftAxisConfig(Collections.singletonList(R.string.hours_short), 2);
        scale(chart, MeasurementType.WEIGHT, Period.MONTH, 5f, units);
        YAxis left = chart.getAxisLeft();
        assertEquals(65f, left.getAxisMinimum(), 0f);
        assertEquals(90f, left.getAxisMaximum(), 0f);

        YAxisLabelRenderer renderer = new YAxisLabelRenderer(context, units, chart.getViewPortHandler(), left,
                chart.getTransformer(YAxis.AxisDependency.LEFT));
        renderer.computeAxis(left.getAxisMinimum(), left.getAxisMaximum(), false);
        assertEquals(6, left.mEntryCount);
        assertArrayEquals(new float[] {65f, 70f, 75f, 80f, 85f, 90f}, Arrays.copyOf(left.mEntries, 6), 1e-4f);
        List<String> texts = new ArrayList<>();
        renderer.drawYLabels(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String text, float x, float y, Paint paint) { texts.add(text); }
        }, 0f, new float[12], 0f);
        assertEquals(Arrays.asList("70.0", "75.0", "80.0", "85.0", "90.0"), texts);

        // Unforced labels step evenly from the first round value and end with the maximum itself.
        left.setLabelCount(5, false);
        renderer.computeAxis(3f, 47f, false);
        assertArrayEquals(new float[] {11f, 22f, 33f, 44f, 47f}, Arrays.copyOf(left.mEntries, left.mEntryCount), 1e-4f);

        scale(chart, MeasurementType.PULSE_OXY, Period.MONTH, 1f, units);
        assertEquals(100f, left.getAxisMaximum(), 0f);
        scale(chart, MeasurementType.ACTIVITY, Period.YEAR, 1f, units);
        assertEquals(0f, left.getAxisMinimum(), 0f);
        assertEquals(-1f, chart.getXAxis().getAxisMinimum(), 0f);
        assertEquals(12f, chart.getXAxis().getAxisMaximum(), 0f);
    }

    /** Fitting the axis keeps the visible window (as ChartFragmentBinding set it), so the next draw fits the same values. */
    @Test
    public void eachDrawKeepsTheVisibleWindowAndFitsItAgain() {
        CombinedChart chart = new CombinedChart(context);
        chart.setId(R.id.chart);
        CombinedData data = new CombinedData();
        data.setData(new LineData(Collections.singletonList(new LineDataSet(Arrays.asList(
                new Entry(0f, 73f), new Entry(1f, 82f), new Entry(2f, 78f), new Entry(6f, 200f)), null))));
        chart.setData(data);
        chart.setVisibleXRange(0f, 4f);
        TrendChartLeftAxisConfig units = new TrendChartLeftAxisConfig(Collections.singletonList(R.string.hours_short), 2);
        scale(chart, MeasurementType.WEIGHT, Period.MONTH, 5f, units);
        scale(chart, MeasurementType.WEIGHT, Period.MONTH, 5f, units);
        assertEquals(4f, chart.getHighestVisibleX(), 0f);
        assertEquals(90f, chart.getAxisLeft().getAxisMaximum(), 0f);
    }

    /**
     * Dashboard blood-pressure tile: a rounded bar per day of the last week from diastolic (bottom) to systolic (top),
     * scaled between the week's lowest diastolic and highest systolic, white dots at both ends of tall bars, the latest highlighted.
     */
    @Test
    public void bloodPressureTileDrawsADayBarFromDiastolicToSystolic() {
        List<SyncableModel> week = Arrays.asList(bp(5, 120, 80), bp(3, 140, 90), bp(1, 130, 70));
        CustomChartView view = new CustomChartView(context, Robolectric.buildAttributeSet().build());
        view.setChartData(new ChartSeriesDataProvider(week).buildChartData());
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 300);
        List<RectF> bars = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int[] dots = {0};
        view.draw(new Canvas(Bitmap.createBitmap(700, 300, Bitmap.Config.ARGB_8888)) {
            @Override public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) { bars.add(new RectF(rect)); colors.add(paint.getColor()); }
            @Override public void drawCircle(float cx, float cy, float radius, Paint paint) { dots[0]++; }
        });
        assertEquals(3, bars.size()); // the days without a measurement get no bar
        float[][] expected = {{150f, 300f * 20 / 70, 300f * 60 / 70}, {350f, 0f, 300f * 50 / 70}, {550f, 300f * 10 / 70, 300f}};
        for (int i = 0; i < 3; i++) {
            assertEquals("centre", expected[i][0], bars.get(i).centerX(), 1e-3f);
            assertEquals("top (systolic)", expected[i][1], bars.get(i).top, 1e-3f);
            assertEquals("bottom (diastolic)", expected[i][2], bars.get(i).bottom, 1e-3f);
        }
        assertEquals(6, dots[0]);
        assertEquals(Arrays.asList(view.barColor, view.barColor, view.highlightColor), colors);
    }

    /** As the chart fragment's binding joins it: a draw listener over the chart and the series' holder. */
    private static void scale(CombinedChart chart, MeasurementType category, Period period, float step, TrendChartLeftAxisConfig units) {
        new ChartAxisScaler(chart, new ChartDataHolder(chart.getData(), 6f, null, new ArrayList<>(), 4, Collections.emptyList(), 0f,
                new ResizeHelper(step), category, period, null, units)).onDraw();
    }

    private static SingleBloodPressureMeasurement bp(int daysAgo, int systolic, int diastolic) {
        return new SingleBloodPressureMeasurement(String.valueOf(noon(daysAgo) / 1000), systolic, diastolic, 70, null, null, null, null,
                new SyncInfoData(null, null), null, 0);
    }
}
