/*
 * Turns a list of recorded sleep segments into one DrinkPlan record for syncing. summarize walks
 * the segments three times: it takes the first segment's time for the day key, sums the durations,
 * and maps each segment to a DrinkPlanEntry. It then attaches sync info with the current time and
 * device data from the repository's device. invoke is the Kotlin Function1 entry point and only
 * casts its argument before calling summarize.
 */
package app.device.sync;

import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.sync.SyncInfoData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

/**
 * Builds a single sync summary from a list of recorded sleep segments.
 */
public final class SummaryMapper extends Lambda implements Function1 {
    public final SleepActivityRepository repository;

    /**
     * super(1) gives the lambda an arity of one argument.
     */
    public SummaryMapper(SleepActivityRepository r1) {
        super(1);
        this.repository = r1;
    }

    /**
     * The segments must be non-empty and iterable more than once; an empty input makes
     * CollectionsKt.first throw NoSuchElementException.
     */
    public final DrinkPlan summarize(Iterable<SleepActivityRepository.SleepData> uriSegments) {
        Iterable<SleepActivityRepository.SleepData> it = uriSegments;
        long timeInMillis = ((SleepActivityRepository.SleepData) CollectionsKt.first(it)).calendar.getTimeInMillis();
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar stripsitesCalendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        stripsitesCalendar.setTimeZone(timeZone);
        BleUtilsKt.copyDate(stripsitesCalendar, nowInLocalTime);
        stripsitesCalendar.setTimeInMillis(timeInMillis);
        BleUtilsKt.startOfDay(stripsitesCalendar);
        // The key is the decimal string of millisToSeconds applied to the first segment's time
        // after startOfDay on the UTC calendar.
        String valueOf = String.valueOf(BleUtilsKt.millisToSeconds(stripsitesCalendar.getTimeInMillis()));
        int sumOfInt = 0;
        // Totals durationInSeconds across all segments as an int; for segments of 600 and 1200
        // seconds the total is 1800.
        for (SleepActivityRepository.SleepData batch : (Iterable<SleepActivityRepository.SleepData>)it) {
            sumOfInt += batch.durationInSeconds;
        }
        Integer num = 0;
        // Uses the input's size as the initial capacity when it is a Collection, else 10.
        int capacity = CollectionsKt.collectionSizeOrDefault(it, 10);
        ArrayList events = new ArrayList(capacity);
        for (SleepActivityRepository.SleepData batch : (Iterable<SleepActivityRepository.SleepData>)it) {
            // toSeconds truncates, so a start at 1500 ms becomes 1 second.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(batch.calendar.getTimeInMillis());
            int duration = batch.durationInSeconds;
            SleepStage segmentEntry = batch.sleepLevel;
            // A segment without a sleep level throws NullPointerException here, so no plan is
            // returned.
            Objects.requireNonNull(segmentEntry);
            events.add(new DrinkPlanEntry(seconds, duration, segmentEntry));
        }
        Long currentTime = BleUtilsKt.currentUtcSeconds();
        SyncInfoData buildBtDeviceListItem = new SyncInfoData(null, currentTime, 1);
        BTDevice btDevice = this.repository.device;
        // With no device on the repository, the extra measurement info carries null.
        MeasurementDeviceData buildSleepDriver = btDevice != null ? btDevice.toListItem() : null;
        AdditionalMeasurementInfoData additionalMeasurementInfo = new AdditionalMeasurementInfoData(buildSleepDriver, 3);
        return new DrinkPlan(valueOf, sumOfInt, num, events, buildBtDeviceListItem, additionalMeasurementInfo);
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be an Iterable of SleepData; otherwise the cast or the loops in
        // summarize throw ClassCastException.
        return summarize((Iterable<SleepActivityRepository.SleepData>)p1);
    }
}
