package app.chart3;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import app.animation.Period;
import app.category.ChartDataProvider;
import app.chart.ChartPresenter;
import app.chart.ConstantFillFormatter;
import app.measurement.goal.MeasurementGoalTarget;
import app.settings.DateTimeFormatSettings;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.Collections;
import settings3.*;
import app.model8.ChartData2;
import app.sync.SyncableModel;
import com.obbetia.healthmanager.ui.view.CustomChartView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dashboard tile's line chart (ChartDataProvider's week series, LINE_CHART, as ChartItemFactory builds it, drawn by
 * CustomChartView) and the trend charts' goal bands and day markers (MeasurementChartBuilder, on the pulse chart as the
 * activity pulse screen builds it).
 */
@RunWith(RobolectricTestRunner.class)
public class TileLineAndGoalBandTest {
    private static final long DAY = 24L * 3600 * 1000;
    private final Context context = RuntimeEnvironment.getApplication();
    private final Map<SyncableModel, Float> values = new HashMap<>();

    private SyncableModel measurement(long daysAgo, float value) {
        Date at = new Date(System.currentTimeMillis() - daysAgo * DAY - 60_000);
        SyncableModel m = (SyncableModel) Proxy.newProxyInstance(SyncableModel.class.getClassLoader(),
                new Class<?>[]{SyncableModel.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTimestamp": return at;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: return null;
                    }
                });
        values.put(m, value);
        return m;
    }

    /**
     * 700 x 400 px, no padding: seven 100 px columns centred at 50 + 100 i; a value v sits at 400 - 4 v, points at the
     * edges are pulled 25 px (1/16 of the height) inward. The line starts at the first day with a value, skips the days
     * without one (no circle there either), peaks are nudged 1.5 px, and the newest point is highlighted.
     */
    @Test
    public void weekLineSkipsEmptyDaysAndHighlightsTheNewest() {
        List<SyncableModel> newestFirst = Arrays.asList(measurement(0, 100f), measurement(1, 20f), measurement(3, 30f),
                measurement(4, 90f), measurement(5, 50f));
        ChartData2 data = new ChartDataProvider(newestFirst, values::get, CustomChartView.ChartType.LINE_CHART).buildChartData();
        assertEquals(Arrays.asList(null, 50f, 90f, 30f, null, 20f, 100f), data.thresholds);

        CustomChartView view = new CustomChartView(context, Robolectric.buildAttributeSet().build());
        view.setChartData(data);
        view.setChartData(null); // null keeps the data
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 400);
        List<float[]> circles = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int[] paths = {0};
        view.draw(new Canvas(Bitmap.createBitmap(700, 400, Bitmap.Config.ARGB_8888)) {
            @Override public void drawPath(Path path, Paint paint) { paths[0]++; }
            @Override public void drawRect(android.graphics.Rect r, Paint paint) { throw new AssertionError("no bars on a line chart"); }
            @Override public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles.add(new float[] {cx, cy, radius});
                colors.add(paint.getColor());
            }
        });
        assertEquals(1, paths[0]);
        float r = 0.375f * view.pointRadius;
        float[][] expected = {
                {150f, 200f},         // first drawn point stays
                {250f, 40f + 1.5f},   // peak between 200 and 280
                {350f, 280f},         // between the peak and the empty day (value 0: 375)
                {550f, 320f},         // after the empty day
                {650f, 25f},          // 100 is pulled down from the top edge; the last column stays
        };
        assertEquals(expected.length, circles.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals("x of point " + i, expected[i][0], circles.get(i)[0], 1e-3f);
            assertEquals("y of point " + i, expected[i][1], circles.get(i)[1], 1e-3f);
            assertEquals(r, circles.get(i)[2], 1e-3f);
        }
        int white = android.graphics.Color.WHITE;
        assertEquals(Arrays.asList(white, white, white, white, view.highlightColor), colors);
        assertEquals(375f, view.valueToY(0f), 1e-3f);
    }

    private static PulseLineChart pulseChart() {
        ChartPresenter.ChartActions actions = new ChartPresenter.ChartActions() {
            @Override public void showIntervals(List<Long> intervals, long timeOffset) { }
            @Override public String getString(int i, Object... objArr) { return ""; }
            @Override public String formatDate(Date date) { return "t" + date.getTime(); }
            @Override public void notifyReady() { }
        };
        UserSettingsData settings = new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, null, null);
        return new PulseLineChart(1, 2, 3, Collections.emptyList(), new MeasurementChartStringHolder("CW"),
                DateTimeFormatSettings.DEFAULT, actions, settings);
    }

    /**
     * Goal bands: each enabled target fills from its min to its max, from its own x (between ticks: interpolated; before
     * the first tick: tick 0) to the next target's x, the last one to the last tick; a disabled target draws no band but
     * ends the one before it. Day markers sit on their tick (or between ticks), labelled by the screen's date format.
     */
    @Test
    public void goalBandsRunToTheNextTargetAndDayMarkersSitOnTheirTicks() {
        PulseLineChart chart = pulseChart();
        List<Long> ticks = Arrays.asList(1000L, 2000L, 3000L, 4000L);
        List<LineDataSet> bands = chart.createTargetDataSets(Arrays.asList(new MeasurementGoalTarget(10f, 20f, 500L, true),
                new MeasurementGoalTarget(0f, 99f, 2000L, false), new MeasurementGoalTarget(30f, 40f, 2500L, true)), ticks);
        assertEquals(2, bands.size());
        float[][] expected = {{0f, 1f, 20f, 10f}, {1.5f, 3f, 40f, 30f}};
        for (int i = 0; i < 2; i++) {
            LineDataSet band = bands.get(i);
            assertEquals("from", expected[i][0], band.getEntryForIndex(0).getX(), 1e-4f);
            assertEquals("to", expected[i][1], band.getEntryForIndex(1).getX(), 1e-4f);
            assertEquals("max", expected[i][2], band.getEntryForIndex(1).getY(), 0f);
            assertEquals("min", expected[i][3], ((ConstantFillFormatter) band.getFillFormatter()).fillPosition, 0f);
            assertEquals(chart.fillColor, band.getFillColor());
        }
        assertEquals(0, chart.createTargetDataSets(Collections.emptyList(), ticks).size());

        List<LimitLine> markers = chart.createLimitLines(Period.DAY, ticks, Arrays.asList(2000L, 3500L));
        assertEquals(1f, markers.get(0).getLimit(), 0f);
        assertEquals(2.5f, markers.get(1).getLimit(), 1e-4f);
        assertEquals("t2000", markers.get(0).getLabel());
        assertEquals(chart.limitLineColor, markers.get(1).getLineColor());
    }
}
