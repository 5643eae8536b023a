/*
 * Drives the scale's user sync and login paths, and a BF700 settings screen, over proxy
 * BleConnection objects placed by reflection into BTDeviceConnectionLogic's connectedDevices map.
 * Each proxy records every write per BtServiceConfig in writes and answers a write whose first
 * byte is 2 with a reply on that config's notification flow. Lambdas passed to the use cases
 * append to asked, so each test can assert both the results and exactly which requests were made,
 * in order. Every suspend call goes through run, which blocks with a 20-second timeout, and the
 * shared connection scope is cancelled after each test.
 */
package app.scale4;

import static org.junit.Assert.*;

import android.app.Application;
import app.ble.connection.BleConnection;
import app.bluetooth.*;
import app.bluetooth2.BtServiceConfig;
import app.dashboard.chart.*;
import app.data.contracts.HealthDataDao;
import app.device.contract.*;
import app.device.model.DeviceType;
import app.devicespec.*;
import app.garbera.RequestExecutor;
import app.measurement3.MeasurementDeviceData;
import app.profile.model.Gender;
import app.profile.model2.SensitivityLevel;
import app.profile.store.ProfileSource;
import app.resourcemap.DeviceResources;
import app.result2.*;
import app.scalesettings.*;
import app.uuid.LongUuidFactory;
import app.weight.*;
import btdevice.usecase.BTDeviceConnectionLogic;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import density.ModelMappers;
import device.model.*;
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
import org.robolectric.*;
import scale.bf600.repo.*;

/**
 * A scale's user list and login as the initial sync joins them (ScaleInitialLoginUseCaseImpl over ScaleUserSync and
 * ScaleUserLoginUseCaseImpl, with the repositories the Dagger component passes), and a BF700's settings screen over
 * the BF700 count and settings use cases. The scale is a stand-in connection; the BF700 and BF600 list repositories
 * (not compiled) are doubles that record what they are asked.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleUserListLoginAndBf700SettingsTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Returned by the proxy's getScope, so connection-side coroutines run on Default threads;
     * SupervisorJob keeps one failing child from cancelling the rest, and close cancels the whole
     * scope.
     */
    private final CoroutineScope connectionScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    private final BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new LongUuidFactory(),
            new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
    /**
     * The same provider instances go to the repositories and to the asserts, so keys such as
     * requests.createHeader(BF600) match the configs the repositories wrote to.
     */
    private final DataTypeSpecProvider requests = new DataTypeSpecProvider();
    private final TimeSpecProvider measurementRequests = new TimeSpecProvider();
    private final ScaleUser stored = user(5L);
    /**
     * Synchronized because lambdas may append from Default dispatcher threads while the test
     * thread reads.
     */
    private final List<Object> asked = Collections.synchronizedList(new ArrayList<>());
    /**
     * Plain HashMaps, so the proxy updates writes inside synchronized(this) and notifications only
     * through the synchronized flow method.
     */
    private final Map<BtServiceConfig, List<byte[]>> writes = new HashMap<>();
    private final Map<BtServiceConfig, MutableSharedFlow<byte[]>> notifications = new HashMap<>();

    @After public void close() { CoroutineScopeKt.cancel(connectionScope, null); }

    @Test @SuppressWarnings("unchecked")
    public void theInitialSyncCachesEachSeriesUserListAndLogsTheStoredUserIntoABf600() throws Exception {
        // The login repository shares requests with the test, so its writes can be looked up by
        // the same config key.
        ScaleUserLoginUseCaseImpl login = new ScaleUserLoginUseCaseImpl(connections, new BTScaleBF600UserLoginRepoImpl(requests),
                new BF600SyncMeasurementRepo(measurementRequests), new DispatcherProvider());
        // List.add always returns true, so every `asked.add(...) ? Success : null` lambda records
        // the call and then returns Success; the null branch never runs. The profile stub returns
        // the stored user mapped to a profile only for findProfile, and null for every other
        // method.
        ScaleInitialLoginUseCaseImpl initial = new ScaleInitialLoginUseCaseImpl(connections, (type, unit, c) -> new Result.Success<>(true),
                login, userSync(), stub(DeviceProfileRepository.class, (m, a) -> m.equals("findProfile") ? ModelMappers.toDeviceProfile(stored, (DeviceType) a[0]) : null),
                (type, u, c) -> asked.add("bf700 settings " + type) ? new Result.Success<>(true) : null, new DispatcherProvider());
        connect(DeviceType.BF600);
        // fetchSegments returns a Flow; FlowKt.first then collects only its first emission.
        Flow<Object> bf600Sync = run(c -> initial.fetchSegments(DeviceType.BF600, true, c));
        assertEquals(true, ((Result.Success<Boolean>) run(c -> FlowKt.first(bf600Sync, c))).value);
        // The header cache keeps the BF600 list returned by userSync: users 5 and 6.
        assertEquals(Arrays.asList(5L, 6L), uuids(initial.getHeaderSegments().get(DeviceType.BF600)));
        // 1234 is 0x04D2, so its low byte 0xD2 comes first and 0x04 second, after the leading 2
        // and uuid 5.
        assertArrayEquals("user 5 logs in with consent 1234, low byte first", bytes(2, 5, 0xD2, 0x04), writes.get(requests.createHeader(DeviceType.BF600)).get(0));
        // A key appears only through flow(), which sendRequest and login writes call; the reset
        // config being present shows the measurement repository subscribed when the connection was
        // loaded.
        assertTrue("the measurement listener is loaded with the connection", notifications.containsKey(measurementRequests.reset()));
        // Adds the BF700 beside the BF600 in the same map, so both series are connected for the
        // second sync.
        connect(DeviceType.BF700);
        Flow<Object> bf700Sync = run(c -> initial.fetchSegments(DeviceType.BF700, true, c));
        assertEquals(true, ((Result.Success<Boolean>) run(c -> FlowKt.first(bf700Sync, c))).value);
        assertEquals(Collections.singletonList(7L), uuids(initial.getHeaderSegments().get(DeviceType.BF700)));
        // Order check: the BF600 sync asked only for its list, while the BF700 sync asked for its
        // list and then its settings.
        assertEquals(Arrays.asList("bf600 list", "bf700 list BF700", "bf700 settings BF700"), asked);
        // Cleared so the next assertion sees only writes made by the BF700 login check.
        writes.clear();
        // Success(true) with no write shows that the BF700 path skips the control-point exchange
        // entirely.
        assertEquals("a BF700 needs no login step", true, ((Result.Success<Boolean>) run(c -> login.checkSegment(DeviceType.BF700, stored, c))).value);
        assertTrue(writes.isEmpty());
    }

    @Test
    public void noScaleOrAScaleOfNeitherSeriesIsNotAskedForUsersLoginOrCounts() throws Exception {
        ScaleUserLoginUseCaseImpl login = new ScaleUserLoginUseCaseImpl(connections, new BTScaleBF600UserLoginRepoImpl(requests),
                new BF600SyncMeasurementRepo(measurementRequests), new DispatcherProvider());
        // The count lambda is never reached here; asked stays empty only if no use case gets past
        // its connection lookup.
        MeasurementUseCaseImpl count = new MeasurementUseCaseImpl(connections, (conn, c) -> asked.add("count") ? new Result.Success<>(3) : null);
        // Nothing is connected yet, so all three calls fail with Ready.
        assertSame(Status2.Ready.INSTANCE, ((Result.Error<?>) run(c -> userSync().execute(DeviceType.BF600, Unit.INSTANCE, c))).errorType);
        assertSame(Status2.Ready.INSTANCE, ((Result.Error<?>) run(c -> login.checkSegment(DeviceType.BF600, stored, c))).errorType);
        assertSame(Status2.Ready.INSTANCE, ((Result.Error<?>) run(c -> count.execute(DeviceType.BF700, Unit.INSTANCE, c))).errorType);
        // BM54 has a connection but belongs to neither list series, so the user sync answers
        // Cancelled instead of Ready.
        connect(DeviceType.BM54);
        assertSame(Status2.Cancelled.INSTANCE, ((Result.Error<?>) run(c -> userSync().execute(DeviceType.BM54, Unit.INSTANCE, c))).errorType);
        assertTrue(asked.isEmpty());
        assertTrue(writes.isEmpty());
    }

    /** The BF700 settings screen: refresh shows the unknown count, a new sensitivity and a new unit go to their own repositories. */
    @Test
    public void aBf700SettingsScreenCountsAndSendsThresholdAndUnitToTheirOwnRepositories() throws Exception {
        BleConnection bf700 = connect(DeviceType.BF700);
        // The values as the scale reports them; each update below must send this object with a
        // single field changed.
        DeviceSettings.BF700Settings read = new DeviceSettings.BF700Settings(true, 80, 40f, 0f, WeightUnit.KILOGRAM, true, false, true, 3);
        // The threshold and unit lambdas record the connection and the full settings object each
        // receives.
        ScaleSettingsUpdateUseCaseImpl update = new ScaleSettingsUpdateUseCaseImpl(connections, stub(app.sync.repo.RecordVerifier.class, (m, a) -> null),
                new ScaleBF700UpdateSettingsUseCaseImpl(connections,
                        (conn, settings, c) -> asked.add(Arrays.asList("threshold", conn, settings)) ? new Result.Success<>(true) : null,
                        (conn, settings, c) -> asked.add(Arrays.asList("unit", conn, settings)) ? new Result.Success<>(true) : null));
        // Records the connection itself, so the test can prove the count used the BF700 proxy.
        MeasurementUseCaseImpl count = new MeasurementUseCaseImpl(connections, (conn, c) -> asked.add(conn) ? new Result.Success<>(3) : null);
        // Every dependency the tested paths do not reach is a proxy returning null. The
        // SegmentStore stub returns a new empty map from each method, and the settings reader
        // returns read for any type and user.
        ScaleDeviceSettingsSharedViewModel screen = new ScaleDeviceSettingsSharedViewModel(new MeasurementDataLogic(stub(HealthDataDao.class, null),
                stub(data.source.ListResolver.class, null), stub(app.device2.SyncStore.class, null), stub(store.EcgSessionStore.class, null),
                stub(MeasurementHistorySource.class, null), stub(app.data.contracts.ConfigHolder.class, null), stub(MeasurementHistorySource.class, null),
                stub(sync.ReadableStore.class, null), stub(usersettings.UserSettingsConverter.class, null), new DeviceResources(stub(ProfileSource.class, null)),
                new app.tracking2.AnalyticsReporter(context)), new profilesync.ProfileSyncContext(null, null), new DeviceResources(stub(ProfileSource.class, null)),
                (type, user, c) -> new Result.Success<>(read), update, stub(DeviceProfileRepository.class, null), connections,
                new btdevice.usecase.DeviceSearchAndConnectUseCaseImpl(stub(app.loading.DataLoader.class, null), connections, new DispatcherProvider()),
                stub(device.sync.SegmentProcessor.class, null), new app.dashboard.chart.UserSessionLogic(null, null, null), stub(app.contract2.StateHolder.class, null),
                stub(device.sync.SegmentStore.class, (m, a) -> new HashMap<>()), new app.userprofile2.UserMigrationManager(null, null, null, null, null, null, null, null, null, null),
                count);
        // Set directly before any coroutine runs, because the screen's coroutines read the device
        // type and user from these fields.
        screen.deviceType = DeviceType.BF700;
        screen.scaleUserFromUserSettings = stored;
        // The retry coroutine is invoked with connectionScope as its receiver scope; it refreshes
        // the count, which comes out as 3.
        run(c -> new ScaleSettingsRetryCoroutine(screen, null).invoke(connectionScope, c));
        assertEquals(3, screen.getUiStateFlow().getValue().unknownMeasurementCount);
        assertEquals("the count is read over the BF700's connection", Collections.singletonList(bf700), asked);
        asked.clear();
        // Each setting is loaded before it is changed, and the changes are asserted together
        // afterwards.
        run(c -> screen.loadAssignmentLimit(c));
        run(c -> new ScaleSettingsBoundaryCoroutine(screen, SensitivityLevel.GENEROUS, null).invoke(connectionScope, c));
        run(c -> screen.loadUnit(c));
        run(c -> new ScaleSettingsSetUnitCoroutine(screen, app.profile.model2.WeightUnit.STONE, null).invoke(connectionScope, c));
        // The unit update still carries 40f and the threshold update still carries KILOGRAM, so
        // each update starts from the read settings rather than from the previous update.
        assertEquals(Arrays.asList(
                Arrays.asList("threshold", bf700, new DeviceSettings.BF700Settings(true, 80, 4f, 0f, WeightUnit.KILOGRAM, true, false, true, 3)),
                Arrays.asList("unit", bf700, new DeviceSettings.BF700Settings(true, 80, 40f, 0f, WeightUnit.STONE, true, false, true, 3))), asked);
        assertSame(SensitivityLevel.GENEROUS, screen.getBoundaryOptionFlow().getValue());
        assertSame(app.profile.model2.WeightUnit.STONE, screen.getWeightUnitFlow().getValue());
        // Once both updates finish, the screen must no longer report that it is updating.
        assertFalse(screen.isUpdatingFlow().getValue());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ScaleUserSync userSync() {
        RequestExecutor bf700 = (type, unit, c) -> asked.add("bf700 list " + type) ? new Result.Success<>(Collections.singletonList(user(7L))) : null;
        return new ScaleUserSync(connections, (conn, c) -> asked.add("bf600 list") ? new Result.Success<>(Arrays.asList(user(5L), user(6L))) : null, bf700);
    }

    private static ScaleUser user(long uuid) {
        // Every user has consent 1234, the code the BF600 login write must carry.
        return new ScaleUser(uuid, "ABC", 642_902_400L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234);
    }
    private static List<Long> uuids(List<ScaleUser> users) {
        List<Long> ids = new ArrayList<>(); for (ScaleUser u : users) ids.add(u.uuid); return ids;
    }
    @SuppressWarnings("unchecked")
    private BleConnection connect(DeviceType type) throws Exception {
        java.lang.reflect.Field kept = BTDeviceConnectionLogic.class.getDeclaredField("connectedDevices"); kept.setAccessible(true);
        BleConnection scale = scale(type);
        ((Map<DeviceType, BleConnection>) kept.get(connections)).put(type, scale);
        return scale;
    }
    private synchronized MutableSharedFlow<byte[]> flow(BtServiceConfig c) {
        // Arguments are replay 8, extra buffer 0; with no subscribers, tryEmit keeps the most
        // recent 8 values in the replay cache, so a reply emitted before sendRequest is collected
        // still reaches a later collector.
        return notifications.computeIfAbsent(c, k -> SharedFlowKt.MutableSharedFlow(8, 0, BufferOverflow.SUSPEND));
    }

    /** The scale's side: each write is recorded and the control point answers a login with success. */
    private BleConnection scale(DeviceType type) {
        MeasurementDeviceData listener = new MeasurementDeviceData(7, "00:11:22:33:44:55", "ANDROID");
        return (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class}, (p, m, a) -> {
            // Default interface methods run their own code on the proxy, so only abstract methods
            // reach the switch.
            if (m.isDefault()) return InvocationHandler.invokeDefault(p, m, a);
            switch (m.getName()) {
                // Stores a clone, so a caller reusing its byte array cannot change a recorded
                // write.
                case "writeData": synchronized (this) { writes.computeIfAbsent((BtServiceConfig) a[0], k -> new ArrayList<>()).add(((byte[]) a[1]).clone()); }
                    // Only writes whose first byte is 2 get a reply, and it goes to that same
                    // config's flow.
                    if (((byte[]) a[1])[0] == 2) flow((BtServiceConfig) a[0]).tryEmit(bytes(0x20, 2, 1));
                    return Unit.INSTANCE;
                case "sendRequest": return flow((BtServiceConfig) a[0]);
                case "getScope": return connectionScope;
                // getDeviceSettings returns the DeviceType, the value the code under test uses to
                // tell the series apart.
                case "getDeviceSettings": return type;
                case "getListener": return listener;
                case "isConnected": case "checkBonding": return true;
                case "hashCode": return System.identityHashCode(p);
                // Identity equality and hash, so a proxy equals only itself and assertEquals
                // against bf700 holds only for that connection.
                case "equals": return p == a[0];
                case "toString": return "scale " + type;
                // Any other method throws, so an unexpected call on the connection fails the test.
                default: throw new UnsupportedOperationException(m.getName());
            }
        });
    }

    private interface Answer { Object answer(String method, Object[] args); }
    private static <T> T stub(Class<T> type, Answer answer) {
        // A null answer makes every method of the stub return null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> answer == null ? null : answer.answer(m.getName(), a)));
    }

    private static byte[] bytes(int... values) {
        // Values are narrowed to byte, so 0xD2 is stored as -46, which is what the recorded writes
        // contain.
        byte[] b = new byte[values.length]; for (int i = 0; i < values.length; i++) b[i] = (byte) values[i]; return b;
    }

    private interface Block { Object invoke(Continuation<Object> c); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        // withTimeout makes a suspend call that never resumes fail with
        // TimeoutCancellationException after 20 seconds instead of hanging the test run.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(20_000L, (Function2) (s2, c2) -> block.invoke((Continuation<Object>) c2), c));
    }
}
