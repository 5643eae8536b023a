/*
 * Robolectric tests that drive blood-pressure sync, device search, the pairing screen model and
 * background sync through one real BTDeviceConnectionLogic, with the Bluetooth adapter shadowed on
 * and permissions granted. Each test assigns deviceData or scanResults before starting a use case,
 * and the loader fields read them on every call. scanCancels counts search cancels. Suspend
 * functions are called from Java through await, which blocks on runBlocking. onWorker runs a call
 * on another thread while the main looper is idled, and connection polls until a link appears or
 * goes.
 */
package app.bloodpressure.usecase;

import static org.junit.Assert.*;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import app.ble.session.*;
import app.ble.steps.BluetoothDeviceManager;
import app.bloodpressure4.DeviceConnectionState;
import app.bluetooth.*;
import app.btsearch.*;
import app.dashboard.chart.*;
import app.device.model.*;
import app.elrario.BTDevice;
import app.garbera.SynchronizationData;
import app.loading.DataLoader;
import app.measurement3.*;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.result2.*;
import bloodpressure2.*;
import btdevice.usecase.*;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel;
import com.polidea.rxandroidble2.*;
import com.polidea.rxandroidble2.scan.*;
import io.reactivex.Observable;
import io.reactivex.subjects.*;
import java.lang.reflect.*;
import java.util.*;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.*;
import mapping.MappingRepository;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Blood pressure pairing and sync as the component builds them, on Kable over Robolectric's Bluetooth. The monitor's protocol
 *  (BloodPressureDeviceSyncRepoImpl) is out of the build: the RecordLoader stands in for the device, the DataLoader for the search. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressurePairingTest {
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    /**
     * The ProfileSource proxy answers "u1" to every method whose return type accepts a String, so
     * the realm belongs to user u1, the same file delete() removes.
     */
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "u1"));
    /**
     * Rebuilt in bluetoothOn, so no test inherits another test's connections.
     */
    private BTDeviceConnectionLogic logic;
    /**
     * Read by the device loader on each sync, so sync() sets it before invoking the use case.
     */
    private Result<List<SingleBloodPressureMeasurement>> deviceData;
    private Flow<Result<BtSearchResult>> scanResults;
    /**
     * Counted so the tests can check how often a search was stopped: once when a device is found,
     * and once more on clear.
     */
    private int scanCancels;
    /**
     * Ignores the filter, period and type and returns whatever scanResults holds at call time, so
     * a test must assign scanResults before a search starts.
     */
    private final DataLoader scanner = new DataLoader() { // the phone's search, as the scan reports it
        public Flow<Result<BtSearchResult>> load(BtSearchFilter filter, long scanPeriodMs, BtDeviceType type) { return scanResults; }
        public void cancel() { scanCancels++; } };
    /**
     * Ignores the connection and the first-sync flag and emits deviceData once per load.
     */
    private final sync2.RecordLoader device = (connection, firstTimeSync, c) -> FlowKt.flowOf(deviceData);
    /** A stand-in answering every call with answer where it fits (or calling answer when it is a handler), else null/false. */
    private static <T> T stub(Class<T> type, Object answer) {
        // With a handler, every call goes to it. Otherwise boolean methods get FALSE, methods
        // whose return type accepts answer get it, and the rest get null; with a null answer only
        // booleans return non-null. Methods returning other primitives fail on unboxing null, so
        // this only fits interfaces whose called methods return objects or boolean.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, answer instanceof InvocationHandler ? (InvocationHandler) answer
                : (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType().isInstance(answer) ? answer : null);
    }
    /** Built on stand-in stores: the paths tested do not reach them. */
    private Object withStubs(Class<?> type) throws Exception {
        // getConstructors has no defined order, so this fits classes with a single public
        // constructor.
        Constructor<?> constructor = type.getConstructors()[0];
        // Interfaces get all-null proxies and DeviceResources gets a null-answering ProfileSource.
        // Every other class parameter receives an AnalyticsReporter, so newInstance fails on a
        // constructor taking any other class.
        Object[] args = Arrays.stream(constructor.getParameterTypes()).map(p -> p.isInterface() ? stub(p, null)
                : p == app.resourcemap.DeviceResources.class ? new app.resourcemap.DeviceResources(stub(ProfileSource.class, null)) : new app.tracking2.AnalyticsReporter(context)).toArray();
        return constructor.newInstance(args);
    }
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // Blocks the calling thread until the block completes; the block's Continuation parameter
        // lets Java pass c into suspend functions.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
    /** The connection kept for the type once it is there (wanted) or gone, or after five seconds. */
    private Object connection(DeviceType type, boolean wanted) throws Exception {
        Object connection = null;
        // Stops when non-null-ness matches wanted, trying at most 100 times 50 ms apart (5 s). The
        // last value read is returned, so a timeout shows up as a wrong null or non-null result.
        for (int i = 0; i < 100 && ((connection = await((s, c) -> logic.provideConnection(type, c))) != null) != wanted; i++) Thread.sleep(50);
        return connection;
    }
    private void connect(DeviceType type, String mac) throws Exception {
        // The type's name is used as the device name.
        await((s, c) -> logic.createConnection(type, new BTFoundDevice(mac, type, type.name(), null), c));
    }
    /**
     * The startup provider, permissions and an enabled adapter are all set up before logic is
     * built on them.
     */
    @Before public void bluetoothOn() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        logic = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(), new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
    }
    /**
     * Stored readings would otherwise make the next sync's readings look already known.
     */
    @After public void delete() { io.realm.Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }
    /**
     * The id is the seconds as text, which is what the tests compare against the stored ids; only
     * systolic and memory vary.
     */
    private static SingleBloodPressureMeasurement reading(long seconds, int systolic, int memory) {
        return new SingleBloodPressureMeasurement(String.valueOf(seconds), systolic, 80, 95, 66, false, false, false, memory, null,
                new app.sync.SyncInfoData(1L, 2L), new AdditionalMeasurementInfoData(null, Collections.emptyList(), new MeasurementDeviceData(5, "BM 54", "android")));
    }
    /**
     * firstTimeSync is true. Success is unwrapped to its SynchronizationData; any other Result is
     * returned whole so it can be compared.
     */
    private Object sync(BloodPressureSyncUseCaseImpl useCase, DeviceType type, Set<Integer> memories, SingleBloodPressureMeasurement... readings) throws Exception {
        deviceData = new Result.Success<>(Arrays.asList(readings));
        Result<SynchronizationData> result = await((s, c) -> useCase.invoke(type, true, memories, c));
        return result instanceof Result.Success ? ((Result.Success<SynchronizationData>) result).value : result;
    }

    /** The sync keeps the chosen memories' readings once each, stores the new ones and flags readings dated wrong. */
    @Test
    public void syncStoresTheChosenMemoriesNewReadingsAndFlagsTheirDates() throws Exception {
        BloodPressureSyncUseCaseImpl useCase = new BloodPressureSyncUseCaseImpl(logic, device, new MappingRepository(database));
        // twoYears is 2 × 366 × 86400 = 63,244,800 s, which the date checks below straddle by ten
        // seconds.
        long now = System.currentTimeMillis() / 1000, twoYears = 2 * 366 * 86400L;
        Set<Integer> memories = new HashSet<>(Arrays.asList(1, 3));
        // With nothing connected the use case does not sync and answers Error(Ready).
        assertEquals(new Result.Error<>(Status2.Ready.INSTANCE), sync(useCase, DeviceType.BM54, memories, reading(now, 120, 1)));
        connect(DeviceType.BM54, "00:11:22:33:44:55");
        // A second type is connected so the sync must pick the link of the type asked for.
        connect(DeviceType.BC57, "00:11:22:33:44:66");
        // Memory 2 is not chosen, and the two memory-1 readings at now-3600 share an id and count
        // once. That leaves 2 stored: now-3600 and now-60.
        assertEquals(new SynchronizationData(2, SynchronizationData.DateStatus.OK, Collections.singletonMap(BloodPressureMeasurement.class,
                        Arrays.asList(String.valueOf(now - 3600), String.valueOf(now - 60)))),
                sync(useCase, DeviceType.BM54, memories, reading(now - 3600, 120, 1), reading(now - 3600, 150, 1), reading(now - 7200, 130, 2), reading(now - 60, 125, 3)));
        // A reading two years back is PAST and one a day ahead is FUTURE; ten seconds inside each
        // bound is OK.
        assertSame(SynchronizationData.DateStatus.PAST, ((SynchronizationData) sync(useCase, DeviceType.BM54, memories, reading(now - twoYears, 120, 1))).dateStatus);
        assertSame(SynchronizationData.DateStatus.FUTURE, ((SynchronizationData) sync(useCase, DeviceType.BM54, memories, reading(now + 86400, 120, 1))).dateStatus);
        assertSame(SynchronizationData.DateStatus.OK, ((SynchronizationData) sync(useCase, DeviceType.BM54, memories, reading(now - twoYears + 10, 120, 1), reading(now + 86410, 120, 1))).dateStatus);
        // The BC57 counts its memories from 2: its reading of memory 2 is the user's memory 1.
        assertEquals(Collections.singletonList(String.valueOf(now - 100)), ((SynchronizationData) sync(useCase, DeviceType.BC57, Collections.singleton(1),
                reading(now - 100, 120, 2), reading(now - 200, 120, 1))).measurementsIdsMap.get(BloodPressureMeasurement.class));
        // A device failure is returned unchanged as the use case's result.
        deviceData = new Result.Error<>(Status2.Failure.FailureCancelled.INSTANCE);
        assertEquals(deviceData, await((s, c) -> useCase.invoke(DeviceType.BM54, true, memories, c)));
    }

    /** A device the search finds stops the scan and gets a connection; clear stops the search. */
    @Test
    public void aFoundDeviceStopsTheScanAndIsConnected() throws Exception {
        DeviceSearchAndConnectUseCaseImpl search = new DeviceSearchAndConnectUseCaseImpl(scanner, logic, new DispatcherProvider());
        scanResults = FlowKt.flowOf(new Result.Success<>(new BtSearchResult(new BTFoundDevice("00:11:22:33:44:55", DeviceType.BM54, "BM54", null))));
        // Returns once the one-element scan flow is collected.
        await((s, c) -> search.observeMeasurements(DeviceType.BM54, new BtSearchFilter.FilterDevice(DeviceType.BM54), 0L, BtDeviceType.KABLE, c));
        // The connection is made asynchronously, hence the polling.
        assertNotNull(connection(DeviceType.BM54, true));
        assertEquals(1, scanCancels);
        search.clear();
        assertEquals(2, scanCancels);
    }

    /** The pairing screen shows a search error and restarts only with Bluetooth on. */
    @Test
    public void pairingShowsTheSearchErrorAndRestartsOnlyWithBluetoothOn() throws Exception {
        // The search fails at once, so pairing has no device to connect.
        scanResults = FlowKt.flowOf(new Result.Error<>(Status2.Failure.FailureCancelled.INSTANCE));
        BloodPressurePairingViewModel pairing = new BloodPressurePairingViewModel(logic,
                new DeviceSearchAndConnectUseCaseImpl(scanner, logic, new DispatcherProvider()),
                new BloodPressureSyncUseCaseImpl(logic, device, new MappingRepository(database)),
                (MeasurementDataLogic) withStubs(MeasurementDataLogic.class));
        // Run off the main thread because pairing may post work to the main looper, which onWorker
        // idles.
        onWorker((s, c) -> pairing.startPairing(DeviceType.BM54, new HashSet<>(Collections.singleton(1)), c));
        assertEquals(Status2.Failure.FailureCancelled.INSTANCE, pairing.getStatusFlow().getValue());
        assertEquals(1, scanCancels);
        assertEquals(app.model.radio.MeasurementState.SEARCH, pairing.getBottomInfoFlow().getValue().connectionState);
        // Bluetooth is switched off before the retry, so the retry must not search again.
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        onWorker((s, c) -> pairing.clearErrorStateAndStartPairing(c));
        assertTrue(pairing.getGoalStateFlow().getValue() instanceof goal.GoalStatus.Failed);
    }

    /** Background sync: only paired devices of the new Bluetooth stack are searched for; a monitor's result is kept and its link closed. */
    @Test
    public void backgroundSyncSearchesPairedMonitorsAndClosesTheLinkAfterAResult() throws Exception {
        // Each recorder call is logged as its method name followed by its arguments.
        List<String> calls = new ArrayList<>();
        // A replay of 1 lets tryEmit succeed before anyone collects, and hands that result to the
        // listener started later.
        MutableSharedFlow<Result<SynchronizationData>> live = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        InvocationHandler recorder = (p, m, a) -> { calls.add(m.getName() + (a == null ? "" : Arrays.toString(a))); return live; };
        // Two paired devices; the expected filter keeps only the first.
        List<DeviceMeasurement> paired = Arrays.asList(new DeviceMeasurement(DeviceType.BM54, "AA", null, null, null, "1", null, null, null, null),
                new DeviceMeasurement(DeviceType.BF700, "BB", null, null, null, "2", null, null, null, null));
        // The HealthDataDao proxy returns the paired list to any method returning a List.
        BTDeviceSyncLogic sync = new BTDeviceSyncLogic(stub(app.data.contracts.HealthDataDao.class, paired), stub(app.measurement2.MeasurementSource.class, recorder), logic,
                stub(app.device.contract.DeviceProfileRepository.class, null), stub(ConnectionObserver.class, null), stub(PeripheralSession.class, recorder), new DispatcherProvider());
        sync.updateSearchFilter();
        assertEquals(new BtSearchFilter.FilterPairedDevices(Collections.singletonList(new BtSearchFilterPairedDevice(DeviceType.BM54, "AA"))), sync.getSearchFilter());
        // updateSearchFilter must stop the running search once and make no other recorded call.
        assertEquals(Collections.singletonList("stop"), calls); // the running background search restarts on the new filter
        // A live link is needed so the test can see it closed after the result.
        connect(DeviceType.BM54, "00:11:22:33:44:55");
        live.tryEmit(new Result.Error<>(Status2.Failure.FailureCancelled.INSTANCE));
        sync.startLiveListener(DeviceType.BM54);
        assertTrue(calls.contains("onDisconnected[BM54]"));
        assertNull(connection(DeviceType.BM54, false));
        // The emitted failure is kept as the device's sync state.
        assertEquals(new app.bluetooth3.SyncState.SyncFailed(Status2.Failure.FailureCancelled.INSTANCE), sync.getDeviceStates().get(DeviceType.BM54));
    }

    /**
     * Idles the main looper every 20 ms for at most 200 rounds (about 4 s) while the worker runs,
     * then requires it to have ended.
     */
    private void onWorker(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        Thread worker = new Thread(() -> { try { await(block); } catch (InterruptedException e) { throw new AssertionError(e); } });
        worker.start();
        for (int i = 0; i < 200 && worker.isAlive(); i++, worker.join(20)) Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(worker.isAlive());
    }

    /** The older RxAndroidBle path: a registered monitor is searched for, connected once a name holding its own is seen, and kept while paused. */
    @Test
    public void registeredMonitorIsScannedForConnectedAndRestoredFromPause() {
        // A subject the test feeds by hand; hasObservers shows whether the manager is scanning.
        PublishSubject<ScanResult> scan = PublishSubject.create();
        RxBleConnection link = stub(RxBleConnection.class, null);
        // Only the scan and the state and permission answers are used; the other methods return
        // null.
        BluetoothDeviceManager manager = new BluetoothDeviceManager(new RxBleClient() { // the phone's BLE stack: only the scan is used
            public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) { return scan; }
            public Observable<RxBleScanResult> scanBleDevices(UUID... uuids) { return null; } public RxBleDevice getBleDevice(String mac) { return null; }
            public Set<RxBleDevice> getBondedDevices() { return null; } public Set<RxBleDevice> getConnectedPeripherals() { return null; }
            public BackgroundScanner getBackgroundScanner() { return null; } public Observable<State> observeStateChanges() { return null; }
            public State getState() { return State.READY; } public boolean isScanRuntimePermissionGranted() { return true; }
            public boolean isConnectRuntimePermissionGranted() { return true; } public String[] getRecommendedScanRuntimePermissions() { return null; }
            public String[] getRecommendedConnectRuntimePermissions() { return null; } });
        // Registration starts the search at once.
        BTDevice monitor = manager.register(context, new BTDevice(UUID.randomUUID(), "BM54", Collections.singleton("BM54"), null, null, null, BehaviorSubject.createDefault(DeviceConnectionState.IDLE)), 1);
        assertSame(DeviceConnectionState.SEARCHING, monitor.syncState.getValue());
        assertTrue(scan.hasObservers());
        // The scanned device's name contains the registered name with a suffix. Any call other
        // than getName or getMacAddress returns an Observable of link, which is how connecting
        // yields link.
        RxBleDevice named = stub(RxBleDevice.class, (InvocationHandler) (p, m, a) ->
                m.getName().equals("getName") ? "BM54 BP" : m.getName().equals("getMacAddress") ? "AA:BB" : Observable.just(link));
        scan.onNext(new ScanResult(named, -50, 0L, ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, stub(ScanRecord.class, null), IsConnectable.CONNECTABLE));
        assertSame(link, monitor.info);
        assertSame(DeviceConnectionState.CONNECTED, monitor.syncState.getValue());
        // Unregistered with its connection it is paused: registering it again brings back the same one.
        manager.unregister(context, monitor);
        // Unregistering ends the scan subscription.
        assertFalse(scan.hasObservers());
        // Registering the same name and address again returns the earlier instance instead of the
        // new one.
        assertSame(monitor, manager.register(context, new BTDevice(UUID.randomUUID(), "BM54", Collections.singleton("BM54"), "AA:BB", null, null, BehaviorSubject.create()), null));
        assertSame(link, monitor.info);
    }
}
