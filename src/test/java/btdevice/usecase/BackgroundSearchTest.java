/*
 * Drives the background search into BTDeviceSyncLogic and checks which found devices start a sync.
 * syncLogic wires the sync to proxy stubs, a fresh BTDeviceConnectionLogic from the setup method
 * and a DAO answering with one paired BM54. The first test runs the Kable search against
 * Robolectric's LE scanner and pushes scan results into its registered callback. The second calls
 * DeviceSearchCollector and FilteredAdvertisementEmitter directly while editing the sync's state
 * and start-time maps. The third runs RxBleScanner through DeviceSearchCombiner, with a
 * PublishSubject feeding its scan.
 */
package btdevice.usecase;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import app.ble.session.ConnectionObserver;
import app.ble.session.PeripheralSession;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.bluetooth.search.KableBackgroundDeviceSearch;
import app.bluetooth3.BtDeviceSyncData;
import app.bluetooth3.SyncState;
import app.btsearch.*;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.listeners.StringListener;
import app.device.model.DeviceMeasurement;
import app.result2.Result;
import app.result2.Status2;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/** The background search as the component builds it (KableBackgroundDeviceSearch, BTDeviceSyncLogic) and as the sync
 *  service runs it (StartDeviceSearchCoroutine on the sync scope), on Kable over Robolectric's Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSearchTest {
    /**
     * Address of the only paired device in the list the DAO stub returns; scan results at other
     * addresses must not start a sync.
     */
    private static final String PAIRED = "00:11:22:33:44:01";
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    private BluetoothAdapter adapter;
    private BTDeviceConnectionLogic connections;
    /**
     * Synchronized because onError is called from the search's coroutines while the test thread
     * reads the list.
     */
    private final List<String> reported = Collections.synchronizedList(new ArrayList<>());
    /**
     * The one paired BM54 record at PAIRED; the BM54 scan at another address is expected to be
     * ignored.
     */
    private final List<DeviceMeasurement> paired = Collections.singletonList(
            new DeviceMeasurement(DeviceType.BM54, PAIRED, null, null, null, "1", null, null, null, null));

    /**
     * Dynamic proxy for any interface. Every method returning boolean answers false, and any
     * method whose return type accepts answer returns it; a method declared to return Object, as a
     * Kotlin suspend function is, therefore also gets it. Every other method returns null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType().isInstance(answer) ? answer : null);
    }
    /**
     * Runs a suspend block on the test thread with runBlocking and returns its result; the block
     * receives the continuation Java needs to call suspend functions.
     */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
    /**
     * Builds the sync as the component does, but with proxies for the DAO, profile repository,
     * observer and session. The DAO proxy hands back the paired list.
     */
    private BTDeviceSyncLogic syncLogic(app.measurement2.MeasurementSource search) {
        BTDeviceSyncLogic sync = new BTDeviceSyncLogic(stub(app.data.contracts.HealthDataDao.class, paired), search, connections,
                stub(app.device.contract.DeviceProfileRepository.class, null), stub(ConnectionObserver.class, null),
                stub(PeripheralSession.class, null), new DispatcherProvider());
        // Sets the search filter from the paired list before any search or found device reaches
        // the sync.
        sync.updateSearchFilter();
        return sync;
    }

    /**
     * Runs the androidx.startup initializers, grants the Bluetooth runtime permissions and enables
     * the shadow adapter. It then builds a new connection logic for each test, so no connection
     * carries over between tests.
     */
    @Before public void bluetoothOn() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);
        connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(), new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
    }

    /** A scan result as the phone's stack reports it: the device's name, and its advertisement carrying the name. */
    private static ScanResult advert(BluetoothAdapter adapter, String mac, String name) {
        // The shadow device gets the same name the advertisement carries.
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        Shadows.shadowOf(device).setName(name);
        byte[] bytes = new byte[name.length() + 2];
        // An AD structure's length byte counts its type byte plus the data. For "BM54" the array
        // is 5, 0x09, then the four name bytes.
        bytes[0] = (byte) (name.length() + 1);
        // AD type 0x09 is the Bluetooth Complete Local Name.
        bytes[1] = 0x09;
        System.arraycopy(name.getBytes(), 0, bytes, 2, name.length());
        // RSSI -50 and timestamp 0 are arbitrary; only the device and the record matter here.
        return new ScanResult(device, ScanRecord.parseFromBytes(bytes), -50, 0L);
    }
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times 25 ms, about 5 s, then asserts, so a condition that never holds
        // fails the test instead of hanging it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(25);
        assertTrue(condition.getAsBoolean());
    }

    /** Only the paired monitor the scan sees (its model and its address) reaches the sync, which marks it waiting;
     *  stopping the search ends the phone's scan. */
    @Test
    public void scanStartsSyncOnlyForThePairedMonitor() throws Exception {
        // Only onError does anything, appending each line it receives to reported; the test
        // expects the paired device to appear there.
        KableBackgroundDeviceSearch search = new KableBackgroundDeviceSearch(new DispatcherProvider(), new StringListener() {
            public void onDeviceConnected(String id) {} public void onDataReceived(String id, String data, boolean battery) {}
            public void onDeviceDisconnected(String id) {} public void onError(String line) { reported.add(line); }
            public void onValueChanged(String no, String value) {} public void onStateChanged(String no, String value) {} });
        BTDeviceSyncLogic sync = syncLogic(search);
        List<BtDeviceSyncData> events = Collections.synchronizedList(new ArrayList<>());
        // Launched before the search, so the collector is already running when the found device's
        // events are sent.
        BuildersKt.launch(sync.getSyncScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> sync.getEvents().collect((value, c2) -> { events.add(value); return Unit.INSTANCE; }, c));
        BuildersKt.launch(sync.getSyncScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> StartDeviceSearchCoroutineKt.StartDeviceSearchCoroutine(s, sync, c));
        // The shadow scanner keeps the callbacks the Kable search registered; the test waits for
        // one and calls it directly.
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        waitFor(() -> !scanner.getScanCallbacks().isEmpty());
        ScanCallback callback = scanner.getScanCallbacks().iterator().next();
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert(adapter, "00:11:22:33:44:02", "BM54")); // same model, other address
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert(adapter, "00:11:22:33:44:03", "BF700")); // a model not paired
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert(adapter, PAIRED, "BM54"));
        // Waits until the paired BM54's Syncing event arrives; the two other results must produce
        // none.
        waitFor(() -> events.stream().anyMatch(e -> e.deviceType == DeviceType.BM54 && e.syncState == SyncState.Syncing.INSTANCE));
        // Exactly one line arrived, for the paired address, as "name (address)"; the two other
        // results left nothing.
        assertEquals(Collections.singletonList("BM54 (" + PAIRED + ")"), reported);
        sync.stopDeviceSearch();
        // Stopping the search must unregister the scan callback from the shadow scanner.
        waitFor(() -> scanner.getScanCallbacks().isEmpty());
    }

    /** Found devices are held back while a sync runs or has just started, and errors never reach the sync. */
    @Test
    public void foundDevicesSkipRunningRecentAndUnpairedSyncs() throws Exception {
        // The search is never run here; found drives the collector directly.
        BTDeviceSyncLogic sync = syncLogic(stub(app.measurement2.MeasurementSource.class, null));
        Map<DeviceType, SyncState> states = sync.getDeviceStates();
        // For both Syncing and Completed, a found paired BM54 leaves the very same state instance
        // in place.
        for (SyncState state : new SyncState[]{SyncState.Syncing.INSTANCE, SyncState.Completed.INSTANCE}) {
            states.put(DeviceType.BM54, state);
            found(sync, DeviceType.BM54, PAIRED);
            assertSame(state, states.get(DeviceType.BM54));
        }
        found(sync, DeviceType.BM57, "00:11:22:33:44:05"); // not in the paired list
        assertNull(states.get(DeviceType.BM57));
        states.put(DeviceType.BM54, new SyncState.SyncFailed(Status2.Stopped.INSTANCE)); // a failed sync may start again
        found(sync, DeviceType.BM54, PAIRED);
        // Either value is accepted because the stubbed sync may already have finished by the time
        // the state is read.
        assertTrue(states.get(DeviceType.BM54) == SyncState.Syncing.INSTANCE || states.get(DeviceType.BM54) == SyncState.Completed.INSTANCE);

        List<Object> passed = new ArrayList<>();
        // Wraps a collector that records whatever passes the filter, with the sync supplying the
        // start times it checks.
        FilteredAdvertisementEmitter filter = new FilteredAdvertisementEmitter((value, c) -> { passed.add(value); return Unit.INSTANCE; }, sync);
        Result<BtSearchResult> bm57 = new Result.Success<>(new BtSearchResult(new BTFoundDevice("00:11:22:33:44:05", DeviceType.BM57, "BM57", null)));
        sync.getSyncStartTimes().put(DeviceType.BM57, System.currentTimeMillis() - 25_000);
        await((s, c) -> filter.emit(bm57, c)); // synced 25 s ago: ignored
        // An error result is not passed on either.
        await((s, c) -> filter.emit(new Result.Error<>(Status2.Failure.FailureCancelled.INSTANCE), c));
        assertEquals(Collections.emptyList(), passed);
        sync.getSyncStartTimes().put(DeviceType.BM57, System.currentTimeMillis() - 31_000);
        await((s, c) -> filter.emit(bm57, c));
        assertEquals(Collections.singletonList(bm57), passed);
        sync.stopDeviceSearch();
    }

    /**
     * Wraps the device in a Success result named after its type, with no advertisement bytes, and
     * runs the collector to completion on the test thread. The state map can therefore be read
     * right after the call.
     */
    private static void found(BTDeviceSyncLogic sync, DeviceType type, String mac) throws InterruptedException {
        Result.Success<BtSearchResult> result = new Result.Success<>(new BtSearchResult(new BTFoundDevice(mac, type, type.name(), null)));
        await((s, c) -> DeviceSearchCollectorKt.DeviceSearchCollector(sync, result, c));
    }

    /** The RxAndroidBle search (RxBleScanner, the search DeviceSearchCombiner runs for RX devices) passes over an
     *  advertisement without a name and goes on scanning. */
    @Test
    public void rxSearchGoesOnPastAnUnnamedDevice() throws Exception {
        // Returned for every filtered scan; hasObservers tells whether the scanner is still
        // subscribed.
        io.reactivex.subjects.PublishSubject<com.polidea.rxandroidble2.scan.ScanResult> scan = io.reactivex.subjects.PublishSubject.create();
        app.ble.scan.RxBleScanner search = new app.ble.scan.RxBleScanner(new com.polidea.rxandroidble2.RxBleClient() { // the phone's BLE stack: only the scan is used
            public io.reactivex.Observable<com.polidea.rxandroidble2.scan.ScanResult> scanBleDevices(com.polidea.rxandroidble2.scan.ScanSettings settings,
                    com.polidea.rxandroidble2.scan.ScanFilter... filters) { return scan; }
            public io.reactivex.Observable<com.polidea.rxandroidble2.RxBleScanResult> scanBleDevices(UUID... uuids) { return null; }
            public com.polidea.rxandroidble2.RxBleDevice getBleDevice(String mac) { return null; }
            public Set<com.polidea.rxandroidble2.RxBleDevice> getBondedDevices() { return null; }
            public Set<com.polidea.rxandroidble2.RxBleDevice> getConnectedPeripherals() { return null; }
            public com.polidea.rxandroidble2.scan.BackgroundScanner getBackgroundScanner() { return null; }
            public io.reactivex.Observable<State> observeStateChanges() { return null; } public State getState() { return State.READY; }
            public boolean isScanRuntimePermissionGranted() { return true; } public boolean isConnectRuntimePermissionGranted() { return true; }
            public String[] getRecommendedScanRuntimePermissions() { return null; } public String[] getRecommendedConnectRuntimePermissions() { return null; } },
                new DispatcherProvider(), stub(StringListener.class, null));
        // the search starts when its results are collected
        Job collecting = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new devicesearch.DeviceSearchCombiner(stub(app.measurement2.MeasurementSource.class, null), search)
                        .load(BtSearchFilter.FilterAll.INSTANCE, 10_000L, BtDeviceType.RX).collect((value, c2) -> Unit.INSTANCE, c));
        // Waits for the combiner's collection to subscribe to the scan.
        waitFor(scan::hasObservers);
        scan.onNext(rxAdvert(null, "00:11:22:33:44:06"));
        // The scan is still subscribed after a result with a null name, so that result did not end
        // the stream.
        assertTrue("the scan goes on", scan.hasObservers());
        scan.onNext(rxAdvert("BF720", "00:11:22:33:44:07"));
        assertTrue(scan.hasObservers());
        // Cancels the collection, then stops the scanner.
        collecting.cancel(null);
        search.stop();
    }

    /** A scan result as RxAndroidBle hands it over: the device's name (null: none) and address. */
    private static com.polidea.rxandroidble2.scan.ScanResult rxAdvert(String name, String mac) {
        // Proxy device that answers only getName and getMacAddress; a null name models an
        // advertisement without one.
        com.polidea.rxandroidble2.RxBleDevice device = (com.polidea.rxandroidble2.RxBleDevice) Proxy.newProxyInstance(BackgroundSearchTest.class.getClassLoader(),
                new Class<?>[]{com.polidea.rxandroidble2.RxBleDevice.class}, (p, m, a) -> m.getName().equals("getName") ? name : m.getName().equals("getMacAddress") ? mac : null);
        // The record holds one Flags structure: length 2, type 0x01.
        com.polidea.rxandroidble2.scan.ScanRecord record = (com.polidea.rxandroidble2.scan.ScanRecord) Proxy.newProxyInstance(BackgroundSearchTest.class.getClassLoader(),
                new Class<?>[]{com.polidea.rxandroidble2.scan.ScanRecord.class}, (p, m, a) -> m.getName().equals("getBytes") ? new byte[]{2, 1, 6} : null);
        return new com.polidea.rxandroidble2.scan.ScanResult(device, -60, 0L, com.polidea.rxandroidble2.scan.ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES,
                record, com.polidea.rxandroidble2.scan.IsConnectable.CONNECTABLE);
    }

}
