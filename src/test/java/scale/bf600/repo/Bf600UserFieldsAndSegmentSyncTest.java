/*
 * Drives three BF-series jobs end to end against a proxied BleConnection: a repo that writes named
 * user profile fields, a sync repo that builds one measurement from five notification streams, and
 * a settings view model that reads and writes scale settings over a connection placed in
 * BTDeviceConnectionLogic by reflection. The scale() proxy records each write as its
 * characteristic followed by its bytes as Arrays.toString text. It answers sendRequest with one
 * shared flow per characteristic, filled before the repo subscribes. Every suspend call goes
 * through run(), which blocks the test thread under a timeout. connectionScope is handed out as
 * the connection's scope and cancelled after each test.
 */
package scale.bf600.repo;

import static org.junit.Assert.*;

import app.ble.connection.BleConnection;
import app.bluetooth2.BtServiceConfig;
import app.dashboard.chart.MeasurementDataLogic;
import app.data.contracts.HealthDataDao;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceType;
import app.devicespec.DataTypeSpecProvider;
import app.devicespec.TimeSpecProvider;
import app.measurement3.MeasurementDeviceData;
import app.profile.model.Gender;
import app.profile.store.ProfileSource;
import app.resourcemap.DeviceResources;
import app.result2.Result;
import app.weight.*;
import bodyscale.model.DefaultGoal;
import bodyscale.model.ProfileField;
import bt.scale.model.DisplayMode;
import btdevice.usecase.BTDeviceConnectionLogic;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import device.model.DeviceSettings;
import device.model.ScaleUser;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The BF600-series jobs the Dagger component builds and no other test takes this way: UserUpdateRepo (on the
 * DataTypeSpecProvider the component passes) writing the fields a caller names, and BF600SyncMeasurementRepo (on the
 * TimeSpecProvider) syncing a BF105-series scale, whose measurements come in five packets, and the scale settings screen
 * (ScaleDeviceSettingsSharedViewModel) on a connected BF700. The scale is a stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Bf600UserFieldsAndSegmentSyncTest {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others launched on
     * this scope; the proxy hands the scope out through getScope.
     */
    private final CoroutineScope connectionScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    /**
     * Returned unchanged from the proxy's getListener, so each connection built here reports the
     * same listener.
     */
    private final MeasurementDeviceData listener = new MeasurementDeviceData(7, "00:11:22:33:44:55", "ANDROID");

    /**
     * Cancelling after each test stops any collectors the repos launched on the connection scope
     * from running into the next test.
     */
    @After public void close() { CoroutineScopeKt.cancel(connectionScope, null); }

    /** Named fields go out in the fixed order, each followed by the increment; mode and goal only where the device has them. */
    @Test
    public void namedFieldsAreWrittenInTheFixedOrderAndOnlyWhereTheDeviceHasThem() throws Exception {
        DataTypeSpecProvider specs = new DataTypeSpecProvider();
        UserUpdateRepo repo = new UserUpdateRepo(specs);
        // The goal is built disabled but still holds 700; the last assertion shows that value is
        // sent on a BF1000 regardless.
        ScaleUser user = new ScaleUser(5L, "AB", 631195200L, 180, Gender.FEMALE, ActivityLevel.NONE, PregnancyMode.TARA, new DefaultGoal(false, 700), 0);
        List<ProfileField> asked = Arrays.asList(ProfileField.TARGET_WEIGHT, ProfileField.PREGNANCY_TARA_MODE, ProfileField.ACTIVITY_LEVEL);
        List<Object> bf950 = new ArrayList<>(), bf600 = new ArrayList<>(), bf1000 = new ArrayList<>();
        // save is a suspend function, so run passes it the continuation; a Success carrying the
        // very same user instance is the expected result.
        Result<?> result = run(c -> repo.save(scale(DeviceType.BF950, bf950, null), user, asked, c));
        assertSame(user, ((Result.Success<?>) result).value);
        DeviceType t = DeviceType.BF950, bf6 = DeviceType.BF600, bf10 = DeviceType.BF1000;
        // Three fields are asked for, so the expected list has 3 × 4 = 12 entries: each field
        // write followed by the stream write of the increment.
        assertEquals("activity NONE goes out as 1, TARA as 2, a disabled goal as 00 00 on a BF950", writes(specs, t,
                specs.createPath(t), "[1]", specs.createBytes(t), "[2]", specs.createBatch(t), "[0, 0]"), bf950);
        // TARGET_WEIGHT, INITIAL and PREGNANCY_TARA_MODE are asked for, and the expected list
        // shows each still produces a write, with empty bytes.
        run(c -> repo.save(scale(bf6, bf600, null), user, Arrays.asList(ProfileField.TARGET_WEIGHT, ProfileField.INITIAL, ProfileField.PREGNANCY_TARA_MODE), c));
        assertEquals("a BF600 has no initials, mode or goal: empty writes", writes(specs, bf6,
                specs.createText(bf6), "[]", specs.createBytes(bf6), "[]", specs.createBatch(bf6), "[]"), bf600);
        run(c -> repo.save(scale(bf10, bf1000, null), user, Collections.emptyList(), c));
        // An empty field list produces six writes, and each contributes four entries
        // (characteristic, bytes, stream characteristic, increment), so 6 × 4 = 24.
        assertEquals("six default fields, the last the goal", 24, bf1000.size());
        // Entries 20 to 23 are the sixth group. 700 is 0x02BC, and its low byte 0xBC as a signed
        // Java byte prints as -68, so the goal reads [-68, 2].
        assertEquals("elsewhere a disabled goal still sends the stored one, 700 low byte first",
                writes(specs, bf10, specs.createBatch(bf10), "[-68, 2]"), bf1000.subList(20, 24));
    }

    /** Each field write (characteristic, bytes), then the database change increment. */
    private static List<Object> writes(DataTypeSpecProvider specs, DeviceType t, Object... fields) {
        List<Object> all = new ArrayList<>();
        // fields holds characteristic/bytes pairs, so i steps by two and an odd-length argument
        // would overrun the array. Each pair expands to four entries, ending with the stream write
        // whose bytes are 1 then three zeros.
        for (int i = 0; i < fields.length; i += 2) all.addAll(Arrays.asList(fields[i], fields[i + 1], specs.createStream(t), "[1, 0, 0, 0]"));
        return all;
    }

    /** A BF105-series scale: one response from each of the five characteristics makes one measurement with its analysis. */
    @Test
    public void aBf105SeriesSyncJoinsTheFivePacketsIntoOneMeasurement() throws Exception {
        // weight() packs 16000 into the weight field and the assertion reads it as 80.0 kg, so one
        // unit of that field is 5 g.
        WeightMeasurement bf105 = syncOne(DeviceType.BF105);
        assertEquals(80.0f, bf105.weight, 1e-3f);
        TypeOneBodyAnalysis halves = bf105.typeOneBodyAnalysis;
        assertArrayEquals("the third packet: upper fat, lower fat, upper muscle, lower muscle", new double[]{25, 35, 30, 40},
                new double[]{halves.upper.fat, halves.upper.muscle, halves.lower.fat, halves.lower.muscle}, 1e-5);
        assertNull(bf105.typeTwoBodyAnalysis);
        // The same five packets are synced for a BF1000, where the assertions show the third
        // packet is not used for halves but the fourth and fifth fill the segments.
        WeightMeasurement bf1000 = syncOne(DeviceType.BF1000);
        assertNull(bf1000.typeOneBodyAnalysis);
        TypeTwoBodyAnalysis segments = bf1000.typeTwoBodyAnalysis;
        assertEquals("visceral from the fourth packet", 8.5, segments.visceral, 1e-5);
        double[] read = {segments.armLeft.fat, segments.armLeft.muscle, segments.armRight.fat, segments.armRight.muscle, segments.legLeft.fat,
                segments.legLeft.muscle, segments.legRight.fat, segments.legRight.muscle, segments.torso.fat, segments.torso.muscle};
        // The asserted numbers are the packet values divided by ten, in the order armLeft,
        // armRight, torso, legLeft, legRight. Fat 210, 220, 230, 240, 250 becomes 21, 22, 23, 24,
        // 25. Muscle 310 to 350 becomes 31 to 35 in the same order.
        assertArrayEquals("fat from the fourth packet, muscle from the fifth", new double[]{21, 31, 22, 32, 24, 34, 25, 35, 23, 33}, read, 1e-5);
    }

    /**
     * Every packet is emitted before the repo subscribes. The flows keep up to eight replayed
     * values, so the repo's later sendRequest collectors still receive them.
     */
    private WeightMeasurement syncOne(DeviceType t) throws Exception {
        TimeSpecProvider requests = new TimeSpecProvider();
        Map<BtServiceConfig, MutableSharedFlow<byte[]>> notifications = new HashMap<>();
        // The weight packet answers the reset request; the next four answer the build, file,
        // params and headers requests of the scale type.
        flow(notifications, requests.reset()).tryEmit(weight());
        // packet() puts the head bytes first, then each value as two bytes, low byte first: here
        // two zero head bytes followed by six values.
        flow(notifications, requests.build()).tryEmit(packet(new byte[2], 250, 8374, 400, 11000, 9000, 5000));
        // For the BF105 the assertions take 250, 300, 350, 400 as upper fat, lower fat, upper
        // muscle and lower muscle, each divided by ten.
        flow(notifications, requests.withFile(t)).tryEmit(packet(new byte[]{30}, 250, 300, 350, 400));
        flow(notifications, requests.withParams(t)).tryEmit(packet(new byte[]{126, 85}, 210, 220, 230, 240, 250));
        flow(notifications, requests.withHeaders(t)).tryEmit(packet(new byte[]{62}, 310, 320, 330, 340, 350));
        // load must come before refresh: load subscribes through the connection, and refresh then
        // produces what current() emits.
        BF600SyncMeasurementRepo repo = new BF600SyncMeasurementRepo(requests);
        run(c -> repo.load(scale(t, null, notifications), c));
        run(c -> repo.refresh(c));
        // first suspends until current() emits once, and the Success value is expected to hold
        // exactly one measurement.
        List<WeightMeasurement> synced = ((Result.Success<List<WeightMeasurement>>) run(c -> FlowKt.first(repo.current(), c))).value;
        assertEquals(1, synced.size()); return synced.get(0);
    }

    /** The settings screen of a connected BF700: refresh shows its unknown-measurement count, a new unit goes out with the rest as read. */
    @Test @SuppressWarnings("unchecked")
    public void aConnectedBf700SettingsScreenShowsItsUnknownCountAndSendsANewUnit() throws Exception {
        android.app.Application context = RuntimeEnvironment.getApplication();
        // A real BTDeviceConnectionLogic, so the view model looks up connections through it the
        // same way the app does.
        BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(), new app.bluetooth.BluetoothStateProvider(context),
                new app.bluetooth.DispatcherProvider(), new app.dashboard.chart.AnalyticsBridge(), context);
        // connectedDevices is private, so reflection fills it directly and both types count as
        // connected without any scanning.
        java.lang.reflect.Field kept = BTDeviceConnectionLogic.class.getDeclaredField("connectedDevices"); kept.setAccessible(true);
        // Each connection is a stub answering true to every call, so isConnected-style checks pass
        // for both BF700 and BF600.
        for (DeviceType type : new DeviceType[]{DeviceType.BF700, DeviceType.BF600}) ((Map<DeviceType, BleConnection>) kept.get(connections)).put(type, stub(BleConnection.class, true));
        // The settings the read lambda returns; the later unit update must send them back
        // unchanged except for the unit.
        DeviceSettings.BF700Settings read = new DeviceSettings.BF700Settings(true, 80, 40f, 0f, device.model.WeightUnit.KILOGRAM, true, false, true, 3);
        List<Object> sent = new ArrayList<>();
        // The write lambda records [settings, mode] and the count lambda records the type.
        // sent.add always returns true, so both always return a Success, with true for the write
        // and 3 for the count.
        ScaleDeviceSettingsSharedViewModel screen = new ScaleDeviceSettingsSharedViewModel(new MeasurementDataLogic(stub(HealthDataDao.class, null),
                stub(data.source.ListResolver.class, null), stub(app.device2.SyncStore.class, null), stub(store.EcgSessionStore.class, null),
                stub(MeasurementHistorySource.class, null), stub(app.data.contracts.ConfigHolder.class, null), stub(MeasurementHistorySource.class, null),
                stub(sync.ReadableStore.class, null), stub(usersettings.UserSettingsConverter.class, null), new DeviceResources(stub(ProfileSource.class, null)),
                new app.tracking2.AnalyticsReporter(context)), new profilesync.ProfileSyncContext(null, null), new DeviceResources(stub(ProfileSource.class, null)),
                (type, user, c) -> new Result.Success<>(read), (type, settings, mode, c) -> sent.add(Arrays.asList(settings, mode)) ? new Result.Success<>(true) : null,
                stub(app.device.contract.DeviceProfileRepository.class, null), connections, new btdevice.usecase.DeviceSearchAndConnectUseCaseImpl(
                stub(app.loading.DataLoader.class, null), connections, new app.bluetooth.DispatcherProvider()), stub(device.sync.SegmentProcessor.class, null),
                new app.dashboard.chart.UserSessionLogic(null, null, null), stub(app.contract2.StateHolder.class, null), stub(device.sync.SegmentStore.class, new HashMap<>()),
                new app.userprofile2.UserMigrationManager(null, null, null, null, null, null, null, null, null, null),
                (type, nothing, c) -> sent.add(type) ? new Result.Success<>(3) : null);
        screen.scaleUserFromUserSettings = new ScaleUser(5L, "AB", 631195200L, 180, Gender.MALE, ActivityLevel.LOW, PregnancyMode.NONE, null, 0);
        // Each type is checked in turn; the assertion after the loop shows the count lambda runs
        // for the BF700 only.
        for (DeviceType type : new DeviceType[]{DeviceType.BF700, DeviceType.BF600}) {
            screen.deviceType = type;
            run(c -> screen.checkDeviceConnection(c));
            assertEquals(3, screen.getUiStateFlow().getValue().unknownMeasurementCount);
            assertTrue(screen.isConnectedFlow().getValue());
        }
        // At this point sent holds only the count request, so any earlier settings write would
        // make this fail.
        assertEquals("only a BF700 or BF710 is asked for its unknown measurements", Collections.singletonList(DeviceType.BF700), sent);
        // loadUnit must run before updateUnit so the read settings are in place for the update to
        // copy.
        run(c -> screen.loadUnit(c));
        run(c -> screen.updateUnit(app.profile.model2.WeightUnit.STONE, c));
        // sent.get(1) is the first write after the count request: the read settings with the unit
        // swapped to STONE, sent in UNIT display mode.
        assertEquals(Arrays.asList(new DeviceSettings.BF700Settings(true, 80, 40f, 0f, device.model.WeightUnit.STONE, true, false, true, 3),
                DisplayMode.UNIT), sent.get(1));
        assertSame(app.profile.model2.WeightUnit.STONE, screen.getWeightUnitFlow().getValue());
        // After the write returns, the updating flag must be back to false and the weight unit
        // flow must show the new unit.
        assertFalse(screen.isUpdatingFlow().getValue());
    }

    /**
     * Every method of the proxy returns answer, whatever its name or arguments. A null answer
     * therefore fits only methods that return a reference type, since a proxy returning null for a
     * primitive return type throws NullPointerException.
     */
    private static <T> T stub(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> answer));
    }

    /** Weight packet as the weight parser reads it: 80 kg, 2025-03-14 07:05:09, user 1, bmi 24.5, height 175.5. */
    private static byte[] weight() {
        // Each (byte) cast keeps the low eight bits and >> 8 gives the next eight, so 16000, 2025,
        // 245 and 1755 each go out low byte first. The month, day, time fields and user id are
        // single bytes.
        return new byte[]{0, (byte) 16000, (byte) (16000 >> 8), (byte) 2025, (byte) (2025 >> 8), 3, 14, 7, 5, 9, 1,
                (byte) 245, 0, (byte) 1755, (byte) (1755 >> 8)};
    }

    private static byte[] packet(byte[] head, int... values) {
        // copyOf pads with zeros, so the head sits at the start and two bytes are reserved for
        // each value.
        byte[] p = Arrays.copyOf(head, head.length + 2 * values.length);
        // For example, 11000 is 0x2AF8 and becomes 0xF8 then 0x2A. Bits above sixteen would be
        // dropped.
        for (int i = 0; i < values.length; i++) { p[head.length + 2 * i] = (byte) values[i]; p[head.length + 2 * i + 1] = (byte) (values[i] >> 8); }
        return p;
    }

    /**
     * Static and synchronized because the test thread and proxy calls on the default dispatcher
     * both reach the same HashMap. Replay 8 lets a collector that subscribes after tryEmit still
     * see up to eight earlier values.
     */
    private static synchronized MutableSharedFlow<byte[]> flow(Map<BtServiceConfig, MutableSharedFlow<byte[]>> all, BtServiceConfig c) {
        return all.computeIfAbsent(c, k -> SharedFlowKt.MutableSharedFlow(8, 0, BufferOverflow.SUSPEND));
    }

    /** The scale's side: records each write (characteristic, then bytes), replays the notifications given. */
    private BleConnection scale(DeviceType type, List<Object> writes, Map<BtServiceConfig, MutableSharedFlow<byte[]>> notifications) {
        // writes is null for sync tests and notifications is null for save tests, so each test
        // relies only on the method kinds it triggers.
        return (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class}, (p, m, a) -> {
            // Default interface methods run their own body on the proxy, so they end up calling
            // the abstract methods handled below.
            if (m.isDefault()) return InvocationHandler.invokeDefault(p, m, a);
            switch (m.getName()) {
                // The bytes are stored as their Arrays.toString text so expected lists can compare
                // them with plain strings.
                case "writeData": writes.add(a[0]); writes.add(Arrays.toString((byte[]) a[1])); return Unit.INSTANCE;
                case "sendRequest": return flow(notifications, (BtServiceConfig) a[0]);
                case "getScope": return connectionScope;
                case "getDeviceSettings": return type;
                case "getListener": return listener;
                // Any other call fails the test, so a repo reaching a method the scale does not
                // model is caught.
                default: throw new UnsupportedOperationException(m.getName());
            }
        });
    }

    /**
     * Java cannot call Kotlin suspend functions directly, so a block receives the continuation and
     * passes it as the trailing argument.
     */
    private interface Block { Object invoke(Continuation<Object> c); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        // runBlocking blocks the test thread until the block completes. withTimeout cancels it
        // after 15 s, so a notification that never arrives fails the test rather than hanging it.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(15_000L, (Function2) (s2, c2) -> block.invoke((Continuation<Object>) c2), c));
    }
}
