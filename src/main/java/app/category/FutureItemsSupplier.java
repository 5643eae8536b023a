/*
 * When invoked, returns the entries of a chart data source whose timestamps fall strictly after
 * the seven-days-ago cutoff, in their original order. The cutoff is recomputed from the current
 * time on each call, so repeated calls can return different lists.
 */
package app.category;

import app.ble2.BleUtilsKt;
import app.settings2.DateTimeUtilsKt;
import app.sync.SyncableModel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FutureItemsSupplier extends Lambda implements Function0 {
    public final ChartDataSource<SyncableModel> source;

    public FutureItemsSupplier(ChartDataSource<SyncableModel> chartDataSource) {
        super(0);
        this.source = chartDataSource;
    }

    @Override
    public final Object invoke() {
        // Reads the source's unfiltered items field rather than its chart output.
        List<SyncableModel> list = this.source.items;
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar nowInUTC = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        nowInUTC.setTimeZone(timeZone);
        BleUtilsKt.copyDate(nowInUTC, nowInLocalTime);
        Date sevenDaysAgo = DateTimeUtilsKt.sevenDaysAgo(nowInUTC);
        ArrayList arrayList = new ArrayList();
        for (SyncableModel t : list) {
            Date date = t.getTimestamp();
            // An entry exactly at the cutoff is left out because after is strict.
            if (date.after(sevenDaysAgo)) {
                arrayList.add(t);
            }
        }
        return arrayList;
    }
}
