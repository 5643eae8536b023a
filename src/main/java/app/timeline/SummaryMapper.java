/*
 * One-argument Kotlin function that collapses a group of DrinkPlanEntry items into one DrinkPlan.
 * The group's first entry sets the day id: its seconds timestamp is placed in a UTC calendar and
 * passed through BleUtilsKt.startOfDay. The result is then turned back into seconds and written as
 * a decimal string. The plan also gets the summed amounts, a copied entry list, sync info stamped
 * with the current UTC seconds and device info from the optional source.
 */
package app.timeline;

import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import kotlin.jvm.internal.Lambda;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Turns one non-empty group of QuameTorEntry items into a single QuameTor. The group's first
 * entry decides its day.
 */
public final class SummaryMapper extends Lambda implements Function1 {
    public final BTDevice source;

    public SummaryMapper(BTDevice btDevice) {
        super(1);
        this.source = btDevice;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable it = (Iterable) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        // CollectionsKt.first throws NoSuchElementException on an empty group, so callers must
        // pass at least one entry.
        long startOfTheDay = TimeUnit.SECONDS.toMillis(((DrinkPlanEntry) CollectionsKt.first(it)).timeSeconds);

        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar localDate = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        localDate.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        BleUtilsKt.copyDate(localDate, nowInLocalTime);
        localDate.setTimeInMillis(startOfTheDay);
        BleUtilsKt.startOfDay(localDate);
        String dayId = String.valueOf(BleUtilsKt.millisToSeconds(localDate.getTimeInMillis()));

        int totalAmount = 0;
        Iterable<DrinkPlanEntry> items = (Iterable<DrinkPlanEntry>) it;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Amounts add as ints; for example, entries of 250 and 300 give 550.
            totalAmount += ((DrinkPlanEntry) iterator.next()).amount;
        }

        List entries = CollectionsKt.toList(items);

        // With no source device, a null list item is passed in its place.
        AdditionalMeasurementInfoData measurementInfo = new AdditionalMeasurementInfoData(
            this.source != null ? this.source.toListItem() : null,
            3
        );

        SyncInfoData syncInfo = new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1);

        return new DrinkPlan(dayId, totalAmount, 0, entries, syncInfo, measurementInfo);
    }
}
