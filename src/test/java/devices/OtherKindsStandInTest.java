/*
 * Checks, under Robolectric, that the BF700 scale, the AS97, AS98 and AS99 trackers and the BM93
 * and BM96 monitors pair or sync end to end, using the objects the app's Dagger component builds,
 * reached by reflection through its provider fields. Each test fills a DeviceTables table with
 * what the device holds and wraps it in a StandInDevice that advertises it. The test then connects
 * and runs the blocking sync on a worker thread while the main looper is idled, and finally
 * asserts on the ids the sync returns and on what the repositories hold under those ids. Setup
 * must run before provided() is called, because it builds the component and stores the signed-in
 * user "u1". Teardown deletes that user's Realm file, so every test starts from an empty database.
 */
package devices;

import static org.junit.Assert.*;

import activity.model.ActivityData;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import app.bloodpressure4.MeasurementDayData;
import app.dashboard.chart.DeviceSyncManager;
import app.device.model.DeviceType;
import app.elrario.BTDevice;
import app.garbera.SynchronizationData;
import app.profile.model.Gender;
import app.repository.WeightRepository;
import app.result.Resource;
import app.result2.Result;
import app.weight.ActivityLevel;
import app.weight.WeightMeasurement;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel;
import device.model.ScaleUser;
import device.model.ScaleUserProfileData;
import device.sync.ItemFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.keyvalue.RealmUserRepository;
import app.realm.mapper.DayMapper;
import app.settings.DeviceInformation;
import app.timeline.ActivitySyncRepoFactory;
import app.userprofile2.ActiveUserState;
import com.obbetia.healthmanager.app.DaggerApp_HiltComponents_SingletonC;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

/**
 * The device kinds the pairing screen lists beyond the BF600, BM54 and AS87 (DeviceTables' BF700 scale, ECG monitor
 * and AS97-AS99 trackers on the stand-in device), each connected and synced through the code the program runs for it
 * (built from the Dagger component's providers): the BF700 paired from the scale pairing view model and its stored
 * weighings synced by the existing-user sync's use case; the trackers and ECG monitors connected and synced through
 * DeviceSyncManager, as the program syncs a registered device. What the sync stores is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherKindsStandInTest {
    /**
     * The Robolectric application serves as the Bluetooth system service source, the component's
     * application context and every StandInDevice's context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Typed as Object because it is only read through reflection; a new one is built in each
     * setup.
     */
    private Object component;

    /** A binding of the component, as its providers give it. */
    @SuppressWarnings("unchecked")
    private <T> T provided(String provider) throws Exception {
        // The generated component keeps each binding in a private field named after its provider,
        // so a misspelt name fails here with NoSuchFieldException.
        Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        // T is inferred from the caller's assignment, so a binding of the wrong type fails with
        // ClassCastException at the call site, not here.
        return ((Provider<T>) field.get(component)).get();
    }

    @Before
    public void signedInWithBluetoothOn() throws Exception {
        // The application is set before the component is built; cacheRepo has to wait until the
        // component exists, because it comes from one of its providers.
        app.dashboard.chart.LogManager.application = RuntimeEnvironment.getApplication(); // as App.onCreate sets it
        // Without these grants, the Bluetooth scan and connect calls the sync makes would be
        // refused on current Android versions.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The adapter is switched on so the connect and scan paths see Bluetooth enabled.
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // A new component per test keeps bindings that hold state from carrying over between
        // tests.
        component = DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(context)).build();
        app.dashboard.chart.LogManager.cacheRepo = provided("provideCacheRepoProvider"); // as App.onCreate sets it: the log buffer is flushed there
        // The signed-in user and the settings the login stores for it.
        ((ActiveUserState) provided("provideActiveUserLogicProvider")).setUserId("u1");
        ((RealmUserRepository) provided("provideUserProfileDatabaseRepoProvider")).setSettings(new UserSettingsData("u1", null, null,
                null, "AB", 642211200000L, 178, app.profile.model.Gender.FEMALE, null, null, null, null, null, DistanceFormat.METRIC,
                WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0));
    }

    @After
    public void delete() {
        // Only the configuration is needed here: the Realm file name is rebuilt from the same user
        // id "u1" that setup stored, and that file is deleted.
        app.realmdb.UserRealmProvider database = new app.realmdb.UserRealmProvider(new ActiveUserState(null, null, null, 7, null));
        io.realm.Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** Connects the registered device of that type to the stand-in, as DeviceSyncManager.connectDevice finds it by its advertisement. */
    private BTDevice connected(DeviceSyncManager sync, DeviceType type, StandInDevice device) throws Exception {
        // connectDevice returns at once; the link exists only after the scan has found the
        // advertisement, which is why the loop polls connection.info.
        BTDevice connection = sync.connectDevice(context, type, null, null);
        boolean advertised = false;
        // The loop makes up to 100 passes of 100 ms real sleep each, about ten seconds, before the
        // assertion below gives up.
        for (int i = 0; i < 100 && connection.info == null; i++) {
            // advertise() is retried until it reports success, then never called again, so a
            // single advertisement is running.
            if (!advertised) advertised = device.advertise();
            Thread.sleep(100);
            // Scan and GATT callbacks are posted to the main looper, so the loop has to idle it,
            // or connection.info would never be set.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the device is connected", connection.info);
        return connection;
    }

    /**
     * Runs a blocking sync off the main thread, as the sync service does, the main looper running meanwhile (the
     * steps' handlers post to it), and gives its result or what it threw.
     */
    private static Object offMain(Callable<Object> sync) throws InterruptedException {
        // No nearby advertiser is given, so no device advertises while the sync runs.
        return offMain(sync, null);
    }

    /** The same, with another device advertising nearby every two seconds meanwhile (the app's scan stops after ten quiet seconds). */
    private static Object offMain(Callable<Object> sync, StandInDevice nearby) throws InterruptedException {
        // The worker thread writes either the sync's return value or the Throwable it raised; the
        // outcome stays null if the thread is still running when the loop ends.
        AtomicReference<Object> outcome = new AtomicReference<>();
        Thread syncing = new Thread(() -> {
            try {
                outcome.set(sync.call());
            } catch (Throwable e) {
                outcome.set(e);
            }
        });
        syncing.start();
        // The loop makes at most 2000 passes; each advances the main looper's clock by 100 ms and
        // waits up to 50 ms of real time for the worker, so a hung sync ends the wait after
        // roughly 100 to 200 s.
        for (int i = 0; i < 2000 && syncing.isAlive(); i++) {
            // Every 40th pass is about 2 s of real join time, and 4 s on the looper's clock.
            if (nearby != null && i % 40 == 0) nearby.advertise();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            syncing.join(50);
        }
        return outcome.get();
    }

    @Test
    public void aBf700IsPairedAndItsStoredWeighingIsSyncedAndStored() throws Exception {
        // Registers androidx.startup's InitializationProvider so that the initializers it runs are
        // in place for the pairing path.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        DeviceTables.Bf700Scale table = new DeviceTables.Bf700Scale(DeviceType.BF700);
        // Arguments are slot, uuid, initials, birth date, height, a flag, and the activity level's
        // code; the flag true is later read back as Gender.FEMALE.
        table.user(1, 0x0A0B0C0DL, "CD", LocalDate.of(1985, 3, 21), 171, true, ActivityLevel.HIGH.getCode());
        table.user(2, 0x0102030405060708L, "EF", LocalDate.of(1979, 11, 2), 183, false, ActivityLevel.LOW.getCode());
        LocalDateTime weighedAt = LocalDateTime.of(2026, 10, 4, 6, 45, 30);
        // The weighing belongs to user 0x0A0B0C0D, the user this test pairs as and syncs.
        table.weighed(0x0A0B0C0DL, weighedAt, 64.35, 171, 27.4, 52.8, 36.9, 2.6, 1390, 2210);
        StandInDevice scale = new StandInDevice(context, "00:1A:2B:3C:4D:70", table);

        ScalePairingViewModel pairing = new ScalePairingViewModel(provided("provideDeviceSearchAndConnectUseCaseProvider"),
                provided("provideScalePairingInitialUseCaseProvider"), provided("provideGetScaleUsersUseCaseProvider"),
                provided("provideScaleInitialLoginUseCaseProvider"));
        // startPairing suspends, so it runs inside runBlocking on its own thread while this thread
        // advertises and idles the looper.
        Thread screen = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> pairing.startPairing(DeviceType.BF700, c));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // A daemon thread, so that a pairing that never returns cannot keep the test JVM alive.
        screen.setDaemon(true);
        screen.start();
        boolean advertised = false;
        // The loop polls until the state leaves Idle, or for at most 400 passes of 100 ms looper
        // time plus 50 ms sleep each.
        for (int i = 0; i < 400 && pairing.getConnectingStateReadOnly().getValue() instanceof Resource.Idle; i++) {
            if (!advertised) advertised = scale.advertise();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        Resource<List<ScaleUser>> users = pairing.getConnectingStateReadOnly().getValue();
        assertTrue(String.valueOf(users), users instanceof Resource.Success);
        // The users come in the scale's slot order, which is why the first one is the one with
        // uuid 0x0A0B0C0D.
        List<ScaleUser> listed = ((Resource.Success<List<ScaleUser>>) users).value;
        assertEquals(2, listed.size());
        ScaleUser user = listed.get(0);
        assertEquals(0x0A0B0C0DL, user.uuid);
        assertEquals("CD", user.initials);
        assertEquals(171, user.height);
        assertEquals(Gender.FEMALE, user.gender);
        assertEquals(ActivityLevel.HIGH, user.activityLevel);
        assertEquals("EF", listed.get(1).initials);
        // The pairing set the scale's clock: the set-time byte, then the phone's time in UTC seconds.
        assertEquals((double) LocalDateTime.now().toEpochSecond(ZoneOffset.UTC), java.nio.ByteBuffer.wrap(table.clock, 1, 4).getInt(), 30); // double: a float keeps epoch seconds only to 128 s

        // This is the use case behind the existing-user sync; it is given the user just paired.
        ItemFetcher sync = provided("provideEvneTroMeasurementUseCaseProvider");
        Flow<Result<SynchronizationData>> synced = run(c -> sync.fetchSegmentData(DeviceType.BF700, user,
                new ScaleUserProfileData(user.height, 41, user.gender, user.activityLevel), c));
        Result<SynchronizationData> result = run(c -> FlowKt.first(synced, c));
        assertTrue(String.valueOf(result), result instanceof Result.Success);

        // Weighings are keyed by their time in UTC epoch seconds, turned into a string.
        WeightMeasurement stored = ((WeightRepository) provided("provideWeightMeasurementDatabaseRepoProvider"))
                .getByKey(String.valueOf(weighedAt.toEpochSecond(ZoneOffset.UTC)));
        assertNotNull("the weighing is stored under its time", stored);
        assertEquals(64.35f, stored.weight, 0.01f);
        assertEquals(27.4f, stored.bodyFatPercentage, 0.05f);
        assertEquals(52.8f, stored.bodyWaterPercentage, 0.05f);
        assertEquals(36.9f, stored.muscleMassPercentage, 0.05f);
        assertEquals(2.6f, stored.boneWeight, 0.05f);
        assertEquals(1390f, stored.bmr, 0.5f);
        // Height 171 cm gives 1.71 m; 64.35 / (1.71 × 1.71) = 64.35 / 2.9241 ≈ 22.01.
        assertEquals(64.35f / (1.71f * 1.71f), stored.bmi, 0.05f);
        assertEquals("the synced weighing is deleted on the scale", 0, table.packetsOf(0x0A0B0C0DL));
    }

    @SuppressWarnings("rawtypes")
    private interface Block {
        Object invoke(Continuation c);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        // runBlocking wraps the block in withTimeout of 40 000 ms, so a stalled sync fails with a
        // timeout exception instead of hanging the test; the result is cast unchecked to the
        // caller's type.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(40_000L, (Function2) (s2, c2) -> block.invoke((Continuation) c2), c));
    }

    @Test
    public void anAs98SyncStoresItsDaysAndHeartRateWindows() throws Exception {
        // The last two arguments come back below as the stored weight 61 and step length 68.
        DeviceTables.As98Tracker table = new DeviceTables.As98Tracker("V1.07", 3, 61, 68);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // The first three values after the date are read back as calories 95 and distance 680 (the
        // second and third); steps are the sum of the fifteen values after them,
        // 80+102+110+97+64+88+120+101+90+45+77 = 974.
        table.counted(today, 34, 95, 680, 80, 102, 110, 97, 0, 0, 64, 88, 120, 101, 90, 0, 0, 45, 77); // 08:30-08:45
        // The same rule gives 10 × 30 = 300 steps for the day two days back.
        table.counted(today.minusDays(2), 70, 40, 210, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 0, 0, 0, 0, 0); // 17:30-17:45
        LocalDateTime windowStart = today.atTime(9, 10, 0);
        // Fourteen samples, one of them zero.
        table.pulse(windowStart, 71, 74, 80, 0, 77, 73, 69, 70, 72, 75, 78, 81, 84, 79);
        StandInDevice tracker = new StandInDevice(context, "00:1A:2B:3C:4D:98", table);

        // The same DeviceSyncManager instance is used to connect, to sync, and to reach the stores
        // for the assertions.
        DeviceSyncManager sync = provided("bluetoothLogicProvider");
        connected(sync, DeviceType.AS98, tracker);
        DeviceInformation information = new DeviceInformation();
        // No memory choice is given (null) for a tracker, and both trailing flags are false.
        Object outcome = offMain(() -> sync.syncDevice(DeviceType.AS98, null, information, false, false));
        assertTrue(String.valueOf(outcome), outcome instanceof MeasurementDayData);
        Map<?, List<String>> synced = ((MeasurementDayData) outcome).measurementsIdsMap;

        // Day ids are the start of the day in UTC, in epoch seconds.
        String todayId = String.valueOf(today.atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        String twoDaysAgoId = String.valueOf(today.minusDays(2).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        // List equality checks order too: today's day comes first.
        assertEquals(List.of(todayId, twoDaysAgoId), synced.get(ActivityData.class));
        DayMapper days = (DayMapper) sync.activityDataSaver.activityStore;
        assertEquals(974, days.getByKey(todayId).steps);
        assertEquals(95, days.getByKey(todayId).caloriesBurned);
        assertEquals(680, days.getByKey(todayId).distance);
        assertEquals(300, days.getByKey(twoDaysAgoId).steps);
        // The window: its start is its id; lowest and highest of its non-zero samples, ten seconds each.
        String windowId = String.valueOf(windowStart.toEpochSecond(ZoneOffset.UTC));
        assertEquals(List.of(windowId), synced.get(activity.model.ActivityPulseMeasurement.class));
        activity.model.ActivityPulseMeasurement window = ((app.realm.mapper.SessionMapper) sync.activityDataSaver.sampleStore).getByKey(windowId);
        assertEquals(Integer.valueOf(69), window.minPulse);
        assertEquals(Integer.valueOf(84), window.maxPulse);
        // Thirteen non-zero samples at ten seconds each gives 130; the zero sample also drops out
        // of the minimum and maximum.
        assertEquals(130, window.duration);
        assertEquals("V1.07", information.firmwareRevision);
        assertEquals(Integer.valueOf(80), information.battery);
        // The defaults read from the tracker are stored for it.
        activity.model.ActivityTrackerSettings settings = ((ActivitySyncRepoFactory) sync.activitySyncRepoProvider).bandRepo.deviceStore
                .getSettings(DeviceType.AS98);
        assertEquals(61f, settings.weight, 0.01f);
        assertEquals(68f, settings.stepLength, 0.01f);
    }

    @Test
    public void anAs99SyncStoresItsDays() throws Exception {
        // Firmware "F1.3", hardware "H2" and battery 70 are read back into DeviceInformation; the
        // weight 66.5 into the stored settings.
        DeviceTables.As99Tracker table = new DeviceTables.As99Tracker("H2", "F1.3", "S4.0", 70, 66.5);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // Arguments after the time are steps, calories, distance and a last value the test never
        // checks.
        table.counted(today.atTime(8, 0), 2400, 95, 1700, 31);
        table.counted(today.atTime(10, 0), 1100, 48, 800, 14);
        table.counted(today.minusDays(1).atTime(15, 0), 3050, 120, 2200, 40);
        StandInDevice tracker = new StandInDevice(context, "00:1A:2B:3C:4D:99", table);

        DeviceSyncManager sync = provided("bluetoothLogicProvider");
        connected(sync, DeviceType.AS99, tracker);
        DeviceInformation information = new DeviceInformation();
        Object outcome = offMain(() -> sync.syncDevice(DeviceType.AS99, null, information, false, false));
        assertTrue(String.valueOf(outcome), outcome instanceof MeasurementDayData);
        Map<?, List<String>> synced = ((MeasurementDayData) outcome).measurementsIdsMap;

        String todayId = String.valueOf(today.atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        String yesterdayId = String.valueOf(today.minusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        // Compared as sets, so the order the tracker's days are returned in is not checked.
        assertEquals(new java.util.HashSet<>(List.of(todayId, yesterdayId)), new java.util.HashSet<>(synced.get(ActivityData.class)));
        DayMapper days = (DayMapper) sync.activityDataSaver.activityStore;
        // Records from the same day are summed: 2400+1100 = 3500 steps, 95+48 = 143 calories,
        // 1700+800 = 2500 distance.
        assertEquals(3500, days.getByKey(todayId).steps);
        assertEquals(143, days.getByKey(todayId).caloriesBurned);
        assertEquals(2500, days.getByKey(todayId).distance);
        assertEquals(3050, days.getByKey(yesterdayId).steps);
        assertEquals("F1.3", information.firmwareRevision);
        assertEquals("H2", information.hardwareRevision);
        assertEquals(Integer.valueOf(70), information.battery);
        // The weight the tracker holds is stored for it.
        assertEquals(66.5f, ((ActivitySyncRepoFactory) sync.activitySyncRepoProvider).activityTrackerRepo.timeProvider
                .getSettings(DeviceType.AS99).weight, 0.01f);
    }

    /** A sync that fails (the tracker ended the link before it ran) no longer counts the tracker as being synced. */
    @Test
    public void aFailedSyncLeavesTheTrackerNoLongerInProgress() throws Exception {
        StandInDevice tracker = new StandInDevice(context, "00:1A:2B:3C:4D:99", new DeviceTables.As99Tracker("H2", "F1.3", "S4.0", 70, 66.5));
        DeviceSyncManager sync = provided("bluetoothLogicProvider");
        connected(sync, DeviceType.AS99, tracker);
        // The link is dropped after the connection is made, so the sync itself is what fails.
        tracker.disconnect();
        Object outcome = offMain(() -> sync.syncDevice(DeviceType.AS99, null, new DeviceInformation(), false, false));
        // offMain hands back the thrown exception as the outcome rather than rethrowing it.
        assertTrue(String.valueOf(outcome), outcome instanceof Throwable);
        assertFalse("the tracker is no longer in progress", sync.inProgressDevices.contains(DeviceType.AS99));
    }

    @Test
    public void aBm96SyncStoresTheChosenMemorysReadingsAndEcg() throws Exception {
        DeviceTables.Bm96 table = new DeviceTables.Bm96();
        LocalDateTime measuredAt = LocalDateTime.of(2026, 11, 20, 7, 12, 40);
        // The second argument is the memory, 0 or 1; only memory 0 is chosen for the sync below.
        table.pressure.measured(measuredAt, 0, 131, 84, 66, false);
        table.pressure.measured(measuredAt.plusMinutes(3), 1, 118, 77, 71, false);
        LocalDateTime ecgAt = LocalDateTime.of(2026, 11, 20, 7, 20, 5);
        int[] samples = new int[40];
        // The ECG samples are 100·sin(i/3), rounded; for example index 7 is round(100·sin(2.333))
        // = 72 and index 39 is round(100·sin(13)) = 42.
        for (int i = 0; i < samples.length; i++) samples[i] = (int) Math.round(100 * Math.sin(i / 3.0));
        table.ecg(0, 1, ecgAt, 30, 68, samples);
        StandInDevice monitor = new StandInDevice(context, "00:1A:2B:3C:4D:96", table);
        // Assigned after construction, because the StandInDevice takes the table in its
        // constructor.
        table.device = monitor;

        DeviceSyncManager sync = provided("bluetoothLogicProvider");
        connected(sync, DeviceType.BM96, monitor);
        // The MemoryList holds only memory 0, so the 118/77 reading in memory 1 must not be
        // synced.
        app.device.model.BtDeviceHolder firstMemory = new app.device.model.BtDeviceHolder(
                new app.device.model.BtDeviceHolder.MemoryList(new java.util.HashSet<>(List.of(0))));
        Object outcome = offMain(() -> sync.syncDevice(DeviceType.BM96, firstMemory, new DeviceInformation(), false, false));
        assertTrue(String.valueOf(outcome), outcome instanceof MeasurementDayData);
        Map<?, List<String>> synced = ((MeasurementDayData) outcome).measurementsIdsMap;

        List<String> readings = synced.get(bloodpressure2.BloodPressureMeasurement.class);
        assertEquals("the first memory's reading only", 1, readings.size());
        bloodpressure2.SingleBloodPressureMeasurement reading = (bloodpressure2.SingleBloodPressureMeasurement)
                sync.bm96Logic.deviceRepository.getByKey(readings.get(0));
        assertEquals(131, reading.systolic);
        assertEquals(84, reading.diastolic);
        assertEquals(66, reading.pulseRate);
        // ECG records are keyed by their start time in UTC epoch seconds.
        String ecgId = String.valueOf(ecgAt.toEpochSecond(ZoneOffset.UTC));
        assertEquals(List.of(ecgId), synced.get(app.ecg.EcgRecord.class));
        app.ecg.EcgRecord ecg = sync.bm96Logic.settingsStore.getByKey(ecgId);
        assertEquals(68, ecg.pulse);
        assertEquals(40, ecg.values.size());
        assertEquals(Integer.valueOf(samples[7]), ecg.values.get(7));
        assertEquals(Integer.valueOf(samples[39]), ecg.values.get(39));
    }

    @Test
    public void aBm93SyncStoresTheChosenMemorysReadingsAndEcg() throws Exception {
        DeviceTables.Bm93 table = new DeviceTables.Bm93();
        LocalDateTime first = LocalDateTime.of(2026, 11, 18, 6, 55, 10);
        // The first argument is the memory: two readings in memory 0 and one in memory 1.
        table.measured(0, first, 142, 91, 74);
        table.measured(0, first.plusDays(1), 136, 88, 70);
        table.measured(1, first.plusHours(2), 117, 75, 63);
        LocalDateTime ecgAt = first.plusDays(1).plusMinutes(5);
        // 4096 points, so index 4095 below is the last one and proves the whole download arrived.
        int[] points = new int[32 * 128];
        for (int i = 0; i < points.length; i++) points[i] = (int) Math.round(900 * Math.sin(i / 25.0));
        table.ecg(0, ecgAt, 72, points);
        StandInDevice monitor = new StandInDevice(context, "00:1A:2B:3C:4D:93", table);

        DeviceSyncManager sync = provided("bluetoothLogicProvider");
        connected(sync, DeviceType.BM93, monitor);
        app.device.model.BtDeviceHolder firstMemory = new app.device.model.BtDeviceHolder(
                new app.device.model.BtDeviceHolder.MemoryList(new java.util.HashSet<>(List.of(0))));
        // Another device advertising nearby keeps the app's scan alive through the monitor's quiet listening time.
        StandInDevice nearby = new StandInDevice(context, "00:1A:2B:3C:4D:01", new DeviceTables.Nearby());
        Object outcome = offMain(() -> sync.syncDevice(DeviceType.BM93, firstMemory, new DeviceInformation(), false, false), nearby);
        assertTrue(String.valueOf(outcome), outcome instanceof MeasurementDayData);

        String firstId = String.valueOf(first.toEpochSecond(ZoneOffset.UTC));
        String secondId = String.valueOf(first.plusDays(1).toEpochSecond(ZoneOffset.UTC));
        // Only memory 0's two readings, oldest first; the 117/75 reading in memory 1 is left out.
        assertEquals(List.of(firstId, secondId), ((MeasurementDayData) outcome).measurementsIdsMap.get(bloodpressure2.BloodPressureMeasurement.class));
        bloodpressure2.SingleBloodPressureMeasurement reading = sync.bm93BluetoothRepo.converter.bloodPressureMapper.getByKey(firstId);
        assertNotNull("the first memory's reading is stored", reading);
        assertEquals(142, reading.systolic);
        assertEquals(91, reading.diastolic);
        assertEquals(74, reading.pulseRate);
        assertEquals(136, sync.bm93BluetoothRepo.converter.bloodPressureMapper.getByKey(secondId).systolic);
        // Its ECG, downloaded segment by segment.
        String ecgId = String.valueOf(ecgAt.toEpochSecond(ZoneOffset.UTC));
        assertEquals(List.of(ecgId), ((MeasurementDayData) outcome).measurementsIdsMap.get(app.ecg.EcgRecord.class));
        app.ecg.EcgRecord ecg = sync.bm93BluetoothRepo.converter.ecgMapper.getByKey(ecgId);
        assertEquals(72, ecg.pulse);
        assertEquals(points.length, ecg.values.size());
        assertEquals(Integer.valueOf(points[1000]), ecg.values.get(1000));
        assertEquals(Integer.valueOf(points[4095]), ecg.values.get(4095));
    }

    /** Two ECGs on a BM93: after the first one's segments, the second one's are asked for under its own header. */
    @Test
    public void aBm93SyncDownloadsEachEcgUnderItsOwnHeader() throws Exception {
        DeviceTables.Bm93 table = new DeviceTables.Bm93();
        LocalDateTime first = LocalDateTime.of(2026, 11, 18, 6, 55, 10);
        // The two ECGs have distinct first values, so if the second were fetched under the first's
        // header, it would start with 111 and 112.
        table.ecg(0, first, 72, 111, 112);
        table.ecg(0, first.plusHours(1), 65, 221, 222);
        StandInDevice monitor = new StandInDevice(context, "00:1A:2B:3C:4D:93", table);

        DeviceSyncManager sync = provided("bluetoothLogicProvider");
        connected(sync, DeviceType.BM93, monitor);
        app.device.model.BtDeviceHolder firstMemory = new app.device.model.BtDeviceHolder(
                new app.device.model.BtDeviceHolder.MemoryList(new java.util.HashSet<>(List.of(0))));
        // Kept advertising during the sync for the same reason as in the previous test.
        StandInDevice nearby = new StandInDevice(context, "00:1A:2B:3C:4D:01", new DeviceTables.Nearby());
        Object outcome = offMain(() -> sync.syncDevice(DeviceType.BM93, firstMemory, new DeviceInformation(), false, false), nearby);
        assertTrue(String.valueOf(outcome), outcome instanceof MeasurementDayData);
        String firstId = String.valueOf(first.toEpochSecond(ZoneOffset.UTC));
        String secondId = String.valueOf(first.plusHours(1).toEpochSecond(ZoneOffset.UTC));
        assertEquals(List.of(111, 112), sync.bm93BluetoothRepo.converter.ecgMapper.getByKey(firstId).values.subList(0, 2));
        assertEquals(List.of(221, 222), sync.bm93BluetoothRepo.converter.ecgMapper.getByKey(secondId).values.subList(0, 2));
    }

    @Test
    public void anAs97SyncStoresItsDayAndTakesItsHeartRate() throws Exception {
        // The version parts {2, 1} come back as firmware "2.1", and 64 as the battery level.
        DeviceTables.Tracker table = new DeviceTables.Tracker(DeviceType.AS97, 3, new int[]{2, 1}, 64, 0.70);
        LocalDate today = LocalDate.now();
        // The day's steps are the sum of the map's values, 2000 + 1500 = 3500; 180 is read back as
        // its calories.
        table.counted(today, new DeviceTables.Tracker.Day(180, 25, Map.of(90, 2000, 91, 1500)));
        table.display(3);
        LocalDateTime measuredFrom = today.atTime(8, 15, 0);
        table.pulse(measuredFrom, 62, 75, 88, 71);
        StandInDevice tracker = new StandInDevice(context, "00:1A:2B:3C:4D:97", table);

        DeviceSyncManager sync = provided("bluetoothLogicProvider");
        ((ActivitySyncRepoFactory) sync.activitySyncRepoProvider).scaleRepo.settingsStore.saveSettings(
                new activity.model.ActivityTrackerSettings(DeviceType.AS97, 58f, 70f));
        connected(sync, DeviceType.AS97, tracker);

        DeviceInformation information = new DeviceInformation();
        Object outcome = offMain(() -> sync.syncDevice(DeviceType.AS97, null, information, false, false));
        assertTrue(String.valueOf(outcome), outcome instanceof MeasurementDayData);
        Map<?, List<String>> synced = ((MeasurementDayData) outcome).measurementsIdsMap;

        // The date comes from the local zone while its id is taken at UTC start of day, the same
        // key the sync is expected to store.
        String todayId = String.valueOf(today.atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        assertEquals(List.of(todayId), synced.get(ActivityData.class));
        ActivityData day = ((DayMapper) sync.activityDataSaver.activityStore).getByKey(todayId);
        assertEquals(3500, day.steps);
        assertEquals(180, day.caloriesBurned);
        // The heart-rate series was read and then removed from the tracker (the sync end frame follows a non-empty read).
        assertFalse("the heart-rate series is taken off the tracker", table.holdsPulse());
        assertEquals("2.1", information.firmwareRevision);
        assertEquals(Integer.valueOf(64), information.battery);
    }
}
