/*
 * Talks to a Bluetooth LE device through RxJava Singles. The sync, incoming-call, notification,
 * support-check, reset, pairing and camera methods each start from handleDevice, which adds one
 * stage after the base class's device handling. Each then chains flatMap stages built from shared
 * function classes that receive this repository and an integer. runOnConnection turns an open
 * connection into a GattServiceHolder by discovering services and looking up the one that is
 * needed. isSyncComplete downloads indication chunks and reads them with format settings built
 * from two lazily loaded user values, and the nested classes hold parsed sync results with value
 * equality.
 */
package app.as87.data;


import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import app.ble2.BleUtilsKt;
import app.ble.service.GattServiceHolder;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import app.settings.DateTimeFormatSettings;
import sleep.DrinkPlanEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.elrario.BTDevice;
import app.device.model2.TrackerResponse;

import settings3.DistanceFormat;

import app.constants.IdConstants;
import app.mapper4.ModelConverter;
import app.bluetooth.handlers.FormatSettings;
import kotlin.jvm.functions.Function0;
import device.settings.SettingsStore;
import kotlin.jvm.internal.Lambda;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction;
import app.ble.steps.MeasurementStepFunction;
import app.ble.steps.ResultMapper;
import app.ble.steps.StepFunction3;

import activity.model.ActivitySteps;


import app.timeline.ActivitySyncRepo;
import app.timeline.MessagingApp;
import app.timeline.SyncCommand;
import app.repository2.ReadingRepository;
import app.repository2.SessionRepository;
import app.userprofile2.UserMigrationManager;
import app.ble.sync.ServiceConnector;
import profilesync.ProfileSyncContext;
import app.contract3.ProductConverter;
import app.contract3.VideoConverter;

/**
 * Every field is final and set once by the constructor; the two Lazy fields hold values computed
 * on first access.
 */
public final class As87Repository extends BaseDeviceTask<GattServiceHolder> implements ActivitySyncRepo {

    public final ProfileSyncContext profileSyncContext;
    public final SettingsStore settingsStore;
    public final ModelConverter modelConverter;
    public final UserMigrationManager userMigrationManager;
    public final VideoConverter videoConverter;
    public final ProductConverter productConverter;
    public final ReadingRepository readingRepository;
    public final SessionRepository sessionRepository;

    /**
     * Holds the distance format from the user settings, computed by UserSettingsSupplier on the
     * first getValue.
     */
    public final Lazy distanceFormatLazy;
    /**
     * Holds the user profile from profileSyncContext, which isSyncComplete casts to
     * DateTimeFormatSettings; any other type fails there with ClassCastException.
     */
    public final Lazy userProfileLazy;

    public As87Repository(SettingsStore settingsStore, ModelConverter modelConverter, ProfileSyncContext profileSyncContext,
        UserMigrationManager userMigrationManager, VideoConverter videoConverter, ProductConverter productConverter,
        ReadingRepository readingRepository, SessionRepository sessionRepository) {
        this.settingsStore = settingsStore;
        this.modelConverter = modelConverter;
        this.profileSyncContext = profileSyncContext;
        this.userMigrationManager = userMigrationManager;
        this.videoConverter = videoConverter;
        this.productConverter = productConverter;
        this.readingRepository = readingRepository;
        this.sessionRepository = sessionRepository;

        // Kotlin lazy with no mode argument is synchronized, so each supplier runs at most once,
        // on the first getValue; nothing is read during construction.
        this.userProfileLazy = (Lazy) LazyKt.lazy(new UserProfileSupplier());
        this.distanceFormatLazy = (Lazy) LazyKt.lazy(new UserSettingsSupplier());
    }

    @Override
    public final Single<TrackerResponse> syncActivities(BTDevice device) {
        Single<GattServiceHolder> deviceSingle = handleDevice(device);
        SingleFlatMap step1 = new SingleFlatMap<>(deviceSingle, new BleStepFunction(this, device, 8));
        SingleFlatMap step2 = new SingleFlatMap<>(step1, new StepFunction3(this, device, 5));
        SingleFlatMap step3 = new SingleFlatMap<>(step2, new AlarmMapper(this, 1));
        SingleFlatMap step4 = new SingleFlatMap<>(step3, new SettingsStreamFactory(this, 3));
        SingleFlatMap step5 = new SingleFlatMap<>(step4, new HeartRateMapper(this, 3));
        SingleFlatMap step6 = new SingleFlatMap<>(step5, new AlarmMapper(this, 2));
        return new SingleMap<>(step6, new SettingsStreamFactory(this, 4));
    }

    @Override
    public final Single syncIncomingCall(BTDevice device, String callerName) {
        Single<GattServiceHolder> deviceSingle = handleDevice(device);
        SingleFlatMap flatMapped = new SingleFlatMap<>(deviceSingle, new HeartRateMapper(this, 0));
        return new SingleFlatMap<>(flatMapped, new MeasurementStepFunction(this, callerName, "", 3));
    }

    @Override
    public final Single<Boolean> sendNotification(BTDevice device,
        MessagingApp messagingApp, String user, String message) {
        Single<GattServiceHolder> deviceSingle = handleDevice(device);
        SingleFlatMap flatMapped = new SingleFlatMap<>(deviceSingle, new SettingsStreamFactory(this, 2));
        return new SingleFlatMap<>(flatMapped, new ChainMapper(this, messagingApp, user, message, 0));
    }

    @Override
    public final Single<GattServiceHolder> runOnConnection(RxBleConnection connection) {
        Single<RxBleDeviceServices> services = connection.discoverServices();
        ResultMapper serviceLookup = ResultMapper.SERVICE_LOOKUP;
        // Fails at once with NullPointerException if discoverServices returned null, before any
        // operator is built.
        Objects.requireNonNull(services);
        SingleFlatMap flatMapped = new SingleFlatMap<>(services, serviceLookup);
        return new SingleMap<>(flatMapped, new ServiceConnector(connection, 1));
    }

    /**
     * Each inner Observable is one indication run on the given characteristic of the held service.
     * observeWithProfile logs the bytes of each run as they arrive.
     */
    public final Observable<Observable<byte[]>> downloadChunks(GattServiceHolder device, UUID characteristic) {
        return BleUtilsKt.indicateCharacteristic(device.connection, device.service, characteristic)
            .map(app.ble.sync.ResultMapper.observeWithProfile);
    }

    /**
     * Emits the first Boolean produced from the indication runs on ID_GAMMA. If the stream
     * completes without producing any Boolean, the Single fails with NoSuchElementException.
     */
    public final Single<Boolean> isSyncComplete(GattServiceHolder device) {
        // Reading both Lazy values here triggers their load on the first call, and later calls
        // reuse the cached values.
        FormatSettings codec = new FormatSettings((DistanceFormat) distanceFormatLazy.getValue(),
            (DateTimeFormatSettings) userProfileLazy.getValue());
        IdConstants idConstants = IdConstants.INSTANCE;
        // BleStepFunction maps each inner byte Observable, using the codec and holder, so there is
        // one mapped value per indication run.
        Observable chunks = downloadChunks(device, IdConstants.ID_GAMMA).map(new BleStepFunction(codec, device, 5));
        ResultMapper responseCheck = ResultMapper.RESPONSE_CHECK;
        // The false argument turns delayErrors off, so an error from the source or from any
        // RESPONSE_CHECK Single ends the stream at once. firstOrError takes the first result and
        // disposes the rest, so later runs are never checked.
        return new ObservableFlatMapSingle<>(chunks, responseCheck, false).firstOrError();
    }

    /**
     * Supplies userProfileLazy by asking profileSyncContext at the moment of first access.
     */
    private final class UserProfileSupplier extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return As87Repository.this.profileSyncContext.getUserProfile();
        }

        UserProfileSupplier() {
            super(0);
        }
    }

    /**
     * Supplies distanceFormatLazy by reading the whole user settings object from
     * userMigrationManager and keeping only distanceFormat.
     */
    private final class UserSettingsSupplier extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return As87Repository.this.userMigrationManager.getUserSettings().distanceFormat;
        }

        UserSettingsSupplier() {
            super(0);
        }
    }

    @Override
    public final Observable<SyncCommand> commandFlow() {
        return ActivitySyncRepo.SyncRepoDefaults.unsupportedCommandFlow();
    }

    @Override
    public final Single<Boolean> isSyncSupported(BTDevice device) {
        Single<GattServiceHolder> deviceSingle = handleDevice(device);
        return new SingleFlatMap<>(deviceSingle, new AlarmMapper(this, 0));
    }

    @Override
    public final Single<Boolean> resetDevice(BTDevice btDevice) {
        Single<GattServiceHolder> deviceSingle = handleDevice(btDevice);
        return new SingleFlatMap<>(deviceSingle, new SettingsStreamFactory(this, 0));
    }

    @Override
    public final Single<Boolean> startPairing(BTDevice btDevice) {
        Single<GattServiceHolder> deviceSingle = handleDevice(btDevice);
        return new SingleFlatMap<>(deviceSingle, new HeartRateMapper(this, 1));
    }

    @Override
    public final Single<Boolean> enableRemoteCamera(BTDevice btDevice) {
        Single<GattServiceHolder> deviceSingle = handleDevice(btDevice);
        return new SingleFlatMap<>(deviceSingle, new SettingsStreamFactory(this, 1));
    }

    @Override
    public final Single<Boolean> clearData(BTDevice btDevice) {
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final Single<Boolean> saveActivities(BTDevice btDevice, TrackerResponse syncResult) {
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final Single<GattServiceHolder> handleDevice(BTDevice btDevice) {
        Single<GattServiceHolder> deviceSingle = super.handleDevice(btDevice);
        return new SingleFlatMap<>(deviceSingle, new HeartRateMapper(this, 2));
    }

    /**
     * Value holder for one summary record: the calendar, totals for steps, energy, distance,
     * exercise, walking and sleep, the step distance, weight, step target, and sleep hours and
     * minutes.
     */
    public static final class As87ResponseMeta {
        public final Calendar calendar;

        public final int stepsInTotal;
        public final int energySpentInKilocalories;
        public final int distanceInMeters;

        public final int totalExercisingTimeInSeconds;
        public final int totalWalkingTimeInSeconds;
        public final int sleepTimeInSeconds;
        public final float stepDistance;
        public final float weight;
        public final int stepTarget;
        public final int hoursOfSleep;
        public final int minutesOfSleep;

        public As87ResponseMeta(Calendar calendar, int stepsInTotal, int energySpentInKilocalories, int distanceInMeters, int totalExercisingTimeInSeconds, int totalWalkingTimeInSeconds, int sleepTimeInSeconds, float stepDistance, float weight, int stepTarget, int hoursOfSleep, int minutesOfSleep) {
            this.calendar = calendar;
            this.stepsInTotal = stepsInTotal;
            this.energySpentInKilocalories = energySpentInKilocalories;
            this.distanceInMeters = distanceInMeters;
            this.totalExercisingTimeInSeconds = totalExercisingTimeInSeconds;
            this.totalWalkingTimeInSeconds = totalWalkingTimeInSeconds;
            this.sleepTimeInSeconds = sleepTimeInSeconds;
            this.stepDistance = stepDistance;
            this.weight = weight;
            this.stepTarget = stepTarget;
            this.hoursOfSleep = hoursOfSleep;
            this.minutesOfSleep = minutesOfSleep;
        }

        @Override
        public final int hashCode() {
            int result = ((((((calendar.hashCode() * 31 + stepsInTotal) * 31 + energySpentInKilocalories) * 31
                    + distanceInMeters) * 31 + totalExercisingTimeInSeconds) * 31 + totalWalkingTimeInSeconds) * 31
                    + sleepTimeInSeconds) * 31;
            int withStepDistance = (result + Float.hashCode(stepDistance)) * 31;
            return (((withStepDistance + Float.hashCode(weight)) * 31 + stepTarget) * 31 + hoursOfSleep) * 31
                    + minutesOfSleep;
        }

        @Override
        public final String toString() {
            return new StringBuilder("As87ResponseMeta(calendar=").append(calendar)
                    .append(", stepsInTotal=").append(stepsInTotal).append(", energySpentInKilocalories=").append(energySpentInKilocalories)
                    .append(", distanceInMeters=").append(distanceInMeters).append(", totalExercisingTimeInSeconds=").append(totalExercisingTimeInSeconds)
                    .append(", totalWalkingTimeInSeconds=").append(totalWalkingTimeInSeconds).append(", sleepTimeInSeconds=").append(sleepTimeInSeconds)
                    .append(", stepDistance=").append(stepDistance).append(", weight=").append(weight).append(", stepTarget=").append(stepTarget)
                    .append(", hoursOfSleep=").append(hoursOfSleep).append(", minutesOfSleep=").append(minutesOfSleep).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof As87ResponseMeta)) {
                return false;
            }
            As87ResponseMeta other = (As87ResponseMeta) o;
            if (!Intrinsics.areEqual(calendar, other.calendar)) {
                return false;
            }
            if (stepsInTotal != other.stepsInTotal) {
                return false;
            }
            if (energySpentInKilocalories != other.energySpentInKilocalories) {
                return false;
            }
            if (distanceInMeters != other.distanceInMeters) {
                return false;
            }
            if (totalExercisingTimeInSeconds != other.totalExercisingTimeInSeconds) {
                return false;
            }
            if (totalWalkingTimeInSeconds != other.totalWalkingTimeInSeconds) {
                return false;
            }
            if (sleepTimeInSeconds != other.sleepTimeInSeconds) {
                return false;
            }
            // The floats are boxed, so the comparison follows Float.equals: NaN equals NaN, but
            // 0.0f and -0.0f differ, which matches Float.hashCode.
            if (!Intrinsics.areEqual((Object) stepDistance, other.stepDistance)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) weight, other.weight)) {
                return false;
            }
            if (stepTarget != other.stepTarget) {
                return false;
            }
            if (hoursOfSleep != other.hoursOfSleep) {
                return false;
            }
            return minutesOfSleep == other.minutesOfSleep;
        }
    }

    /**
     * Groups one summary with its sleep and activity lists; the constructor rejects null lists but
     * allows a null meta.
     */
    public static final class As87Response {
        public final As87ResponseMeta meta;
        public final List<DrinkPlanEntry> sleepData;
        public final List<ActivitySteps> activityData;

        public As87Response(As87ResponseMeta meta, List<DrinkPlanEntry> sleepData, List<ActivitySteps> activityData) {
            Intrinsics.checkNotNullParameter(sleepData, "sleepData");
            Intrinsics.checkNotNullParameter(activityData, "activityData");
            this.meta = meta;
            this.sleepData = sleepData;
            this.activityData = activityData;
        }

        @Override
        public final int hashCode() {
            // Combines the parts as (meta * 31 + sleepData) * 31 + activityData, so meta must be
            // non-null when hashing.
            int result = meta.hashCode() * 31;
            int withSleepData = (result + (sleepData == null ? 0 : sleepData.hashCode())) * 31;
            return activityData.hashCode() + withSleepData;
        }

        @Override
        public final String toString() {
            return new StringBuilder("As87Response(meta=").append(meta).append(", sleepData=")
                    .append(sleepData).append(", activityData=").append(activityData).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof As87Response)) {
                return false;
            }
            As87Response other = (As87Response) o;
            if (!Intrinsics.areEqual(meta, other.meta)) {
                return false;
            }
            if (!Intrinsics.areEqual(sleepData, other.sleepData)) {
                return false;
            }
            if (!Intrinsics.areEqual(activityData, other.activityData)) {
                return false;
            }
            return true;
        }
    }
}
