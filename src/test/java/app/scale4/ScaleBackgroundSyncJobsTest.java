/*
 * Exercises the scale and blood-pressure sync services, the BF700 segment sync, the
 * take-measurement request, the settings screen's measurement and the pregnancy tara update. These
 * run against real connection logic whose connectedDevices map is given, by reflection, a proxy
 * BleConnection. The proxy serves one shared flow of notification bytes per characteristic from
 * notifications and records every write in written; tests emit into those flows to play the
 * scale's replies. run() blocks on a suspend call with a ten-second timeout, and take() reads the
 * first element of a returned flow. After each test the link scope is cancelled and the u1 Realm
 * is deleted.
 */
package app.scale4;

import static org.junit.Assert.*;

import app.ble.connection.BleConnection;
import app.bluetooth.*;
import app.bluetooth2.BtServiceConfig;
import app.device.model.*;
import app.devicespec.TimeSpecProvider;
import app.garbera.SynchronizationData;
import app.profile.model.Gender;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.result2.*;
import app.settings.DeviceInformation;
import app.weight.*;
import ble.write.WriteMode;
import btdevice.usecase.BTDeviceConnectionLogic;
import device.model.*;
import io.realm.Realm;
import java.lang.reflect.*;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import scale.bf600.repo.*;
import scale.service.*;

/** Background sync of scales and blood pressure monitors, and taking a measurement from the scale settings, built as the Dagger
 *  component builds them (cases 31-33, 56, 59, 243, the view model); the scale's side of the link and the BF700 repos are doubles. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class ScaleBackgroundSyncJobsTest {
    // One provider shared by the repos and the tests, so the characteristic a test emits into is
    // the same key the repos subscribe to.
    private static final TimeSpecProvider SPECS = new TimeSpecProvider();
    private final android.content.Context context = RuntimeEnvironment.getApplication();
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "getUserId", a -> "u1"));
    private final BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(),
            new BluetoothStateProvider(context), new DispatcherProvider(), new app.dashboard.chart.AnalyticsBridge(), context);
    // A supervisor job keeps one failing child from cancelling the others; the proxy hands this
    // scope out as the link's scope and close() cancels it.
    private final CoroutineScope linkScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    // One notification flow per characteristic, created lazily by flow().
    private final Map<BtServiceConfig, MutableSharedFlow<byte[]>> notifications = new HashMap<>();
    // Entries come in threes per write: characteristic, the payload as Arrays.toString text, and
    // write mode; synchronized because writes can run on the default dispatcher.
    private final List<Object> written = Collections.synchronizedList(new ArrayList<>());
    // The history stub's replaceAll returns its first argument; the device-profile stub names no
    // method, so all of its calls return null.
    private final app.device.sync3.MeasurementDataProcessor saver = new app.device.sync3.MeasurementDataProcessor(
            stub(app.device.contract.MeasurementHistorySource.class, "replaceAll", a -> a[0]),
            stub(app.device.contract.DeviceProfileRepository.class, "", a -> null));
    private final ScaleUser user = new ScaleUser(5L, "AB", 631152000L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234);
    private final ScaleUserProfileData profile = new ScaleUserProfileData(180, 40, Gender.MALE, ActivityLevel.MIDDLE);

    @After
    public void close() {
        // Ends collectors still running on the link scope, such as the replies collector.
        CoroutineScopeKt.cancel(linkScope, null);
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** Case 32/33: a monitor syncs only its memories 0 and 1, a scale goes to the scale service, and each stamps its device. */
    @Test
    public void backgroundSyncPicksTheServiceByCategoryAndStampsTheDevice() throws Exception {
        var devices = new app.device.store.RealmDeviceRepository(database);
        // The stored BM54 lists memories {1, 3}; with only memories 0 and 1 synced, the monitor
        // service is asked for {1}, as the assertion on calls expects.
        devices.insertEntry(new BtDeviceData(UUID.randomUUID(), "BM54", Collections.emptySet(), "AA:AA", "AA:AA"),
                new DeviceInformation(80, 1700000000L, 1700000500L, "BM54", "SN", "HW", "FW", "SW", "CERT"),
                new BtDeviceHolder(new BtDeviceHolder.MemoryList(new HashSet<>(List.of(1, 3)))), false, null, "AA:AA");
        List<Object> calls = new ArrayList<>();
        Result<SynchronizationData> read = new Result.Success<>(new SynchronizationData(2, SynchronizationData.DateStatus.OK, Map.of()));
        // The monitor lambda records the memory set and the scale lambda records the device type,
        // so calls shows which service ran; the info flow yields one empty DeviceInformation.
        BTDeviceSyncServiceImpl service = new BTDeviceSyncServiceImpl(
                new BloodPressureBackgroundSyncServiceImpl((type, flag, memories, c) -> calls.add(memories) ? read : null, devices),
                (type, c) -> calls.add(type) ? read : null, (type, c) -> FlowKt.flowOf(new DeviceInformation()), devices);
        long before = System.currentTimeMillis() / 1000;
        assertSame(read, run(c -> service.awaitConnection(DeviceType.BM54, c)));
        assertEquals(List.of(Set.of(1)), calls);
        // Read back from the repository: the connection time is stored in seconds.
        long stamped = devices.findLatest(DeviceType.BM54).scanRecord.lastConnectedDate;
        assertTrue("stamped now, in seconds: " + stamped, stamped >= before && stamped <= System.currentTimeMillis() / 1000);
        assertSame(read, run(c -> service.awaitConnection(DeviceType.BF600, c)));
        // AS80 goes to neither service: the result is a Cancelled error and calls gains no entry.
        assertEquals(new Result.Error<>(Status2.Cancelled.INSTANCE), run(c -> service.awaitConnection(DeviceType.AS80, c)));
        assertEquals(List.of(Set.of(1), DeviceType.BF600), calls);
    }

    /** Case 56 on a BF700: each measurement is saved once, the scale cleared only after; errors and empty reads clear nothing. */
    @Test
    public void bf700SyncSavesEachMeasurementOnceAndClearsTheScaleOnlyAfterASave() throws Exception {
        WeightMeasurement a = weight("1700000000", 72.5f), b = weight("1700000600", 73.0f);
        // Consumed one per read in this order: three measurements with a repeated, a Disconnected
        // error, then an empty list.
        List<Result<List<WeightMeasurement>>> reads = new ArrayList<>(List.of(new Result.Success<>(List.of(a, b, a)),
                new Result.Error<>(Status2.Disconnected.INSTANCE), new Result.Success<>(List.of())));
        List<ScaleUser> cleared = new ArrayList<>();
        EvneTroMeasurementUseCaseImpl sync = new EvneTroMeasurementUseCaseImpl(connections, new BF600SyncMeasurementRepo(SPECS),
                (c, u, cont) -> reads.remove(0), (c, u, cont) -> cleared.add(u) ? new Result.Success<>(true) : null, saver, new DispatcherProvider());
        Block once = c -> sync.fetchSegmentData(DeviceType.BF700, user, profile, c);
        // No connection exists yet, so the flow's first result is a Ready error and no read is
        // taken.
        assertEquals(new Result.Error<>(Status2.Ready.INSTANCE), take(run(once)));
        connect(DeviceType.BF700);
        SynchronizationData saved = ((Result.Success<SynchronizationData>) take(run(once))).value;
        assertEquals(2, saved.addedDataCount);
        // The repeated a is saved once: two ids, in first-seen order.
        assertEquals(Map.of(WeightMeasurement.class, List.of(a.id, b.id)), saved.measurementsIdsMap);
        assertEquals(List.of(user), cleared);
        assertEquals(new Result.Error<>(Status2.Disconnected.INSTANCE), take(run(once)));
        // The empty read adds 0 and, like the error before it, leaves cleared with its single
        // entry.
        assertEquals(0, ((Result.Success<SynchronizationData>) take(run(once))).value.addedDataCount);
        assertEquals(List.of(user), cleared);
    }

    /** Case 56: a caller that stopped waiting leaves its sync's result unread; the next caller gets its own sync's result. */
    @Test
    public void eachSyncCallerGetsItsOwnSyncsResult() throws Exception {
        ScaleUser other = new ScaleUser(6L, "CD", 631152000L, 170, Gender.FEMALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 5678);
        Result<SynchronizationData> none = new Result.Success<>(new SynchronizationData(0, SynchronizationData.DateStatus.OK, Map.of()));
        // user's read fails with Disconnected and any other user's read is empty; clearing is
        // never reached.
        EvneTroMeasurementUseCaseImpl sync = new EvneTroMeasurementUseCaseImpl(connections, new BF600SyncMeasurementRepo(SPECS),
                (c, u, cont) -> u == user ? new Result.Error<>(Status2.Disconnected.INSTANCE) : new Result.Success<>(List.of()),
                (c, u, cont) -> null, saver, new DispatcherProvider());
        connect(DeviceType.BF700);
        // The flow is kept but not collected here; its result is only read at the end.
        Object left = run(c -> sync.fetchSegmentData(DeviceType.BF700, user, profile, c));
        Thread.sleep(200); // the first sync has sent its result by now
        assertEquals(none, take(run(c -> sync.fetchSegmentData(DeviceType.BF700, other, profile, c))));
        assertEquals(new Result.Error<>(Status2.Disconnected.INSTANCE), take(left));
    }

    /** The take-measurement request: byte 0 written with response, the scale's reply code read as done, syncing or finishing. */
    @Test
    public void takeMeasurementRequestReadsTheScalesReplyCode() throws Exception {
        TakeMeasurementRequestRepo request = new TakeMeasurementRequestRepo(SPECS);
        BtServiceConfig control = SPECS.withBody(DeviceType.BF600);
        // Started undispatched so it is subscribed before any reply is emitted; it stops after
        // four statuses.
        Deferred<List<Result<Boolean>>> replies = BuildersKt.async(linkScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> FlowKt.toList(FlowKt.take(request.getStatusFlow(), 4), new ArrayList<>(), (Continuation) c));
        run(c -> request.fetchStatus(scale(DeviceType.BF600), c));
        // A single write: payload [0] with response.
        assertEquals(List.of(control, "[0]", WriteMode.WITH_RESPONSE), written);
        // Traced: {1} gives success, {2, 0} gives PendingSyncing, {9} gives PendingFinishing and
        // an empty reply also gives PendingFinishing.
        for (byte[] reply : List.of(new byte[]{1}, new byte[]{2, 0}, new byte[]{9}, new byte[0])) flow(control).tryEmit(reply);
        Result<Boolean> finishing = new Result.Error<>(Status2.Pending.PendingFinishing.INSTANCE);
        assertEquals(List.of(new Result.Success<>(true), new Result.Error<>(Status2.Pending.PendingSyncing.INSTANCE), finishing, finishing),
                run(replies::await));
    }

    /** The settings screen's take-measurement on a BF600: the weight the scale sends ends as the success sheet. */
    @Test
    public void takingAMeasurementFromTheSettingsShowsTheWeightTheScaleSent() throws Exception {
        // The BF700 lambdas throw, so reaching either one on this BF600 path fails the test.
        var viewModel = new com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel(
                new app.resourcemap.DeviceResources(stub(ProfileSource.class, "getUserId", a -> "u1")),
                new ScaleTakeMeasurementUseCaseImpl(connections, new TakeMeasurementRequestRepo(SPECS),
                        new BTScaleBF600TakeMeasurementListenerRepoImpl(SPECS), (c, u, cont) -> { throw new AssertionError("no BF700 step"); },
                        (c, u, cont) -> { throw new AssertionError("no BF700 read"); }, saver, new DispatcherProvider()),
                new app.userprofile2.UserMigrationManager(null, null, null, null, null, null, null, null, null, null));
        viewModel.scaleUser = user;
        viewModel.settingsLogic = DeviceType.BF600;
        connect(DeviceType.BF600);
        // Emitted before the routine subscribes; the flow's replay buffer of eight keeps the
        // packet for it. The raw weight of 16000 ends as the 80.0 kg checked below.
        flow(SPECS.reset()).tryEmit(new byte[]{0, (byte) 16000, (byte) (16000 >> 8), (byte) 2025, (byte) (2025 >> 8), 3, 14, 7, 5, 9, 1,
                (byte) 245, 0, (byte) 1755, (byte) (1755 >> 8)});
        flow(SPECS.build()).tryEmit(new byte[]{0, 0, (byte) 250, 0, (byte) 8374, (byte) (8374 >> 8), (byte) 400, 1, (byte) 11000,
                (byte) (11000 >> 8), (byte) 9000, (byte) (9000 >> 8), (byte) 5000, (byte) (5000 >> 8)});
        // The routine sends the request and reads the two replayed packets.
        run(c -> scale.viewmodel.StartMeasurementRoutine.INSTANCE.invoke(viewModel, profile, c));
        assertEquals(List.of(SPECS.withBody(DeviceType.BF600), "[0]", WriteMode.WITH_RESPONSE), written);
        assertEquals(app.model.radio.MeasurementState.MEASUREMENTS_TRANSMITTED, viewModel.getMeasurementStatusFlow().getValue().connectionState);
        assertEquals(80.0f, ((app.scale.navigation.ScaleBottomSheetState.TakeNewMeasurementSuccess) viewModel.getMeasurementResultFlow().getValue()).weight, 1e-3f);
    }

    /** Pregnancy tara mode: the scale user's profile and the pregnancy data are kept only when the first write succeeds. */
    @Test
    public void pregnancyTaraModeIsKeptOnlyWhenTheScaleTookIt() throws Exception {
        app.repository.WeightScaleUserStore profiles = new app.repository.WeightScaleUserStore(database); // case 31
        List<Object> config = new ArrayList<>();
        Result<ScaleUser> ok = new Result.Success<>(user), refused = new Result.Error<>(Status2.Disconnected.INSTANCE);
        // Consumed one per write: the first update is refused, the later ones succeed.
        List<Result<ScaleUser>> writes = new ArrayList<>(List.of(refused, ok, ok, ok));
        // The config stub records each setConfig argument so the test can see whether pregnancy
        // data was stored.
        PregnancyTaraUpdater updater = new PregnancyTaraUpdater(connections, (c, u, fields, cont) -> writes.remove(0), profiles,
                stub(app.data.contracts.ConfigHolder.class, "setConfig", a -> config.add(a[0])));
        app.weight.PregnancyData pregnancy = new app.weight.PregnancyData(true, 1750000000L, 1730000000L, 1, 70.0);
        bodyscale.model.UpdatePregnancyTaraModel model = new bodyscale.model.UpdatePregnancyTaraModel(user, pregnancy);
        connect(DeviceType.BF600);
        assertSame(refused, run(c -> updater.execute(DeviceType.BF600, model, c)));
        // After the refused write, neither a profile nor a config entry is stored.
        assertNull(profiles.findProfile(DeviceType.BF600));
        assertEquals(List.of(), config);
        assertSame(ok, run(c -> updater.execute(DeviceType.BF600, model, c)));
        // After the successful write, the profile of user 5 is stored and the pregnancy data
        // reaches the config.
        assertEquals(5L, profiles.findProfile(DeviceType.BF600).uuid);
        assertEquals(List.of(pregnancy), config);
    }

    // Builds a measurement with the given id and weight; most fields are null and the sync info is
    // empty.
    private static WeightMeasurement weight(String id, float kg) { return new WeightMeasurement(id, kg, null, null, null, null, null, null,
            null, null, null, null, null, null, new app.sync.SyncInfoData(), null, 0xFFC0); }

    // Answer computes a proxy method's result from its arguments; Block calls a suspend function
    // by handing it the continuation.
    private interface Answer { Object apply(Object[] args); }
    private interface Block { Object invoke(Continuation<Object> c); }
    // Only the method with the given name answers; any other call returns null, and an empty name
    // matches none.
    private static <T> T stub(Class<T> type, String method, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> m.getName().equals(method) ? answer.apply(args) : null);
    }

    private static <T> T run(Block block) throws InterruptedException {
        // withTimeout turns a suspension that never resumes into a TimeoutCancellationException
        // after ten seconds instead of a hung test.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> TimeoutKt.withTimeout(10_000L,
                (kotlin.jvm.functions.Function2) (s2, c2) -> block.invoke((Continuation<Object>) c2), c));
    }

    // Collects only the first element of the flow, under the same timeout.
    private static <T> T take(Object flow) throws InterruptedException { return run(c -> FlowKt.first((Flow<?>) flow, c)); }

    private synchronized MutableSharedFlow<byte[]> flow(BtServiceConfig characteristic) {
        // Replay of eight with no extra buffer: bytes emitted before a subscriber arrives are
        // replayed to it, up to eight of them.
        return notifications.computeIfAbsent(characteristic, k -> SharedFlowKt.MutableSharedFlow(8, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
    }

    // The scale becomes the live connection for type, where createConnection would put a Kable one.
    private void connect(DeviceType type) throws Exception {
        // Looked up by field name, so a rename of connectedDevices breaks this helper.
        Field devices = BTDeviceConnectionLogic.class.getDeclaredField("connectedDevices");
        devices.setAccessible(true);
        ((Map<DeviceType, BleConnection>) devices.get(connections)).put(type, scale(type));
    }

    /** The scale's side of a bonded link: notifications per characteristic, writes recorded; nothing else answers. */
    private BleConnection scale(DeviceType type) {
        return (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class}, (p, m, args) -> {
            switch (m.getName()) {
                // Each request gets the shared flow of its characteristic, the same one the test
                // emits into.
                case "sendRequest": return flow((BtServiceConfig) args[0]);
                // Records the three write arguments and returns Unit as the suspend function's
                // result.
                case "writeData": return written.addAll(List.of(args[0], Arrays.toString((byte[]) args[1]), args[2])) ? Unit.INSTANCE : null;
                case "checkBonding": return true;
                case "getScope": return linkScope;
                case "getDeviceSettings": return type;
                case "getListener": return new app.measurement3.MeasurementDeviceData(7, "00:11:22:33:44:55", "ANDROID");
                // Any other call fails loudly, so unexpected use of the link shows up at once.
                default: throw new UnsupportedOperationException(m.getName());
            }
        });
    }
}
