/*
 * Handles a chart click by writing a millisecond time into the presenter's timestamp field. The
 * clicked item's index is looked up in the x-to-measurement map from the load that created this
 * handler. The measurement's own time is used when it exists; otherwise the current time is taken
 * from a calendar set to UTC.
 */
package app.chart;

import androidx.databinding.ObservableLong;

import app.animation.HighlightedItem;

import app.sync.SyncableModel;

import app.ui.resource.TitleUnitResource;

import app.ble2.BleUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ChartDateLabelHandler extends Lambda implements Function1 {
    public final ChartPresenter<SyncableModel, TitleUnitResource> presenter;
    /**
     * Map from x position to measurement, captured by ChartDataSuccessHandler for one load and
     * replaced with the handler on the next load.
     */
    public final Map<Float, SyncableModel> dates;

    public ChartDateLabelHandler(ChartPresenter<SyncableModel, TitleUnitResource> chartPresenter, Map<Float, SyncableModel> map) {
        super(1);
        this.presenter = chartPresenter;
        this.dates = map;
    }

    @Override
    public final Object invoke(Object obj) {
        HighlightedItem highlightedItem = (HighlightedItem) obj;
        // A null item leaves the timestamp unchanged and still returns Unit.
        if (highlightedItem != null) {
            ChartPresenter<SyncableModel, TitleUnitResource> chartPresenter = this.presenter;
            Map<Float, SyncableModel> map = this.dates;
            ObservableLong timestamp = chartPresenter.timestamp;
            // The lookup uses boxed Float equality, so the index must match a key exactly; e.g.
            // 3.0f finds key 3.0f, but 3.0001f finds nothing and falls back to the current time.
            SyncableModel measurement = map.get(Float.valueOf(highlightedItem.index));
            Date date;
            long time;
            if (measurement != null && (date = measurement.getTimestamp()) != null) {
                time = date.getTime();
            } else {
                // Fall back to the current time as UTC timestamp
                Calendar nowInLocalTime = Calendar.getInstance();
                Calendar nowInUTC = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                nowInUTC.setTimeZone(timeZone);
                Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                BleUtilsKt.copyDate(nowInUTC, nowInLocalTime);
                time = nowInUTC.getTimeInMillis();
            }
            timestamp.set(time);
        }
        return Unit.INSTANCE;
    }
}
