package app.chart3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import app.category.ChartDataProvider;
import app.model8.ChartData2;
import app.sync.SyncableModel;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.view.CustomChartView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.chart.YAxisLabelRenderer;

/**
 * The sleep and drink dashboard tiles' week bars (ChartDataProvider with STACKED_BAR_CHART, as ChartItemFactory builds
 * them, drawn by CustomChartView) and the trend charts' y-axis renderer (as ChartFragmentBinding installs it): unit
 * texts stacked above the bottom, the label range rules, and an empty range.
 */
@RunWith(RobolectricTestRunner.class)
public class TileBarsAndAxisUnitsTest {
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
     * 700 x 400 px: one bar per day centred in its 100 px column, standing on the bottom; the week's largest value
     * plus 10 % is the full height (so 50 of 55 reaches 400 / 1.1 px), days without a value get no height, and only
     * the newest bar takes the highlight colour.
     */
    @Test
    public void weekBarsScaleToTheLargestPlusATenthAndHighlightTheNewest() {
        List<SyncableModel> newestFirst = Arrays.asList(measurement(0, 30f), measurement(2, 50f), measurement(4, 10f));
        ChartData2 data = new ChartDataProvider(newestFirst, values::get, CustomChartView.ChartType.STACKED_BAR_CHART).buildChartData();
        assertEquals(Arrays.asList(null, null, 10f, null, 50f, null, 30f), data.points);

        CustomChartView view = new CustomChartView(context, Robolectric.buildAttributeSet().build());
        view.setChartData(data);
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 400);
        List<Rect> bars = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(700, 400, Bitmap.Config.ARGB_8888)) {
            @Override public void drawRect(Rect r, Paint paint) { bars.add(new Rect(r)); colors.add(paint.getColor()); }
            @Override public void drawCircle(float cx, float cy, float radius, Paint paint) { throw new AssertionError("no points on a bar chart"); }
        });
        assertEquals(7, bars.size());
        int[] heights = {0, 0, 73, 0, 364, 0, 219};
        for (int i = 0; i < 7; i++) {
            Rect bar = bars.get(i);
            assertEquals("bottom of bar " + i, 400, bar.bottom);
            assertEquals("height of bar " + i, heights[i], bar.height(), 1);
            assertEquals("centre of bar " + i, 50 + 100 * i, (bar.left + bar.right) / 2f, 1f);
            assertEquals("width of bar " + i, (int) view.stackedBarWidth, bar.width(), 1);
        }
        assertEquals(view.barColor, (int) colors.get(2));
        assertEquals(view.barColor, (int) colors.get(4));
        assertEquals(view.highlightColor, (int) colors.get(6));
    }

    /** A week of zeros has no bar height, not full-height bars. */
    @Test
    public void aWeekOfZerosDrawsNoBarHeight() {
        ChartData2 data = new ChartDataProvider(Arrays.asList(measurement(0, 0f), measurement(2, 0f)), values::get,
                CustomChartView.ChartType.STACKED_BAR_CHART).buildChartData();
        CustomChartView view = new CustomChartView(context, Robolectric.buildAttributeSet().build());
        view.setChartData(data);
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 400);
        List<Rect> bars = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(700, 400, Bitmap.Config.ARGB_8888)) {
            @Override public void drawRect(Rect r, Paint paint) { bars.add(new Rect(r)); }
        });
        assertEquals(7, bars.size());
        for (Rect bar : bars) assertEquals(0, bar.height());
    }

    /**
     * Unit texts are centred 20 px left of the tick labels and stacked upwards from 20 px above the content bottom,
     * the first text on top; with unit texts the bottom tick label is left out (the texts take its place), without
     * them it is drawn, and a hidden top entry drops the appended maximum. A flat range gives no labels at all.
     */
    @Test
    public void unitTextsStackAboveTheBottomAndAFlatRangeHasNoLabels() {
        ViewPortHandler port = new ViewPortHandler();
        port.setChartDimens(400f, 300f);
        YAxis axis = new YAxis(YAxis.AxisDependency.LEFT);
        axis.setLabelCount(5, false);
        YAxisLabelRenderer units = new YAxisLabelRenderer(context,
                new TrendChartLeftAxisConfig(Arrays.asList(R.string.hours_short, R.string.hours_short), 2), port, axis, new Transformer(port));
        units.computeAxis(3f, 47f, false);
        assertArrayEquals(new float[] {11f, 22f, 33f, 44f, 47f}, Arrays.copyOf(axis.mEntries, axis.mEntryCount), 1e-4f);
        assertEquals(0, axis.mDecimals);

        String unit = context.getString(R.string.hours_short);
        Rect bounds = new Rect();
        units.labelPaint.getTextBounds(unit, 0, unit.length(), bounds);
        List<String> texts = new ArrayList<>();
        List<float[]> moves = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String text, float x, float y, Paint paint) { texts.add(text); }
            @Override public void translate(float dx, float dy) { moves.add(new float[] {dx, dy}); super.translate(dx, dy); }
        };
        units.drawYLabels(canvas, 60f, new float[12], 0f);
        assertEquals(Arrays.asList("22.0", "33.0", "44.0", "47.0"), texts);
        assertEquals(Arrays.asList(unit, unit), units.labels);
        assertEquals(2, moves.size());
        assertArrayEquals(new float[] {40f, 300f - 2 * bounds.height() - 20f}, moves.get(0), 1e-3f);
        assertArrayEquals(new float[] {40f, 300f - bounds.height() - 20f}, moves.get(1), 1e-3f);

        YAxisLabelRenderer plain = new YAxisLabelRenderer(context, new TrendChartLeftAxisConfig(), port, axis, new Transformer(port));
        axis.setDrawTopYLabelEntry(false);
        texts.clear();
        moves.clear();
        plain.drawYLabels(canvas, 60f, new float[12], 0f);
        assertEquals(Arrays.asList("11.0", "22.0", "33.0", "44.0"), texts);
        assertEquals(Collections.emptyList(), moves);

        // A fractional step asks for decimals; a flat range (all values equal) leaves the axis without entries.
        plain.computeAxis(0f, 0.2f, false);
        assertEquals(2, axis.mDecimals);
        plain.computeAxis(5f, 5f, false);
        assertEquals(0, axis.mEntryCount);
        texts.clear();
        plain.drawYLabels(canvas, 60f, new float[12], 0f);
        assertEquals(Collections.emptyList(), texts);
    }
}
