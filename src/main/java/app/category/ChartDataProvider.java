/*
 * Builds the weekly chart data for a list of syncable models. It keeps entries newer than the
 * seven-days-ago cutoff, takes the first seven of them and reverses them, then passes them to the
 * shared week-series helper with the value selector. The chart type decides which slot of
 * ChartData2 receives the resulting series.
 */
package app.category;

import app.ble2.BleUtilsKt;
import app.model8.ChartData2;
import app.settings2.DateTimeUtilsKt;
import app.sync.SyncableModel;
import com.obbetia.healthmanager.ui.view.CustomChartView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChartDataProvider extends ChartDataSource<SyncableModel> {
    public final List<SyncableModel> chartItems;
    public final Function1<SyncableModel, Float> valueSelector;
    public final CustomChartView.ChartType chartType;

    public ChartDataProvider(List<SyncableModel> list, Function1<SyncableModel, Float> function1, CustomChartView.ChartType chartType) {
        super(list, null);
        this.chartItems = list;
        this.valueSelector = function1;
        this.chartType = chartType;
    }

    @Override
    public final ChartData2 buildChartData() {
        List<SyncableModel> list = this.chartItems;
        Function1<SyncableModel, Float> valueSelector = this.valueSelector;
        // The cutoff is computed from a UTC calendar that copyDate is given together with a local
        // calendar; ChartDataSource and FutureItemsSupplier repeat the same setup.
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar nowInUTC = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        nowInUTC.setTimeZone(timeZone);
        BleUtilsKt.copyDate(nowInUTC, nowInLocalTime);
        Date sevenDaysAgo = DateTimeUtilsKt.sevenDaysAgo(nowInUTC);
        ArrayList arrayList = new ArrayList();
        for (SyncableModel t : list) {
            Date date = t.getTimestamp();
            // The after check is strict, so an entry stamped exactly at the cutoff is dropped.
            if (date.after(sevenDaysAgo)) {
                arrayList.add(t);
            }
        }
        // take keeps the first seven in list order and no sort happens first, so the input order
        // decides which entries survive; ChartSeriesDataProvider sorts by date before taking.
        List recent = CollectionsKt.reversed(CollectionsKt.take(arrayList, 7));
        DateRangeHelper dateRangeHelper = ChartDataSource.dateHelper;
        List buildWeekSeries = dateRangeHelper.buildWeekSeries(sevenDaysAgo, recent, valueSelector);
        ArrayList weekSeries = new ArrayList();
        weekSeries.addAll(buildWeekSeries);
        ChartData2 result;
        // Line charts get the series in the third constructor slot; every other chart type gets it
        // in the first.
        switch (this.chartType) {
            case LINE_CHART:
                result = new ChartData2(null, null, weekSeries);
                break;
            default:
                result = new ChartData2(weekSeries, null, null);
                break;
        }
        return result;
    }
}
