/*
 * A BLE device task that turns each tracker operation into an RxJava chain over a connected
 * GattServiceHolder. Each operation that takes a BTDevice starts from handleDevice, which gets the
 * holder from BaseDeviceTask and runs PipelineStepMapper selector 0 on it. The operation then
 * flat-maps through its own step objects, so each step starts only after the previous one emits,
 * and any error ends the chain. Nested value classes carry parsed sleep, activity and pulse
 * records, and responseSubject carries the command streams that commandFlow exposes.
 */
package app.device.sync;

import android.bluetooth.BluetoothGattService;

import app.ble.protocol.AlarmsAckChecker;
import app.ble.protocol.DeviceStepFunction;
import app.ble.protocol.NotificationPredicate;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction;
import app.ble.steps.ResponseMapper;
import app.ble.steps.StepFunction3;
import app.ble.steps.StepResultMapper;
import app.ble.sync.ResultMapper;
import app.ble.sync.SyncStepFunction;
import app.ble2.BleUtilsKt;
import app.ble5.BleRequests;
import app.ble5.CommandCodec;
import app.ble5.SocialAppOrdinals;
import app.elrario.BTDevice;
import app.constants2.ServiceUuids;
import app.contract3.ProductConverter;
import app.contract3.PurchaseConverter;
import app.contract3.VideoConverter;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import app.device.model2.TrackerResponse;
import app.mapper4.ModelConverter;
import app.protocol.CoroutineUtils;
import app.repository2.ReadingRepository;
import app.timeline.ActivitySyncRepo;
import app.timeline.MessagingApp;
import app.timeline.SyncCommand;
import app.userprofile2.UserMigrationManager;
import device.settings.SettingsStore;
import profilesync.ProfileSyncContext;
import sleep.SleepStage;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.DeviceSettingsStep;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.subjects.PublishSubject;

public final class SleepActivityRepository extends BaseDeviceTask<GattServiceHolder> implements ActivitySyncRepo {

    /**
     * Bundles the parsed sleep, activity and pulse lists with their counts; the main constructor
     * rejects a null list.
     */
    public static final class MeasurementsResponse {

        /**
         * Stored apart from the list and never checked against the list's size.
         */
        public final int sleepDataCount;

        public final List<SleepData> sleepData;

        public final int activityDataCount;

        public final List<ActivityData> activityData;

        public final int pulseDataCount;

        public final List<PulseData> pulseData;

        /**
         * Flags 63 sets every bit (1+2+4+8+16+32), so this gives zero counts and three empty
         * lists.
         */
        public MeasurementsResponse() {
            this(0, 0, 63);
        }

        // Set bits in flags select the default value for the matching argument
        public MeasurementsResponse(int sleepCount, int activityCount, int flags) {
            // Bit 16 is never tested here, so the pulse count is always 0. A list whose bit is
            // clear is passed as null and then rejected by the main constructor, so callers must
            // set bits 2, 8 and 32.
            this(
                    (flags & 1) != 0 ? 0 : sleepCount,
                    (flags & 2) != 0 ? EmptyList.INSTANCE : null,
                    (flags & 4) != 0 ? 0 : activityCount,
                    (flags & 8) != 0 ? EmptyList.INSTANCE : null,
                    0,
                    (flags & 32) != 0 ? EmptyList.INSTANCE : null
            );
        }

        public MeasurementsResponse(
                int sleepDataCount,
                List<SleepData> sleepData,
                int activityDataCount,
                List<ActivityData> activityData,
                int pulseDataCount,
                List<PulseData> pulseData
        ) {
            Intrinsics.checkNotNullParameter(sleepData, "sleepData");
            Intrinsics.checkNotNullParameter(activityData, "activityData");
            Intrinsics.checkNotNullParameter(pulseData, "pulseData");
            this.sleepDataCount = sleepDataCount;
            this.sleepData = sleepData;
            this.activityDataCount = activityDataCount;
            this.activityData = activityData;
            this.pulseDataCount = pulseDataCount;
            this.pulseData = pulseData;
        }

        // Set bits in flags take the value from the original instead of the argument
        public static MeasurementsResponse copy$default(
                MeasurementsResponse original,
                List sleepData,
                List activityData,
                int pulseDataCount,
                List pulseData,
                int flags
        ) {
            // The two counts have no parameter, so with bit 1 or 4 clear they become 0, not the
            // original value. Example: flags 63 copies every field and gives an instance equal to
            // the original.
            int sleepDataCountValue = (flags & 1) != 0 ? original.sleepDataCount : 0;
            List sleepList = (flags & 2) != 0 ? original.sleepData : sleepData;
            int activityDataCountValue = (flags & 4) != 0 ? original.activityDataCount : 0;
            List activityList = (flags & 8) != 0 ? original.activityData : activityData;
            int pulseDataCountValue = (flags & 16) != 0 ? original.pulseDataCount : pulseDataCount;
            List pulseList = (flags & 32) != 0 ? original.pulseData : pulseData;

            // A null list that arrives through a clear bit fails here, before construction.
            Intrinsics.checkNotNullParameter(sleepList, "sleepData");
            Intrinsics.checkNotNullParameter(activityList, "activityData");
            Intrinsics.checkNotNullParameter(pulseList, "pulseData");
            return new MeasurementsResponse(
                    sleepDataCountValue,
                    sleepList,
                    activityDataCountValue,
                    activityList,
                    pulseDataCountValue,
                    pulseList
            );
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MeasurementsResponse)) return false;
            MeasurementsResponse other = (MeasurementsResponse) o;
            if (this.sleepDataCount != other.sleepDataCount) return false;
            if (!Intrinsics.areEqual(this.sleepData, other.sleepData)) return false;
            if (this.activityDataCount != other.activityDataCount) return false;
            if (!Intrinsics.areEqual(this.activityData, other.activityData)) return false;
            if (this.pulseDataCount != other.pulseDataCount) return false;
            return Intrinsics.areEqual(this.pulseData, other.pulseData);
        }

        @Override
        public int hashCode() {
            // Folds the fields in the same order equals compares them, so equal responses get
            // equal hashes.
            int hash1 = sleepDataCount * 31;
            int hash2 = ((hash1 + (sleepData == null ? 0 : sleepData.hashCode())) * 31 + activityDataCount) * 31;
            int hash3 = ((hash2 + (activityData == null ? 0 : activityData.hashCode())) * 31 + pulseDataCount) * 31;
            return pulseData.hashCode() + hash3;
        }

        @Override
        public String toString() {
            return new StringBuilder("As99Response(sleepDataCount=")
                    .append(sleepDataCount).append(", sleepData=")
                    .append(sleepData).append(", activityDataCount=")
                    .append(activityDataCount).append(", activityData=")
                    .append(activityData).append(", pulseDataCount=")
                    .append(pulseDataCount).append(", pulseData=").append(pulseData).append(')').toString();
        }
    }

    /**
     * One sleep-stage sample at a calendar time.
     */
    public static final class SleepData {

        public final Calendar calendar;

        public final SleepStage sleepLevel;


        public final int durationInSeconds;

        /**
         * For samples with no duration; equals treats the result like an explicit duration of 0.
         */
        public SleepData(
                Calendar calendar,
                SleepStage sleepLevel
        ) {
            this.calendar = calendar;
            this.sleepLevel = sleepLevel;
            this.durationInSeconds = 0;
        }

        public SleepData(
                Calendar calendar,
                SleepStage sleepLevel,
                int durationInSeconds
        ) {
            this.calendar = calendar;
            this.sleepLevel = sleepLevel;
            this.durationInSeconds = durationInSeconds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SleepData)) return false;
            SleepData other = (SleepData) o;
            if (!Intrinsics.areEqual(calendar, other.calendar)) return false;
            if (sleepLevel != other.sleepLevel) return false;
            return durationInSeconds == other.durationInSeconds;
        }

        @Override
        public int hashCode() {
            // calendar must be non-null here, unlike sleepLevel, or hashCode throws.
            int hash = calendar.hashCode() * 31;
            SleepStage level = sleepLevel;
            return (hash + (level == null ? 0 : level.hashCode())) * 31 + durationInSeconds;
        }

        @Override
        public String toString() {
            return new StringBuilder("As99SleepData(calendar=")
                            .append(calendar)
                            .append(", sleepLevel=")
                            .append(sleepLevel)
                            .append(", durationInSeconds=").append(durationInSeconds).append(')').toString();
        }
    }

    /**
     * One parsed activity interval. ActivitySummaryMapper sums steps, calories and
     * distanceInMeters, converts durationInMinutes to seconds with TimeUnit.MINUTES, and divides
     * the calorie total by 1000.
     */
    public static final class ActivityData {

        public final Calendar calendar;

        public final int steps;

        public final int calories;

        public final int distanceInMeters;

        public final int durationInMinutes;

        public ActivityData(
                Calendar calendar,
                int steps,
                int calories,
                int distanceInMeters,
                int durationInMinutes
        ) {
            this.calendar = calendar;
            this.steps = steps;
            this.calories = calories;
            this.distanceInMeters = distanceInMeters;
            this.durationInMinutes = durationInMinutes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ActivityData)) return false;
            ActivityData other = (ActivityData) o;
            if (!Intrinsics.areEqual(calendar, other.calendar)) return false;
            if (steps != other.steps) return false;
            if (calories != other.calories) return false;
            if (distanceInMeters != other.distanceInMeters) return false;
            return durationInMinutes == other.durationInMinutes;
        }

        @Override
        public int hashCode() {
            // calendar must be non-null, or hashCode throws.
            return (((calendar.hashCode() * 31 + steps) * 31 + calories) * 31 + distanceInMeters) * 31 + durationInMinutes;
        }

        @Override
        public String toString() {
            return new StringBuilder("As99ActivityData(calendar=")
                            .append(calendar)
                            .append(", steps=")
                            .append(steps)
                            .append(", calories=")
                            .append(calories)
                            .append(", distanceInMeters=")
                            .append(distanceInMeters)
                            .append(", durationInMinutes=").append(durationInMinutes).append(')').toString();
        }
    }

    /**
     * One pulse reading at a calendar time; PulseSummaryMapper reduces groups of these to a
     * minimum, a maximum and a rounded mean.
     */
    public static final class PulseData {

        public final Calendar calendar;

        public final int pulse;

        public PulseData(Calendar calendar, int pulse) {
            this.calendar = calendar;
            this.pulse = pulse;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PulseData)) return false;
            PulseData other = (PulseData) o;
            if (!Intrinsics.areEqual(calendar, other.calendar)) return false;
            return pulse == other.pulse;
        }

        @Override
        public int hashCode() {
            // calendar must be non-null, or hashCode throws.
            return calendar.hashCode() * 31 + pulse;
        }

        @Override
        public String toString() {
            return new StringBuilder("As99PulseData(calendar=")
                            .append(calendar)
                            .append(", pulse=").append(pulse).append(')').toString();
        }
    }

    public final VideoConverter gattReader;
    public final ModelConverter dataPoller;
    public final ProductConverter commandWriter;
    public final PurchaseConverter notificationSource;
    public final SettingsStore timeProvider;
    public final UserMigrationManager timeZoneProvider;
    public final ProfileSyncContext settingsStore;
    public final ReadingRepository logger;
    /**
     * Each emitted item is a whole stream of commands, and commandFlow follows only the latest
     * one.
     */
    public final PublishSubject<Observable<SyncCommand>> responseSubject;

    public SleepActivityRepository(VideoConverter gattReader,
                                   ModelConverter dataPoller,
                                   ProductConverter commandWriter,
                                   PurchaseConverter notificationSource,
                                   SettingsStore timeProvider,
                                   UserMigrationManager timeZoneProvider,
                                   ProfileSyncContext settingsStore,
                                   ReadingRepository logger) {
        this.gattReader = gattReader;
        this.dataPoller = dataPoller;
        this.commandWriter = commandWriter;
        this.notificationSource = notificationSource;
        this.timeProvider = timeProvider;
        this.timeZoneProvider = timeZoneProvider;
        this.settingsStore = settingsStore;
        this.logger = logger;
        // Created once per repository, so all commandFlow subscribers share the same subject.
        responseSubject = PublishSubject.create();
    }
    
    @Override
    public Single<GattServiceHolder> handleDevice(BTDevice btDevice) {
        // Each BTDevice operation below builds on this, so the selector-0 step runs once for every
        // subscription, before that operation's own steps.
        Single<GattServiceHolder> source = super.handleDevice(btDevice);
        return new SingleFlatMap<>(source, new PipelineStepMapper(this, 0));
    }

    /**
     * Uses setupNotificationWithMode on the quaternaryUuid characteristic of the holder's service
     * with the mode flag false; the outer Observable emits an inner Observable of byte arrays.
     */
    public Observable<Observable<byte[]>> observeNotifications(GattServiceHolder holder) {
        RxBleConnection connection = holder.connection;
        BluetoothGattService service = holder.service;
        ServiceUuids uuids = ServiceUuids.INSTANCE;
        return BleUtilsKt.setupNotificationWithMode(connection, service, ServiceUuids.quaternaryUuid, false);
    }

    /**
     * Writes a two-byte NOTIFICATION command chosen by messagingApp and waits on payload for a
     * matching reply; the Single emits the combined result of both.
     */
    public Single<Boolean> sendCommand(GattServiceHolder holder, Observable<byte[]> payload, MessagingApp messagingApp) {
        CoroutineUtils utils = new CoroutineUtils(messagingApp);
        BluetoothGattService service = holder.service;
        RxBleConnection connection = holder.connection;

        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(connection, "connection");

        CommandCodec codec = CommandCodec.INSTANCE;
        CommandCodec.Command type = CommandCodec.Command.NOTIFICATION;
        byte[] bytes = new byte[2];

        int index;
        // A null app gives -1; otherwise the index comes from the SocialAppOrdinals table, looked
        // up by the enum ordinal.
        if (messagingApp == null) {
            index = -1;
        } else {
            index = SocialAppOrdinals.SOCIAL_APP[messagingApp.ordinal()];
        }

        // Traced mapping: -1 gives 5, 1 gives 10, 2 gives 12, 3 gives 15, 4 gives 16, 5 gives 21,
        // and any other index gives 1.
        bytes[0] = index != -1 ?
                (index != 1 ?
                        (index != 2 ?
                                (index != 3 ?
                                        (index != 4 ?
                                                (index == 5 ? (byte) 21 : (byte) 1) : (byte) 16)
                                        : (byte) 15)
                                : (byte) 12)
                        : (byte) 10)
                : (byte) 5;

        bytes[1] = 1;
        // encode receives the command type and the two bytes, the app code first and then 1.
        byte[] encodedCommand = codec.encode(type, bytes);
        // zip subscribes to both the chunked write and the notification wait and emits only after
        // both have emitted; STEP_3 combines the two results, and an error from either fails the
        // Single.
        return Single.zip(
                BleRequests.writeChunked(connection, service, encodedCommand),
                BleRequests.sendCommand(type, payload, new NotificationPredicate(utils)),
                DeviceStepFunction.STEP_3);
    }

    /**
     * Gathers seven settings values, maps them together with the holder, and then runs the
     * resulting BleStepFunction step on the device.
     */
    public Single<Boolean> fetchAllMeasurements(GattServiceHolder holder) {
        DeviceSettingsStep accessors = new DeviceSettingsStep();
        StatusEmitter status = new StatusEmitter(this, 0);
        SingleCreate create1 = new SingleCreate<>(status);

        SettingsEmitter settings = new SettingsEmitter(this, 0);
        SingleCreate create2 = new SingleCreate<>(settings);

        ProviderEmitter provider = new ProviderEmitter(this, 0);
        SingleCreate create3 = new SingleCreate<>(provider);

        StatusEmitter status1 = new StatusEmitter(this, 1);
        SingleCreate create4 = new SingleCreate<>(status1);
        SettingsEmitter settings1 = new SettingsEmitter(this, 1);
        SingleCreate create5 = new SingleCreate<>(settings1);
        ProviderEmitter provider1 = new ProviderEmitter(this, 1);
        SingleCreate create6 = new SingleCreate<>(provider1);
        StatusEmitter status2 = new StatusEmitter(this, 2);
        SingleCreate create7 = new SingleCreate<>(status2);

        // The source order must match the parameter order of COMBINER (tracker, reminder, auto
        // sleep, goal, gender, user settings, format). The sources here come from emitters status
        // 0, settings 0, provider 0, status 1, settings 1, provider 1 and status 2, in that order.
        // zip waits for all seven and fails if any one of them fails.
        Single combined = Single.zip(create1, create2, create3, create4, create5, create6, create7,
                (io.reactivex.functions.Function7) SleepActivityDependencies.COMBINER);

        // SetItemMapper maps the combined dependencies, together with the holder, before
        // BleStepFunction selector 15 runs on the result.
        SetItemMapper setItem = new SetItemMapper(this, holder, 0);
        SingleMap single = new SingleMap<>(combined, setItem);
        BleStepFunction stepFunction = new BleStepFunction(accessors, holder, 15);
        return new SingleFlatMap<>(single, stepFunction);
    }

    @Override
    public Single<Boolean> sendNotification(BTDevice btDevice, MessagingApp messagingApp, String title, String body) {
        Single<GattServiceHolder> source = handleDevice(btDevice);
        // The app, title and body go to SyncStepFunction selector 2, which runs on the connected
        // holder.
        SyncStepFunction stepFunction = new SyncStepFunction(this, messagingApp, title, body, 2);
        return new SingleFlatMap<>(source, stepFunction);
    }

    /**
     * PublishSubject does not replay, so a subscriber sees only streams posted after it has
     * subscribed.
     */
    @Override
    public Observable<SyncCommand> commandFlow() {
        // each newly posted command stream replaces the previous one
        return responseSubject.switchMap(ResultMapper.passThrough);
    }

    /**
     * Runs ProviderEmitter selector 3, maps its value with SetPairMapper and the holder, then runs
     * StepFunction3 with a new AlarmsAckChecker.
     */
    public Single<Boolean> readSleepRecords(GattServiceHolder holder) {
        AlarmsAckChecker alarmsAckChecker = new AlarmsAckChecker();
        // Any error is mapped to false instead of being propagated.
        return Single.create(new ProviderEmitter(this, 3))
                .map(new SetPairMapper(this, holder, 1))
                .flatMap(new StepFunction3(alarmsAckChecker, holder, 12))
                .onErrorReturn(ResultMapper.errorToFalse);
    }

    @Override
    public Single<Boolean> clearData(BTDevice btDevice) {
        Single<GattServiceHolder> source = handleDevice(btDevice);
        // Runs after the selector-0 step of handleDevice, never in place of it.
        PipelineStepMapper pipeline = new PipelineStepMapper(this, 1);
        return new SingleFlatMap(source, pipeline);
    }

    @Override
    public Single<Boolean> enableRemoteCamera(BTDevice btDevice) {
        Single<GattServiceHolder> source = handleDevice(btDevice);
        // Same shape as clearData, with selector 2.
        PipelineStepMapper pipeline = new PipelineStepMapper(this, 2);
        return new SingleFlatMap(source, pipeline);
    }

    @Override
    public Single syncIncomingCall(BTDevice btDevice, String callerName) {
        Single<GattServiceHolder> source = handleDevice(btDevice);
        // callerName goes to BleStepFunction selector 14, which runs on the connected holder.
        BleStepFunction stepFunction = new BleStepFunction(this, callerName, 14);
        return new SingleFlatMap(source, stepFunction);
    }

    @Override
    public Single<Boolean> isSyncSupported(BTDevice btDevice) {
        Single<GattServiceHolder> source = handleDevice(btDevice);
        MultiStepMapper multiStep = new MultiStepMapper(this, 0);
        return new SingleFlatMap(source, multiStep);
    }

    @Override
    public Single<GattServiceHolder> runOnConnection(RxBleConnection bleConnection) {
        // Service discovery runs first; mapToPrimaryService then picks the service, and
        // ResponseMapper, given this connection, builds the GattServiceHolder.
        Single<RxBleDeviceServices> source = bleConnection.discoverServices();
        // the tracker's service (0x6006), which holds the write (0x8001) and notify (0x8002)
        // characteristics
        ResultMapper servicesGetCharacteristic = ResultMapper.mapToPrimaryService;
        // Fails at once with NullPointerException if discoverServices returned null.
        Objects.requireNonNull(source);
        return new SingleMap(new SingleFlatMap(source, servicesGetCharacteristic),
                new ResponseMapper(bleConnection, 10));
    }

    @Override
    public Single<Boolean> startPairing(BTDevice btDevice) {
        Single<GattServiceHolder> source = handleDevice(btDevice);
        MultiStepMapper multiStep = new MultiStepMapper(this, 1);
        // Two stages: MultiStepMapper selector 1, then SetStepMapper selector 0 on its result.
        return new SingleFlatMap(new SingleFlatMap(source, multiStep), new SetStepMapper(this, 0));
    }

    @Override
    public Single<Boolean> resetDevice(BTDevice btDevice) {
        Single<GattServiceHolder> source = handleDevice(btDevice);
        MultiStepMapper multiStep = new MultiStepMapper(this, 2);
        // Same two-stage shape as startPairing, with selectors 2 and 1.
        return new SingleFlatMap(new SingleFlatMap(source, multiStep), new SetStepMapper(this, 1));
    }


    @Override
    public Single<Boolean> saveActivities(BTDevice btDevice, TrackerResponse trackerResponse) {
        Single<GattServiceHolder> source = handleDevice(btDevice);
        SetStepMapper setStep = new SetStepMapper(this, 2);
        // SetStepMapper selector 2 runs on the connected holder.
        return new SingleFlatMap(source, setStep);
    }

    @Override
    public Single<TrackerResponse> syncActivities(BTDevice btDevice) {
        // Five stages in strict order, each running on the previous stage's result:
        // MultiStepMapper 3, SetStepMapper 3, PipelineStepMapper 3, MultiStepMapper 4, and finally
        // a plain map by SetStepMapper 4 to the TrackerResponse. An error at any stage skips all
        // the stages after it.
        Single<GattServiceHolder> source = handleDevice(btDevice);
        SingleFlatMap flat1 = new SingleFlatMap(source, new MultiStepMapper(this, 3));
        SingleFlatMap flat2 = new SingleFlatMap(flat1, new SetStepMapper(this, 3));
        SingleFlatMap flat3 = new SingleFlatMap(flat2, new PipelineStepMapper(this, 3));
        SingleFlatMap flat4 = new SingleFlatMap(flat3, new MultiStepMapper(this, 4));
        return new SingleMap(flat4, new SetStepMapper(this, 4));
    }

}
