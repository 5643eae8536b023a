/*
 * Builds rounded-bar chart data for the past week. Entries newer than the seven-days-ago cutoff
 * are sorted newest first, and the seven newest are reversed into chronological order. The
 * week-series helper then maps each entry to a pair of integers through ResultRangeMapper, and
 * each pair becomes one bar.
 */
package app.category;

import app.dashboard.chart.ResultRangeMapper;
import app.ble2.BleUtilsKt;
import app.model8.ChartData2;
import app.settings2.DateTimeUtilsKt;
import app.sync.SyncableModel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChartSeriesDataProvider extends ChartDataSource<SyncableModel> {
    public final List<SyncableModel> chartItems;
    public final Function1<SyncableModel, Pair<Integer, Integer>> valueSelector;

    public ChartSeriesDataProvider(List<SyncableModel> chartItems) {
        super(chartItems, null);
        // The selector is always the shared ResultRangeMapper instance, cast so that it maps a
        // model to an integer pair; callers cannot supply another one.
        ResultRangeMapper function = ResultRangeMapper.instance;
        this.chartItems = chartItems;
        this.valueSelector = (Function1<SyncableModel, Pair<Integer, Integer>>) (Function1) function;
    }

    @Override
    public final ChartData2 buildChartData() {
        List<SyncableModel> list = this.chartItems;
        Function1<SyncableModel, Pair<Integer, Integer>> valueSelector = this.valueSelector;
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar nowInUTC = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        nowInUTC.setTimeZone(timeZone);
        BleUtilsKt.copyDate(nowInUTC, nowInLocalTime);
        Date sevenDaysAgo = DateTimeUtilsKt.sevenDaysAgo(nowInUTC);
        ArrayList arrayList = new ArrayList();
        for (SyncableModel t : list) {
            Date date = t.getTimestamp();
            if (date.after(sevenDaysAgo)) {
                arrayList.add(t);
            }
        }
        // The seven newest entries in chronological order
        Iterable series = ChartDataSource.dateHelper.buildWeekSeries(sevenDaysAgo, CollectionsKt.reversed(CollectionsKt.take(CollectionsKt.sortedWith(arrayList, new ByDateComparator()), 7)), valueSelector);
        // With fewer than seven entries the series has seven day slots, with null for empty days,
        // or is empty when every slot is null; with seven entries it holds one pair per entry.
        ArrayList bars = new ArrayList(CollectionsKt.collectionSizeOrDefault(series, 10));
        Iterator it = series.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            // A pair (80, 120) yields RoundedBarChartData(80, 120); a null slot stays null, which
            // keeps bars aligned with their days.
            bars.add(pair != null ? new ChartData2.RoundedBarChartData(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue()) : null);
        }
        // The bars go in the second constructor slot and the other two slots stay null.
        return new ChartData2(null, bars, null);
    }
}
