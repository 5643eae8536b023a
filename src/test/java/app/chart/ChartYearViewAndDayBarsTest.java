package app.chart;

import static org.junit.Assert.*;

import activity.model.ActivityData;
import android.content.Context;
import app.activity.items.ActivityItemFactory;
import app.animation.Period;
import app.chart3.ActivityBarChart;
import app.chart3.ChartDataHolder;
import app.chart3.MeasurementChartStringHolder;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.ui.resource.StepsKind;
import de.renvivex.mvplib.presenter.MVPPresenter;
import java.util.*;
import measurement.types.MeasurementType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.*;

/**
 * The activity trend item loading its chart (loadChart -> ChartDataTask -> ChartDataSuccessHandler): the year view
 * gets the holder with its fixed x scale, other periods keep the builder's holder, and a bar kind has no day chart.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartYearViewAndDayBarsTest {
    private final ChartPresenter.ChartActions actions = new ChartPresenter.ChartActions() {
        @Override public void showIntervals(List<Long> intervals, long timeOffset) { }
        @Override public String getString(int i, Object... objArr) { return ""; }
        @Override public String formatDate(Date date) { return ""; }
        @Override public void notifyReady() { }
    };

    private static ActivityData activity(int daysAgo, int steps) {
        long seconds = System.currentTimeMillis() / 1000 - daysAgo * 86_400L;
        return new ActivityData(String.valueOf(seconds), steps, 40, 20, 3000, 200, 0, new ArrayList<>(), null,
                new SyncInfoData(null, null));
    }

    /** Built as the activity details screen builds it (SuccessCallback): the bar chart, then its item factory. */
    @Test
    public void yearViewFixesTheXScaleAndDayBarsAreNotShown() {
        Context context = RuntimeEnvironment.getApplication();
        UserSettingsData settings = new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, null, null);
        ActivityBarChart chart = new ActivityBarChart(1, 2, 3, DistanceFormat.METRIC,
                Arrays.asList(activity(70, 4000), activity(2, 9000), activity(1, 7000)), new MeasurementChartStringHolder("CW"),
                DateTimeFormatSettings.DEFAULT, actions, settings);
        MVPPresenter presenter = new MVPPresenter();
        presenter.init(context, null);
        ActivityItemFactory item = new ActivityItemFactory(DateTimeFormatSettings.DEFAULT, chart, actions, presenter,
                new AnalyticsReporter(context));
        item.selectedParameter.set(new StepsKind());

        // Week: the holder comes through as the builder made it (its own x range and start).
        item.selectedPeriod.set(Period.WEEK);
        ChartDataHolder week = (ChartDataHolder) item.chartData.get();
        assertNotNull(week);
        assertFalse(item.loading.get());
        assertSame(Period.WEEK, week.timePeriod);
        ChartDataHolder built = chart.createSeries(Period.WEEK, new StepsKind(), utcNow()).getSecond();
        assertEquals(built.startXValue, week.startXValue, 0f);
        assertEquals(built.maxXValue, week.maxXValue, 0f);
        assertEquals(built.calculatedIntervals, week.calculatedIntervals);

        // Year: the same series, but the x scale is fixed to 12 slots, starting one slot before the first.
        item.selectedPeriod.set(Period.YEAR);
        ChartDataHolder year = (ChartDataHolder) item.chartData.get();
        assertNotNull(year);
        assertEquals(12f, year.maxXValue, 0f);
        assertEquals(-1f, year.startXValue, 0f);
        assertSame(Period.YEAR, year.timePeriod);
        assertSame(MeasurementType.ACTIVITY, year.category);
        ChartDataHolder builtYear = chart.createSeries(Period.YEAR, new StepsKind(), utcNow()).getSecond();
        assertEquals(builtYear.calculatedIntervals, year.calculatedIntervals);
        assertEquals(builtYear.visibleItemsCount, year.visibleItemsCount);
        assertEquals(builtYear.limitLines.size(), year.limitLines.size());
        assertEquals(builtYear.trendChartLeftAxisConfig, year.trendChartLeftAxisConfig);
        assertEquals(builtYear.chartData.getBarData().getEntryCount(), year.chartData.getBarData().getEntryCount());

        // Day with a bar kind: no chart is shown, but the point handler is new and the load has finished.
        Object before = item.onPointSelected.get();
        item.selectedPeriod.set(Period.DAY);
        assertNull(item.chartData.get());
        assertFalse(item.loading.get());
        assertNotSame(before, item.onPointSelected.get());
        assertTrue(item.onPointSelected.get() instanceof ChartPointSelectionHandler);
    }

    private static Calendar utcNow() {
        Calendar local = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        app.ble2.BleUtilsKt.copyDate(utc, local);
        return utc;
    }
}
