/*
 * Turns a group of DrinkPlanEntry values into one DrinkPlan: a date string in seconds, the summed
 * duration, the entries as a list, sync info stamped at mapping time, and device info taken from
 * the SyncManager given to the constructor. The group must not be empty, because its last entry
 * supplies the date.
 */
package app.ble.sync;

import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.measurement3.AdditionalMeasurementInfoData;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import app.sync.SyncInfoData;
import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Builds one QuameTor from a group of entries, dated by the start of the UTC day of one entry and
 * totalling their durations.
 */
public final class SummaryMapper extends Lambda implements Function1 {
    /**
     * Read on every invoke, so a device set or cleared on the manager between calls changes what
     * later summaries carry.
     */
    public final SyncManager source;

    public SummaryMapper(SyncManager syncManager) {
        super(1);
        source = syncManager;
    }

    @Override
    public final Object invoke(Object it) {
        Iterable<DrinkPlanEntry> entries = (Iterable) it;
        Intrinsics.checkNotNullParameter(entries, "it");

        // The last entry decides the day; an empty group throws NoSuchElementException here.
        long dateInMillis = TimeUnit.SECONDS.toMillis(((DrinkPlanEntry) CollectionsKt.last(entries)).timestamp);
        Calendar startOfDayUtc = Calendar.getInstance();

        Calendar dateLocal = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        // The UTC zone must be set before setTimeInMillis and startOfDay, so that the day boundary
        // is taken in UTC and not in the local zone.
        dateLocal.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(startOfDayUtc, "nowInLocalTime");
        BleUtilsKt.copyDate(dateLocal, startOfDayUtc);

        dateLocal.setTimeInMillis(dateInMillis);

        BleUtilsKt.startOfDay(dateLocal);

        // The DrinkPlan date is this seconds value written as a decimal string.
        String date = String.valueOf(BleUtilsKt.millisToSeconds(dateLocal.getTimeInMillis()));

        // Durations are added as int with no bound check; a group of durations 600 and 1200 gives
        // 1800.
        int summary = 0;
        for (DrinkPlanEntry entry : entries) {
            summary += entry.duration;
        }

        // Always 0 for every summary this mapper builds.
        Integer probe = 0;

        List entryList = CollectionsKt.toList(entries);

        // The time stamp comes from the moment of mapping, not from any entry, so mapping the same
        // group twice gives different sync info.
        SyncInfoData syncInfoData = new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1);

        AdditionalMeasurementInfoData additionalMeasurementInfoData;

        BTDevice bleDevice = source.device;

        // With no device on the manager, the info object is still built, with null in place of the
        // device list item.
        if (bleDevice != null) {
            additionalMeasurementInfoData = new AdditionalMeasurementInfoData(bleDevice.toListItem(), 3);
        } else {
            additionalMeasurementInfoData = new AdditionalMeasurementInfoData(null, 3);
        }

        return new DrinkPlan(date, summary, probe, entryList, syncInfoData, additionalMeasurementInfoData);
    }
}
