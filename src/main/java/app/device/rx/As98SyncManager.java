/*
 * Runs the As98 tracker's Bluetooth operations as RxJava chains on a connected device. Each
 * device-facing call goes through handleDevice, which passes the base class's connection result
 * through SessionMapper kind 0, then flat-maps into a step object chosen by a kind number.
 * syncActivities chains six such steps with pauses between them. saveActivities turns synced
 * activity timestamps into day slots to delete on the device. The injected stores are public and
 * are read by step objects through this instance, as SleepSyncMapper's default branch does with
 * deviceStore and the base class's device field.
 */
package app.device.rx;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import app.ble.service.GattServiceHolder;
import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.ble.steps.SyncStepMapper;
import app.ble.steps.BleStepFunction2;
import app.ble.scan.ScanResultStep;
import app.ble4.BleUuids;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.convert.CharacterConverter;
import app.device.model2.TrackerResponse;
import app.sync.SyncableModel;
import app.timeline.ActivitySyncRepo;
import app.timeline.MessagingApp;
import app.timeline.SyncCommand;
import app.repository2.ReadingRepository;
import app.userprofile2.UserMigrationManager;
import activity.model.ActivityData;
import sleep.DrinkPlanEntry;
import logging.AppLog;
import device.settings.SettingsStore;
import app.mapper4.ModelConverter;
import profilesync.ProfileSyncContext;
import app.contract3.VideoConverter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;


import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;



public final class As98SyncManager extends BaseDeviceTask<GattServiceHolder> implements ActivitySyncRepo {

    /**
     * Indices iterated by SleepSyncMapper kind 1, one device step per index in ascending order.
     */
    public static final IntRange INDEX_RANGE = new IntRange(0, 4);

    /**
     * Per-device-type tracker settings; SleepSyncMapper's default branch reads the record for the
     * connected device's type here and saves the merged record back.
     */
    public final SettingsStore deviceStore;

    public final ModelConverter profileRepository;

    /**
     * Source of the format settings that lazyRecords loads on first access.
     */
    public final ProfileSyncContext sleepRepository;

    /**
     * Source of the user settings whose distanceFormat lazyConfig loads on first access.
     */
    public final UserMigrationManager deviceManager;

    public final VideoConverter syncRepository;

    public final ReadingRepository settingsStore;

    /**
     * Loading is deferred until first use instead of running in the constructor: the date and time
     * format settings (lazyRecords) and the user's distance format (lazyConfig).
     */
    public final Lazy lazyRecords;

    public final Lazy lazyConfig;

    public As98SyncManager(SettingsStore deviceStore, ModelConverter modelConverter, ProfileSyncContext sleepRepository,
                           UserMigrationManager userMigrationManager, VideoConverter videoConverter,
                           ReadingRepository readingRepository) {
        this.deviceStore = deviceStore;
        this.profileRepository = modelConverter;
        this.sleepRepository = sleepRepository;
        this.deviceManager = userMigrationManager;
        this.syncRepository = videoConverter;
        this.settingsStore = readingRepository;
        // Zero-argument Kotlin lambda for LazyKt.lazy, which calls invoke once on first access and
        // caches the result; it reads sleepRepository, which is already assigned above.
        final class RecordsLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return As98SyncManager.this.sleepRepository.getFormatSettings();
            }

            public RecordsLoader() {
                super(0);
            }
        }
        this.lazyRecords = (Lazy) LazyKt.lazy(new RecordsLoader());
        final class ConfigLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return As98SyncManager.this.deviceManager.getUserSettings().distanceFormat;
            }

            public ConfigLoader() {
                super(0);
            }
        }
        this.lazyConfig = (Lazy) LazyKt.lazy(new ConfigLoader());
    }

    /**
     * Discovers the GATT services and flat-maps them through CONTROL_SERVICE. ServiceMapper kind 0
     * then receives that result together with this connection and builds the GattServiceHolder.
     */
    @Override
    public final Single<GattServiceHolder> runOnConnection(RxBleConnection conn) {
        Single<RxBleDeviceServices> services = conn.discoverServices();
        return new SingleMap<>(new SingleFlatMap<>(services, ScanResultStep.CONTROL_SERVICE),
                new ServiceMapper(conn, 0));
    }

    /**
     * Enables notifications on STATUS_UUID of the holder's service with mode flag false; each
     * emitted inner stream is mapped through PEEK_ALARM_OBSERVABLE.
     */
    public final Observable<Observable<byte[]>> observeNotifications(GattServiceHolder set) {
        return BleUtilsKt.setupNotificationWithMode(set.connection, set.service, BleUuids.STATUS_UUID, false)
                .map(ScanResultStep.PEEK_ALARM_OBSERVABLE);
    }

    /**
     * Each step starts only after the previous one succeeds, and its success is held back by its
     * delay, adding 200+200+500+500+200+200 = 1800 ms in all; an error at any step ends the chain.
     * SleepSyncMapper kind 1 casts its input to GattServiceHolder and kind 2 casts it to a Triple
     * of holder, DeviceMetaData and List, so DeviceStreamFactory kinds 2 and 3 must emit those.
     */
    @Override
    public final Single<TrackerResponse> syncActivities(BTDevice btDevice) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Single step1 = new SingleFlatMap<>(handleDevice(btDevice), new SessionMapper(this, 1)).delay(200L, unit);
        Single step2 = new SingleFlatMap<>(step1, new DeviceStreamFactory(this, 2)).delay(200L, unit);
        Single step3 = new SingleFlatMap<>(step2, new SleepSyncMapper(this, 1)).delay(500L, unit);
        Single step4 = new SingleFlatMap<>(step3, new SessionMapper(this, 2)).delay(500L, unit);
        Single step5 = new SingleFlatMap<>(step4, new DeviceStreamFactory(this, 3)).delay(200L, unit);
        Single step6 = new SingleFlatMap<>(step5, new SleepSyncMapper(this, 2)).delay(200L, unit);
        return new SingleMap<>(step6, new SessionMapper(this, 3));
    }

    /**
     * Each record's UTC day of month is collected without duplicates and matched against the day
     * numbers of slots counting back from today; matching slots are deleted on the device. With no
     * records or no match, it returns TRUE without opening a session.
     */
    @Override
    public final Single<Boolean> saveActivities(BTDevice btDevice, TrackerResponse trackerResponse) {
        if (!trackerResponse.activityData.isEmpty()) {
            Iterable activityData = trackerResponse.activityData;
            ArrayList<Calendar> recordCalendars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activityData, 10));
            for (ActivityData data : (Iterable<ActivityData>) activityData) {
                long time = SyncableModel.DateHelper.secondsToDate(data).getTime();
                Calendar currentCalendar = Calendar.getInstance();
                Calendar calendar = Calendar.getInstance();
                // The calendar is set to UTC, so DAY_OF_MONTH below is the record's UTC date
                // whatever the phone's zone.
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                calendar.setTimeZone(timeZone);
                Intrinsics.checkNotNullExpressionValue(currentCalendar, "nowInLocalTime");
                BleUtilsKt.copyDate(calendar, currentCalendar);
                // setTimeInMillis replaces every date field, so the calendar ends at the record's
                // instant regardless of what copyDate set.
                calendar.setTimeInMillis(time);
                recordCalendars.add(calendar);
            }
            ArrayList<Integer> recordDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recordCalendars, 10));
            for (Calendar calendar : recordCalendars) {
                // Only the day is kept, so the 3rd of two different months counts as the same day.
                recordDays.add(Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            }
            // Only the keys are used, so this removes duplicates and keeps first-seen order: days
            // 3, 3, 4 give syncedDays [3, 4].
            LinkedHashMap<Integer, List<Integer>> groupBy = new LinkedHashMap<>();
            for (Integer day : recordDays) {
                Integer key = day.intValue();
                List<Integer> group = groupBy.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    groupBy.put(key, group);
                }
                group.add(day);
            }
            List syncedDays = CollectionsKt.toMutableList(groupBy.keySet());
            Calendar today = CharacterConverter.currentCalendar();
            AppLog.logger.log("AS98 syncedDays " + syncedDays);
            // pair each slot 1..30 with the day of month it stands for, counting back from today
            IntProgression indexRange = RangesKt.until(1, 30);
            ArrayList<Pair<Integer, Integer>> slotDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexRange, 10));
            IntIterator slotIterator = indexRange.iterator();
            while (((IntProgressionIterator) slotIterator).hasNext()) {
                int index = slotIterator.nextInt();
                int day = today.get(Calendar.DAY_OF_MONTH);
                today.add(Calendar.DAY_OF_MONTH, -1);
                slotDays.add(new Pair<>(Integer.valueOf(index), Integer.valueOf(day)));
            }
            ArrayList<Integer> slotsToDelete = new ArrayList<>();
            for (Pair<Integer, Integer> pair : slotDays) {
                // syncedDays [5, 3] on the 5th give slotsToDelete [1, 3].
                Integer index = syncedDays.contains(pair.getSecond()) ? pair.getFirst() : null;
                if (index != null) {
                    slotsToDelete.add(index);
                }
            }
            AppLog.logger.log("AS98 delete data " + slotsToDelete);
            if (!slotsToDelete.isEmpty()) {
                // Opens a fresh session through handleDevice and hands the slot list to
                // StepFunction3 kind 8, whose Single is returned.
                return new SingleFlatMap<>(handleDevice(btDevice), new StepFunction3(this, slotsToDelete, 8));
            }
        }
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final Single<Boolean> sendNotification(BTDevice btDevice, MessagingApp source, String title, String message) {
        // the step function is typed Function<Any, Any>; what it returns is the step's Single
        return new SingleFlatMap(handleDevice(btDevice), (Function) new SyncStepMapper(this, source, title, 2));
    }

    @Override
    public final Single syncIncomingCall(BTDevice btDevice, String number) {
        return new SingleFlatMap(handleDevice(btDevice), (Function) new BleStepFunction2(this, number, 10));
    }

    @Override
    public final Single<Boolean> enableRemoteCamera(BTDevice btDevice) {
        return new SingleFlatMap<>(handleDevice(btDevice), new DeviceStreamFactory(this, 1));
    }

    @Override
    public final Single<Boolean> isSyncSupported(BTDevice btDevice) {
        // SleepSyncMapper kind 0 ends in onErrorReturn with ResultMapper.SYNC_ERROR_FALSE, so
        // errors inside its exchange become a value; errors while opening the session still
        // propagate.
        return new SingleFlatMap<>(handleDevice(btDevice), new SleepSyncMapper(this, 0));
    }

    @Override
    public final Single<Boolean> resetDevice(BTDevice btDevice) {
        return new SingleFlatMap<>(handleDevice(btDevice), new DeviceStreamFactory(this, 0));
    }

    /**
     * Succeeds immediately with TRUE and never connects; clearData below does the same.
     */
    @Override
    public final Single<Boolean> startPairing(BTDevice btDevice) {
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final Single<Boolean> clearData(BTDevice btDevice) {
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final Observable<SyncCommand> commandFlow() {
        return ActivitySyncRepo.SyncRepoDefaults.unsupportedCommandFlow();
    }

    /**
     * Every operation above that talks to the device starts here, so SessionMapper kind 0 runs on
     * each freshly obtained holder before the operation's own step.
     */
    @Override
    public final Single<GattServiceHolder> handleDevice(BTDevice btDevice) {
        Single<GattServiceHolder> set = super.handleDevice(btDevice);
        return new SingleFlatMap<>(set, new SessionMapper(this, 0));
    }

    /**
     * Value holder pairing sleep entries with activity records. equals compares both lists through
     * Intrinsics.areEqual, which accepts nulls, while hashCode calls each list's hashCode and so
     * needs both lists non-null.
     */
    public static final class As98Response {
        public final List<DrinkPlanEntry> sleepData;
        public final List<ActivityData> activityData;

        @Override
        public final String toString() {
            return "As98Response(sleepData=" + sleepData + ", activityData=" + activityData + ')';
        }

        public As98Response(List<DrinkPlanEntry> sleepData, List<ActivityData> activityData) {
            this.sleepData = sleepData;
            this.activityData = activityData;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof As98Response)) {
                return false;
            }
            As98Response other = (As98Response) o;
            if (!Intrinsics.areEqual(sleepData, other.sleepData)) {
                return false;
            }
            if (!Intrinsics.areEqual(activityData, other.activityData)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sleepData.hashCode() * 31;
            return activityData.hashCode() + result;
        }
    }
}
