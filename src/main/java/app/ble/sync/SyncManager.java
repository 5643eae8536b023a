/*
 * Acts as the activity-sync repository for a tracker whose device work is the connection step
 * chain in runOnConnection. syncActivities hands the device to the inherited handleDevice, and the
 * other repository operations answer at once with fixed values and no BLE traffic. Four Lazy
 * values read the user profile, the distance format, goal data and per-device tracker settings
 * from the injected stores the first time each is read, and reuse that result afterwards.
 * SleepWindow and TodayActivityResponse are value holders for sleep intervals, sorted by
 * SleepWindowComparator, and for today's counts, which SyncStepFunction reads.
 */
package app.ble.sync;


import activity.model.ActivityData;
import activity.model.ActivityTrackerSettings;
import kotlin.jvm.functions.Function0;
import app.ble.steps.BaseDeviceTask;
import app.ble.steps.ResultMapper;
import app.elrario.BTDevice;
import app.device.contract.MeasurementHistorySource;
import app.device.model2.TrackerResponse;
import app.mapper4.ModelConverter;
import app.repository2.ReadingRepository;
import app.timeline.ActivitySyncRepo;
import app.timeline.MessagingApp;
import app.timeline.SyncCommand;
import app.userprofile2.UserMigrationManager;
import app.sync.SyncInfoData;
import activitygoal.ActivityGoalData;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import density.ModelMappers;
import device.settings.SettingsStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import profilesync.ProfileSyncContext;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import sleep.SleepStage;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import java.util.Objects;

public final class SyncManager extends BaseDeviceTask<TrackerResponse> implements ActivitySyncRepo {
    public final Lazy accountSession;
    /**
     * Lazily resolves to the ActivityTrackerSettings for the current device's type; the device
     * must be assigned before the first read.
     */
    public final Lazy currentDevice;
    /**
     * SettingsStore queried by the currentDevice lazy with the device type.
     */
    public final SettingsStore deviceFactory;
    /**
     * Lazily resolves to an ActivityGoalData, either the stored one from clientProvider or a
     * default built on first read.
     */
    public final Lazy httpClient;
    public final ModelConverter configSource;
    public final ProfileSyncContext sessionProvider;
    public final UserMigrationManager userRepository;
    /**
     * Lazily resolves only to the distanceFormat of the user settings, not the whole settings
     * object.
     */
    public final Lazy userSettings;
    public final ReadingRepository clientProvider;
    public final MeasurementHistorySource storage;

    /**
     * Only stores collaborators and wraps each lookup in kotlin lazy; no store is queried here, so
     * construction succeeds even before a device is assigned.
     */
    public SyncManager(SettingsStore settingsStore, ModelConverter modelConverter, ProfileSyncContext profileSyncContext, UserMigrationManager userMigrationManager, ReadingRepository readingRepository, MeasurementHistorySource measurementHistorySource) {
        this.deviceFactory = settingsStore;
        this.configSource = modelConverter;
        this.sessionProvider = profileSyncContext;
        this.userRepository = userMigrationManager;
        this.clientProvider = readingRepository;
        this.storage = measurementHistorySource;
        // Runs on the first read of currentDevice and reads the inherited device field at that
        // moment, so a read before a device is assigned throws NullPointerException from
        // checkNotNull; Lazy keeps only a successful result, so the next read retries.
        final class CurrentDeviceProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SyncManager syncManager = SyncManager.this;
                SettingsStore store = syncManager.deviceFactory;
                BTDevice btDevice = syncManager.device;
                Intrinsics.checkNotNull(btDevice);
                ActivityTrackerSettings trackerSettings = store.getSettings(btDevice.deviceType());
                // A store with no settings for this device type also fails here instead of caching
                // null.
                Intrinsics.checkNotNull(trackerSettings);
                return trackerSettings;
            }

            public CurrentDeviceProvider() {
                super(0);
            }
        }
        // Default kotlin lazy is synchronized, so concurrent first reads compute the settings
        // once; a later change of device does not refresh the cached value.
        this.currentDevice = (Lazy) LazyKt.lazy(new CurrentDeviceProvider());
        final class AccountSessionProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return SyncManager.this.sessionProvider.getUserProfile();
            }

            public AccountSessionProvider() {
                super(0);
            }
        }
        this.accountSession = (Lazy) LazyKt.lazy(new AccountSessionProvider());
        final class UserSettingsProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Only the distanceFormat value is kept, so later changes to the user settings are
                // not seen after the first read.
                return SyncManager.this.userRepository.getUserSettings().distanceFormat;
            }

            public UserSettingsProvider() {
                super(0);
            }
        }
        this.userSettings = (Lazy) LazyKt.lazy(new UserSettingsProvider());
        final class HttpClientProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ActivityGoalData serverConfig = SyncManager.this.clientProvider.getFirst();
                // With no stored goal data, builds a default from the Pair given by
                // ModelMappers.currentDate: its String and SyncInfoData fill the first and last
                // constructor slots, 10000 fills the second and the middle three stay null.
                if (serverConfig == null) {
                    Pair defaultServer = ModelMappers.currentDate();
                    String first = (String) defaultServer.getFirst();
                    SyncInfoData second = (SyncInfoData) defaultServer.getSecond();
                    serverConfig = new ActivityGoalData(first, 10000, null, null, null, second);
                }
                return serverConfig;
            }

            public HttpClientProvider() {
                super(0);
            }
        }
        this.httpClient = (Lazy) LazyKt.lazy(new HttpClientProvider());
    }

    /**
     * Chains the connection work as one Single: discover services, pick the primary service with
     * ResultMapper.PRIMARY_SERVICE, pair it with the connection through ServiceConnector, then run
     * SetFlowMapper variant 0, TimeSettingsWriter, CharacteristicMapper variant 0 and
     * SetFlowMapper variant 1. Each flatMap starts only after the previous stage succeeds, and an
     * error at any stage ends the whole chain with that error, so reordering stages changes what
     * the device sees.
     */
    @Override
    public final Single<TrackerResponse> runOnConnection(RxBleConnection bleConnection) {
        Single<RxBleDeviceServices> services = bleConnection.discoverServices();
        ResultMapper serviceMapper = ResultMapper.PRIMARY_SERVICE;
        // Fails with NullPointerException if the connection returned no Single, before any
        // operator is assembled.
        Objects.requireNonNull(services);
        SingleFlatMap withService = new SingleFlatMap<>(services, serviceMapper);
        // ServiceConnector runs as a plain map; a null result fails the chain with
        // NullPointerException, since RxJava rejects null values.
        ServiceConnector waitMapper = new ServiceConnector(bleConnection, 0);
        SingleMap waited = new SingleMap<>(withService, waitMapper);
        SetFlowMapper setFlowMapper = new SetFlowMapper(this, 0);
        SingleFlatMap withSet = new SingleFlatMap<>(waited, setFlowMapper);
        TimeSettingsWriter timeSettingsWriter = new TimeSettingsWriter(this, 0);
        SingleFlatMap withTime = new SingleFlatMap<>(withSet, timeSettingsWriter);
        CharacteristicMapper characteristicMapper = new CharacteristicMapper(this, 0);
        SingleFlatMap withCharacteristic = new SingleFlatMap<>(withTime, characteristicMapper);
        SetFlowMapper finalMapper = new SetFlowMapper(this, 1);
        // The value emitted by SetFlowMapper variant 1 becomes the TrackerResponse of the whole
        // task.
        return new SingleFlatMap<>(withCharacteristic, finalMapper);
    }

    /**
     * Reports false for every device without connecting.
     */
    @Override
    public final Single<Boolean> isSyncSupported(BTDevice btDevice) {
        return Single.just(Boolean.FALSE);
    }

    /**
     * Reports false for every device without connecting.
     */
    @Override
    public final Single<Boolean> enableRemoteCamera(BTDevice btDevice) {
        return Single.just(Boolean.FALSE);
    }

    /**
     * Delegates to the shared unsupportedCommandFlow of ActivitySyncRepo instead of opening a
     * device stream.
     */
    @Override
    public final Observable<SyncCommand> commandFlow() {
        return ActivitySyncRepo.SyncRepoDefaults.unsupportedCommandFlow();
    }

    /**
     * Like saveActivities, sendNotification, startPairing, syncIncomingCall and clearData below,
     * emits true at once without BLE traffic and without reading its arguments.
     */
    @Override
    public final Single<Boolean> resetDevice(BTDevice btDevice) {
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final Single<Boolean> saveActivities(BTDevice btDevice, TrackerResponse trackerResponse) {
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final Single<Boolean> sendNotification(BTDevice btDevice, MessagingApp messagingApp, String title, String text) {
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final Single<Boolean> startPairing(BTDevice btDevice) {
        return Single.just(Boolean.TRUE);
    }

    /**
     * The only repository call here that does not answer with a constant; it delegates to the
     * inherited handleDevice.
     */
    @Override
    public final Single<TrackerResponse> syncActivities(BTDevice btDevice) {
        return handleDevice(btDevice);
    }

    @Override
    public final Single syncIncomingCall(BTDevice btDevice, String incomingNumber) {
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final Single<Boolean> clearData(BTDevice btDevice) {
        return Single.just(Boolean.TRUE);
    }

    /**
     * Immutable sleep interval made of a stage plus start and end timestamps; equals, hashCode and
     * toString cover all three fields in the Kotlin data-class pattern.
     */
    public static final class SleepWindow {
        public final long endTimestamp;
        public final SleepStage sleepLevel;
        public final long startTimestamp;

        public SleepWindow(SleepStage sleepLevel, long startTimestamp, long endTimestamp) {
            this.sleepLevel = sleepLevel;
            this.startTimestamp = startTimestamp;
            this.endTimestamp = endTimestamp;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SleepWindow)) {
                return false;
            }
            SleepWindow sleepWindow = (SleepWindow) obj;
            // The stage is compared with ==, that is, by identity.
            if (this.sleepLevel != sleepWindow.sleepLevel) {
                return false;
            }
            if (this.startTimestamp != sleepWindow.startTimestamp) {
                return false;
            }
            return this.endTimestamp == sleepWindow.endTimestamp;
        }

        @Override
        public final int hashCode() {
            // Computes ((stage*31 + h(start))*31 + h(end)), where h folds a long as Long.hashCode
            // does; e.g. start 0x100000002 gives (1 ^ 0x100000002) cast to int = 3. A null
            // sleepLevel throws NullPointerException here.
            int hashCode = this.sleepLevel.hashCode() * 31;
            long start = this.startTimestamp;
            int withStart = (((int) ((start >>> 32) ^ start)) + hashCode) * 31;
            long end = this.endTimestamp;
            return ((int) (end ^ (end >>> 32))) + withStart;
        }

        @Override
        public final String toString() {
            // Produces text such as SleepWindow(sleepLevel=<stage>, startTimestamp=10,
            // endTimestamp=20).
            StringBuilder newBuilder = new StringBuilder("SleepWindow(sleepLevel=");
            newBuilder.append(this.sleepLevel);
            newBuilder.append(", startTimestamp=");
            newBuilder.append(this.startTimestamp);
            newBuilder.append(", endTimestamp=");
            return newBuilder.append(this.endTimestamp).append(')').toString();
        }
    }

    /**
     * Holds the day's ActivityData with two record counts; SyncStepFunction branch 0 reads
     * sleepRecords to size its range of timestamp requests.
     */
    public static final class TodayActivityResponse {
        public final ActivityData activityData;
        public final int activityRecords;
        public final int sleepRecords;

        public TodayActivityResponse(ActivityData activityData, int activityRecords, int sleepRecords) {
            this.activityData = activityData;
            this.activityRecords = activityRecords;
            this.sleepRecords = sleepRecords;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TodayActivityResponse)) {
                return false;
            }
            TodayActivityResponse todayActivityResponse = (TodayActivityResponse) obj;
            // Intrinsics.areEqual treats two null activityData values as equal.
            if (!Intrinsics.areEqual(this.activityData, todayActivityResponse.activityData)) {
                return false;
            }
            if (this.activityRecords != todayActivityResponse.activityRecords) {
                return false;
            }
            return this.sleepRecords == todayActivityResponse.sleepRecords;
        }

        @Override
        public final int hashCode() {
            // Needs a non-null activityData; e.g. hash 1 with activityRecords 2 and sleepRecords 3
            // gives (1*31+2)*31+3 = 1026.
            return (((this.activityData.hashCode() * 31) + this.activityRecords) * 31) + this.sleepRecords;
        }

        @Override
        public final String toString() {
            StringBuilder newBuilder = new StringBuilder("TodayActivityResponse(activityData=");
            newBuilder.append(this.activityData);
            newBuilder.append(", activityRecords=");
            newBuilder.append(this.activityRecords);
            newBuilder.append(", sleepRecords=");
            return newBuilder.append(this.sleepRecords).append(')').toString();
        }
    }
}
