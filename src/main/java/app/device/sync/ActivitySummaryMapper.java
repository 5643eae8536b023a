/*
 * Folds a non-empty group of SleepActivityRepository.ActivityData records into one
 * activity.model.ActivityData summary. The day key comes from the last record's time, set on a UTC
 * calendar, moved by startOfDay and given in seconds. Steps, minutes, calories and distance are
 * summed over the group in separate passes, and every record also becomes an ActivitySteps entry.
 * Sync info is stamped with the current UTC seconds, and device info comes from the owner's device
 * at the moment invoke runs.
 */
package app.device.sync;

import activity.model.ActivityData;
import activity.model.ActivitySteps;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.measurement3.AdditionalMeasurementInfoData;
import kotlin.jvm.internal.Intrinsics;
import app.sync.SyncInfoData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class ActivitySummaryMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Only the device field of the owner is read, once per call.
     */
    public final SleepActivityRepository owner;

    public ActivitySummaryMapper(SleepActivityRepository owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Iterable activities = (Iterable) o;
        Intrinsics.checkNotNullParameter(activities, "it");
        // Kotlin last() throws NoSuchElementException on an empty group, so callers must pass at
        // least one record; for time-sorted input this is the latest record.
        long timeInMillis = ((SleepActivityRepository.ActivityData) kotlin.collections.CollectionsKt.last(activities))
                .calendar.getTimeInMillis();
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        TimeZone utc = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(utc, "getTimeZone(DateHelperConstant.UTC_ID)");
        day.setTimeZone(utc);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        // setTimeInMillis below sets the full instant and so overrides any date fields set here;
        // the calendar keeps its UTC zone, so startOfDay runs on UTC fields.
        BleUtilsKt.copyDate(day, nowInLocalTime);
        day.setTimeInMillis(timeInMillis);
        BleUtilsKt.startOfDay(day);

        // dayTimestamp is the seconds value of the adjusted calendar, written as a decimal string.
        String dayTimestamp =
                String.valueOf(BleUtilsKt.millisToSeconds(day.getTimeInMillis()));
        int totalSteps = 0;

        Iterator iterator = activities.iterator();

        while (iterator.hasNext()) {
            totalSteps += ((SleepActivityRepository.ActivityData) iterator.next()).steps;
        }

        TimeUnit minutes = TimeUnit.MINUTES;
        int totalMinutes = 0;

        iterator = activities.iterator();

        while (iterator.hasNext()) {
            totalMinutes += ((SleepActivityRepository.ActivityData) iterator.next())
                    .durationInMinutes;
        }

        // Example: records of 10, 15 and 5 minutes sum to 30, which converts to 1800 seconds.
        int durationInSeconds = (int) minutes.toSeconds(totalMinutes);
        TimeUnit minutes1 = TimeUnit.MINUTES;
        iterator = activities.iterator();

        int totalMinutes1 = 0;
        while (iterator.hasNext()) {
            totalMinutes1 += ((SleepActivityRepository.ActivityData) iterator.next())
                    .durationInMinutes;
        }

        // Summed from the same durationInMinutes field as durationInSeconds, so the two values are
        // always equal.
        int activeSeconds = (int) minutes1.toSeconds(totalMinutes1);
        int totalCalories = 0;
        iterator = activities.iterator();

        while (iterator.hasNext()) {
            totalCalories += ((SleepActivityRepository.ActivityData) iterator.next()).calories;
        }

        // Integer division drops the remainder: a summed 2500 becomes 2, and any total under 1000
        // becomes 0.
        int calories = totalCalories / 1000;
        int totalDistance = 0;
        iterator = activities.iterator();

        while (iterator.hasNext()) {
            totalDistance += ((SleepActivityRepository.ActivityData) iterator.next())
                    .distanceInMeters;
        }

        // Pre-sized to the group's size when it is a Collection, otherwise to 10.
        Collection stepEntries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activities, 10));
        iterator = activities.iterator();

        while (iterator.hasNext()) {
            SleepActivityRepository.ActivityData activity =
                    (SleepActivityRepository.ActivityData) iterator.next();
            // Each entry holds the record's start in seconds, its length in seconds and its steps;
            // a 5-minute record gives a length of 300.
            ActivitySteps entry =
                    new ActivitySteps(
                            TimeUnit.MILLISECONDS.toSeconds(activity.calendar.getTimeInMillis()),
                            (int) TimeUnit.MINUTES.toSeconds(activity.durationInMinutes),
                            activity.steps);
            stepEntries.add(entry);
        }

        List stepList = (List) stepEntries;
        SyncInfoData syncInfo =
                new SyncInfoData(null, BleUtilsKt.currentUtcSeconds(), 1);
        BTDevice device;
        // Device info is null when the owner has no device set.
        AdditionalMeasurementInfoData info = new AdditionalMeasurementInfoData(
                (device = owner.device) != null ? device.toListItem() : null, 3);
        // Argument order matters: a fixed 0 sits between calories and the step list.
        return new ActivityData(
                dayTimestamp,
                totalSteps,
                durationInSeconds,
                activeSeconds, totalDistance, calories, 0,
                stepList, info,
                syncInfo);
    }

}
