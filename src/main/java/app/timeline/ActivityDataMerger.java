/*
 * Merges one TrackerResponse from a tracker with what the three stores already hold, and returns a
 * new TrackerResponse built from the results. Outside the AS99 branch, activities, sleep records
 * and pulse measurements go through the same steps: keep the entries dated today, save those with
 * saveAll, call replaceAll with the whole incoming list, and put today's entries in front of the
 * list replaceAll returns. For AS99 devices, today's activity is instead added to the entry
 * already saved under today's day key, and their step entries are joined by time. Metadata passes
 * through unchanged.
 */
package app.timeline;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import activity.model.ActivitySteps;
import app.ble2.BleUtilsKt;
import app.contract.ItemConverter;
import app.contract3.ProductSource;
import app.contract3.ProfileSource;
import app.device.model.DeviceType;
import app.device.model2.DeviceMetaData;
import app.device.model2.TrackerResponse;
import app.protocol.CoroutineUtils;
import app.sync.SyncableModel;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import sleep.DrinkPlan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;

public final class ActivityDataMerger {
    /**
     * Activity store, looked up by a day key string in the AS99 branch and written with saveAll
     * and replaceAll.
     */
    public final ProfileSource activityStore;
    /**
     * Receives sleep records (DrinkPlan) through saveAll and replaceAll.
     */
    public final ItemConverter detailStore;
    /**
     * Receives pulse measurements through saveAll and replaceAll.
     */
    public final ProductSource sampleStore;

    public ActivityDataMerger(ProfileSource activityStore, ItemConverter detailStore, ProductSource sampleStore) {
        super();
        this.activityStore = activityStore;
        this.detailStore = detailStore;
        this.sampleStore = sampleStore;
    }

    /**
     * Both arguments must be non-null or checkNotNullParameter throws. The stores are written
     * before the new response is returned, so calling this twice with one response calls saveAll
     * and replaceAll twice.
     */
    public final TrackerResponse mergeTrackerResponse(TrackerResponse trackerResponse, DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(trackerResponse, "trackerResponse");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        List activities = trackerResponse.activityData;
        Timber.Forest.d("updateActivities " + activities);
        List todaysActivities;
        // Only AS99 merges with the saved day entry; every other type takes the branch further
        // down.
        if (deviceType == DeviceType.AS99) {
            // key of today's saved entry: start of the local day on a UTC calendar, in seconds
            Calendar now = Calendar.getInstance();
            Calendar utcNow = Calendar.getInstance();
            TimeZone utc = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(utc, "getTimeZone(DateHelperConstant.UTC_ID)");
            utcNow.setTimeZone(utc);
            Intrinsics.checkNotNullExpressionValue(now, "nowInLocalTime");
            BleUtilsKt.copyDate(utcNow, now);
            long nowMillis = utcNow.getTimeInMillis();
            Calendar now2 = Calendar.getInstance();
            Calendar dayStart = Calendar.getInstance();
            TimeZone utc2 = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(utc2, "getTimeZone(DateHelperConstant.UTC_ID)");
            dayStart.setTimeZone(utc2);
            Intrinsics.checkNotNullExpressionValue(now2, "nowInLocalTime");
            BleUtilsKt.copyDate(dayStart, now2);
            // The second calendar is set to the instant read from the first one before it is cut
            // to the start of the day, so both steps work from the same moment.
            dayStart.setTimeInMillis(nowMillis);
            BleUtilsKt.startOfDay(dayStart);
            String todayKey = String.valueOf(BleUtilsKt.millisToSeconds(dayStart.getTimeInMillis()));
            ActivityData savedToday = this.activityStore.getByKey(todayKey);
            ArrayList todayFromDevice = new ArrayList<>();
            Iterator iterator = activities.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Keeps only entries whose timestamp falls on today, in the incoming order.
                if (BleUtilsKt.isToday(SyncableModel.DateHelper.secondsToDate((ActivityData) item))) {
                    todayFromDevice.add(item);
                }
            }
            ActivityData deviceToday = null;
            for (Object item : todayFromDevice) {
                ActivityData candidate = (ActivityData) item;
                // Only the first of today's entries with both steps and distance non-zero is used;
                // later entries, and entries with a zero in either count, are ignored.
                if (candidate.steps != 0 && candidate.distance != 0) {
                    deviceToday = candidate;
                    break;
                }
            }
            Timber.Forest logger = Timber.Forest;
            logger.d("todaySavedActivityData " + savedToday);
            logger.d("todayActivityFromDevice " + deviceToday);
            // If the device has no usable entry for today, only days not stored yet are added and activities
            // goes on unchanged. If only the saved entry is missing, the device entry is stored as
            // today's first data.
            if (savedToday == null || deviceToday == null) {
                if (deviceToday == null) {
                    // With no usable device entry, replaceAll gets the full list, its return value
                    // is dropped, and activities stays the raw incoming list.
                    this.activityStore.replaceAll(activities);
                } else {
                    logger.d("todaysActivityFromDevice today first data " + deviceToday);
                    // Saved before replaceAll runs, the same order the other branches use.
                    this.activityStore.saveAll(CoroutineUtils.listOf(deviceToday));
                    todaysActivities = CoroutineUtils.listOf(deviceToday);
                    activities = CollectionsKt.plus(todaysActivities, this.activityStore.replaceAll(activities));
                }
            } else {
                // Totals add the device values to the saved ones, so 3000 saved and 500 device
                // steps give 3500; the device entry counts as an increment, not a running total.
                int calories = savedToday.caloriesBurned + deviceToday.caloriesBurned;
                int distance = savedToday.distance + deviceToday.distance;
                int savedSteps = savedToday.steps;
                // copy$default keeps the saved entry's other fields; the mask 973 selects which of
                // the passed arguments replace fields.
                ActivityData summed = ActivityData.copy$default(savedToday, deviceToday.steps + savedSteps, distance, calories, null, null, 973);
                ArrayList mergedSteps = new ArrayList<>();
                // Device entries go in first, so when both sides hold a step entry for the same
                // time the device one is kept: device times 10 and 20 with saved times 20 and 30
                // give 10, 20 (device), 30.
                mergedSteps.addAll(deviceToday.activitySteps);
                // keep saved step entries whose time the device did not report
                for (ActivitySteps savedEntry : summed.activitySteps) {
                    Object match = null;
                    for (Object entry : mergedSteps) {
                        if (((ActivitySteps) entry).time == savedEntry.time) {
                            match = entry;
                            break;
                        }
                    }
                    if (match == null) {
                        mergedSteps.add(savedEntry);
                    }
                }
                ActivityData merged = ActivityData.copy$default(summed, 0, 0, 0, mergedSteps, null, 895);
                Timber.Forest.d("todaySavedActivityData updated and addOrReplace " + merged);
                // The merged entry is stored first, then placed in front of whatever replaceAll
                // returns for the full incoming list.
                this.activityStore.saveAll(CoroutineUtils.listOf(merged));
                todaysActivities = CoroutineUtils.listOf(merged);
                activities = CollectionsKt.plus(todaysActivities, this.activityStore.replaceAll(activities));
            }
        } else {
            // Non-AS99 devices keep every qualifying entry for today, not only the first.
            ArrayList todayFromDevice = new ArrayList<>();
            Iterator iterator = activities.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (BleUtilsKt.isToday(SyncableModel.DateHelper.secondsToDate((ActivityData) item))) {
                    todayFromDevice.add(item);
                }
            }
            ArrayList filtered = new ArrayList<>();
            todaysActivities = filtered;
            // AS87 needs only non-zero steps; other types also need non-zero distance.
            if (deviceType == DeviceType.AS87) {
                for (Object item : todayFromDevice) {
                    if (((ActivityData) item).steps != 0) {
                        filtered.add(item);
                    }
                }
            } else {
                for (Object item : todayFromDevice) {
                    ActivityData activityData = (ActivityData) item;
                    if (activityData.steps != 0 && activityData.distance != 0) {
                        filtered.add(item);
                    }
                }
            }
            Timber.Forest.d("todaysActivity " + todaysActivities);
            // When nothing qualifies, an empty list is saved and replaceAll still gets the full
            // list.
            this.activityStore.saveAll(todaysActivities);
            activities = CollectionsKt.plus(todaysActivities, this.activityStore.replaceAll(activities));
        }
        List<DrinkPlan> sleepData = trackerResponse.sleepData;
        ArrayList todaySleep = new ArrayList<>();
        Iterator<DrinkPlan> sleepIterator = sleepData.iterator();
        while (sleepIterator.hasNext()) {
            Object item = sleepIterator.next();
            if (BleUtilsKt.isToday(SyncableModel.DateHelper.secondsToDate((DrinkPlan) item))) {
                todaySleep.add(item);
            }
        }
        ArrayList filteredSleep = new ArrayList<>();
        for (Object item : todaySleep) {
            // A zero duration keeps the record out of the saved and returned part, but it still
            // reaches replaceAll with the rest of sleepData.
            if (((DrinkPlan) item).duration != 0) {
                filteredSleep.add(item);
            }
        }
        this.detailStore.saveAll(filteredSleep);
        List mergedSleep = CollectionsKt.plus(filteredSleep, this.detailStore.replaceAll(sleepData));
        List<ActivityPulseMeasurement> activityPulseMeasurements = trackerResponse.activityPulse;
        ArrayList todayPulses = new ArrayList<>();
        Iterator<ActivityPulseMeasurement> pulseIterator = activityPulseMeasurements.iterator();
        while (pulseIterator.hasNext()) {
            Object item = pulseIterator.next();
            // Pulse measurements are filtered by date only, with no check on their values.
            if (BleUtilsKt.isToday(SyncableModel.DateHelper.secondsToDate((ActivityPulseMeasurement) item))) {
                todayPulses.add(item);
            }
        }
        this.sampleStore.saveAll(todayPulses);
        List mergedPulses = CollectionsKt.plus(todayPulses, this.sampleStore.replaceAll(activityPulseMeasurements));
        DeviceMetaData metaData = trackerResponse.metaData;
        // Each returned list starts with today's entries and continues with replaceAll's result;
        // metaData is reused as is.
        return new TrackerResponse(activities, mergedSleep, mergedPulses, metaData);
    }
}
