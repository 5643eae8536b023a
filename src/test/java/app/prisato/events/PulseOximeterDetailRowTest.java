package app.prisato.events;

import static org.junit.Assert.*;

import android.content.Context;
import app.animation.HighlightedItem;
import app.animation.Period;
import app.bloodpressure4.MeasurementHistoryData;
import app.chart.ChartPresenter;
import app.chart3.ChartDataHolder;
import app.chart3.MeasurementChartStringHolder;
import app.chart3.OxygenLineChart;
import app.model8.TimeEntryItem;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.ui.resource.OxygenAverageKind;
import app.ui.resource.OxygenMinKind;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import de.renvivex.mvplib.presenter.MVPPresenter;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quavinex.QuavinexMeasurementData;
import settings3.*;

/**
 * The pulse-oximeter trend item, built as the details screen builds it (SuccessCallback): picking a period and a
 * view loads the chart; tapping a point shows that point's row (its value, unit and date text).
 */
@RunWith(RobolectricTestRunner.class)
public class PulseOximeterDetailRowTest {
    private static final int PERCENT = 2131821909;

    private static QuavinexMeasurementData oxygen(long millis, int min, int avg, int pulse) {
        return new QuavinexMeasurementData(String.valueOf(millis / 1000), 99, min, avg, pulse, 0L, null, new SyncInfoData(null, null), null);
    }

    private static long utcDayAgo(int days, int hour) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.set(Calendar.HOUR_OF_DAY, hour);
        utc.set(Calendar.MINUTE, 0);
        utc.set(Calendar.SECOND, 0);
        utc.set(Calendar.MILLISECOND, 0);
        utc.add(Calendar.DAY_OF_MONTH, -days);
        return utc.getTimeInMillis();
    }

    private static PrisaToListItemFactory trendItem(Context context, List<QuavinexMeasurementData> measurements) {
        ChartPresenter.ChartActions actions = new ChartPresenter.ChartActions() {
            @Override public void showIntervals(List<Long> intervals, long timeOffset) { } @Override public void notifyReady() { }
            @Override public String getString(int i, Object... objArr) { return ""; } @Override public String formatDate(Date date) { return ""; }
        };
        UserSettingsData settings = new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, null, null);
        OxygenLineChart chart = new OxygenLineChart(1, 2, 3, measurements, new MeasurementChartStringHolder("CW"),
                DateTimeFormatSettings.DEFAULT, actions, settings);
        MVPPresenter presenter = new MVPPresenter();
        presenter.init(context, null);
        return new PrisaToListItemFactory(DateTimeFormatSettings.DEFAULT, chart, actions, presenter,
                context.getString(2131820722), new AnalyticsReporter(context));
    }

    /** Taps the first point of the loaded line and returns the row shown for it. */
    private static MeasurementHistoryData tapFirstPoint(PrisaToListItemFactory item, Period period) {
        List<ILineDataSet> sets = ((ChartDataHolder) item.chartData.get()).chartData.getLineData().getDataSets();
        float x = sets.get(sets.size() - 1).getEntryForIndex(0).getX();
        ((kotlin.jvm.functions.Function1<HighlightedItem, ?>) item.onPointSelected.get()).invoke(new HighlightedItem(10f, 20f, x, period));
        TimeEntryItem row = (TimeEntryItem) item.detailItem.get();
        assertNotNull(row);
        return row.entry.get();
    }

    @Test
    public void tappedPointShowsItsGroupsSaturationWithTheDayViewTimeRange() {
        Context context = RuntimeEnvironment.getApplication();
        long twoDaysAgo = utcDayAgo(2, 12);
        PrisaToListItemFactory item = trendItem(context, Arrays.asList(
                oxygen(twoDaysAgo, 90, 97, 70), oxygen(twoDaysAgo + 3600_000L, 93, 98, 80), oxygen(utcDayAgo(1, 12), 88, 95, 64)));

        // Nothing loads until both a view and a period are chosen; then the chart loads and a tap shows a row.
        item.selectedParameter.set(new OxygenAverageKind());
        assertNull(item.chartData.get());
        item.selectedPeriod.set(Period.WEEK);
        ChartDataHolder week = (ChartDataHolder) item.chartData.get();
        assertNotNull(week);
        assertFalse(item.loading.get());

        // Week view: the row shows the day's mean saturation (97.5 rounds to 98) in percent, as the line plots it,
        // dated with the day alone (no hour label appended).
        MeasurementHistoryData row = tapFirstPoint(item, Period.WEEK);
        assertEquals("98", row.value);
        assertEquals(PERCENT, row.units);
        assertTrue(row.showAverageLabel);
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(day.format(new Date(twoDaysAgo)), row.time.replace('-', '/').replace('.', '/'));
        assertNotNull(item.selectedData);

        // Changing the period reloads and clears the previous selection.
        item.selectedPeriod.set(Period.DAY);
        assertNull(item.detailItem.get());
        assertNull(item.selectedData);

        // Day view: one point per hour; the row is dated with the tapped hour's range (the hour to its last
        // minute) followed by the unit label.
        MeasurementHistoryData hourRow = tapFirstPoint(item, Period.DAY);
        assertEquals("97", hourRow.value);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        String range = time.format(new Date(twoDaysAgo)) + " - " + time.format(new Date(twoDaysAgo + 59 * 60_000L));
        assertEquals(range + " " + context.getString(2131820722), hourRow.time);

        // A cleared highlight removes the row and the range.
        ((kotlin.jvm.functions.Function1<HighlightedItem, ?>) item.onPointSelected.get()).invoke(null);
        assertNull(item.detailItem.get());
        assertNull(item.selectedRange.get());
    }

    @Test
    public void tappedPointOfTheMinimumViewShowsItsGroupsMinimumSaturation() {
        long twoDaysAgo = utcDayAgo(2, 12);
        PrisaToListItemFactory item = trendItem(RuntimeEnvironment.getApplication(), Arrays.asList(
                oxygen(twoDaysAgo, 90, 97, 70), oxygen(twoDaysAgo + 3600_000L, 93, 98, 80)));
        item.selectedParameter.set(new OxygenMinKind());
        item.selectedPeriod.set(Period.WEEK);

        // the day's mean minimum saturation (91.5, as the line plots it: 91) in percent
        MeasurementHistoryData row = tapFirstPoint(item, Period.WEEK);
        assertEquals("91", row.value);
        assertEquals(PERCENT, row.units);
    }
}
