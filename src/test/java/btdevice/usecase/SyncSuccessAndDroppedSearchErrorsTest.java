/*
 * Tests, under Robolectric with Bluetooth on and the scan and connect permissions granted, how the
 * sync logic reports a finished sync per device type and which scanner errors the pairing search
 * passes to its caller. Each test uses real connection logic over the Robolectric adapter and
 * stubs the other collaborators with dynamic proxies. It drives a link's state by emitting into
 * the Kable connection's error flow. Suspend calls are made from Java through runBlocking and
 * launch, and results that arrive on other threads are polled with a bounded wait. In the sync
 * test the event collector must be subscribed before any state is emitted.
 */
package btdevice.usecase;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import app.ble.kable.KableDeviceConnection;
import app.ble.session.ConnectionObserver;
import app.ble.session.PeripheralSession;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.bluetooth2.BtConnectionState;
import app.bluetooth3.BtDeviceSyncData;
import app.bluetooth3.SyncState;
import app.btsearch.*;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.garbera.SynchronizationData;
import app.loading.DataLoader;
import app.result2.Result;
import app.result2.Status2;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** A background sync that succeeds (BTDeviceSyncLogic as the component builds it, on Kable links that
 *  BTDeviceConnectionLogic creates), and which search errors the pairing search passes on (DeviceSearchAndConnectUseCaseImpl). */
@RunWith(RobolectricTestRunner.class)
public class SyncSuccessAndDroppedSearchErrorsTest {
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt before each test, so links that one test provides are not seen by the next.
     */
    private BTDeviceConnectionLogic connections;

    /**
     * Every interface call gets an answer: methods returning boolean get false, methods whose
     * return type accepts the answer get it, and all others get null. For example, a
     * ConnectionObserver stub built with Result.Success(data) returns that success from any method
     * declared to return Result or Object.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType().isInstance(answer) ? answer : null);
    }
    /**
     * Blocks the test thread until the suspending block finishes and returns its value, which is
     * how the suspend methods are called from Java.
     */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
    /**
     * Polls at most 200 times, 25 ms apart (about 5 s), then asserts once more, so a condition
     * that never holds fails the test instead of hanging it.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(25);
        assertTrue(condition.getAsBoolean());
    }
    /**
     * The device type's name is used as the device name.
     */
    private static BTFoundDevice found(DeviceType type, String mac) { return new BTFoundDevice(mac, type, type.name(), null); }

    /**
     * The startup provider runs first so the androidx startup initializers exist. Permissions and
     * the enabled adapter are in place before the connection logic is built on them.
     */
    @Before public void bluetoothOn() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(), new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
    }

    /** A successful sync hands its data on (as the Waiting event that carries it, which the sync service and the
     *  dashboard read) and marks a scale Waiting; an activity tracker keeps its transfer state (Completed); a link
     *  becoming ready marks the device Completed (transferring) without an event. */
    @Test
    public void successfulSyncHandsOnItsDataAndCompletesAScaleButNotATracker() throws Exception {
        // The same instance is later checked with assertSame, so the event must carry this object
        // and not a copy.
        SynchronizationData data = new SynchronizationData(3, SynchronizationData.DateStatus.OK, Collections.emptyMap());
        // The observer stub answers Success(data), which is the sync result that comes back for
        // each device. The DAO stub returns an empty list from any method that returns a list.
        BTDeviceSyncLogic sync = new BTDeviceSyncLogic(stub(app.data.contracts.HealthDataDao.class, Collections.emptyList()),
                stub(app.measurement2.MeasurementSource.class, null), connections, stub(app.device.contract.DeviceProfileRepository.class, null),
                stub(ConnectionObserver.class, new Result.Success<>(data)), stub(PeripheralSession.class, null), new DispatcherProvider());
        // Synchronized because the collector adds from the sync scope's threads while the test
        // thread reads.
        List<BtDeviceSyncData> events = Collections.synchronizedList(new ArrayList<>());
        BuildersKt.launch(sync.getSyncScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> sync.getEvents().collect((value, c2) -> { events.add(value); return Unit.INSTANCE; }, c));
        // The test waits until the collector is subscribed, so the first emitted state already has
        // someone listening.
        waitFor(() -> sync.get_events().getSubscriptionCount().getValue() > 0);
        // A live map from the sync logic, read again by each waitFor below.
        Map<DeviceType, SyncState> states = sync.getDeviceStates();

        // contains and indexOf match this by equals; the assertSame that follows then checks the
        // payload's identity.
        BtDeviceSyncData delivered = new BtDeviceSyncData(DeviceType.BF720, data);
        await((s, c) -> sync.deviceFound(DeviceType.BF720, found(DeviceType.BF720, "00:11:22:33:44:20"), c));
        KableDeviceConnection scale = (KableDeviceConnection) await((s, c) -> connections.provideConnection(DeviceType.BF720, c));
        // Connecting on the scale's link starts the sync that the stubbed observer completes with
        // data.
        scale.getErrorFlow$app().tryEmit(BtConnectionState.ConnectingState.instance);
        waitFor(() -> events.contains(delivered));
        assertSame(data, events.get(events.indexOf(delivered)).syncData);
        waitFor(() -> states.get(DeviceType.BF720) == SyncState.Waiting.INSTANCE);
        // The count is kept so the check after Ready can prove that marking the device Completed
        // adds no event.
        int seen = events.size();
        scale.getErrorFlow$app().tryEmit(BtConnectionState.ReadyState.instance);
        waitFor(() -> states.get(DeviceType.BF720) == SyncState.Completed.INSTANCE);
        // Gives a late event time to arrive before the count is compared.
        Thread.sleep(200);
        assertEquals(seen, events.size());

        // The tracker repeats the same path, but its state must stay Completed after its event.
        await((s, c) -> sync.deviceFound(DeviceType.AS87, found(DeviceType.AS87, "00:11:22:33:44:87"), c));
        KableDeviceConnection tracker = (KableDeviceConnection) await((s, c) -> connections.provideConnection(DeviceType.AS87, c));
        tracker.getErrorFlow$app().tryEmit(BtConnectionState.ConnectingState.instance);
        waitFor(() -> events.contains(new BtDeviceSyncData(DeviceType.AS87, data)));
        // The pause lets any later state change land before Completed is asserted.
        Thread.sleep(200);
        assertSame(SyncState.Completed.INSTANCE, states.get(DeviceType.AS87));
        sync.stopDeviceSearch();
    }

    /** The pairing search passes on only the search errors it knows (here Idle) and drops others (Stopped),
     *  so the caller's one result is the first known error. */
    @Test
    public void searchPassesOnOnlyKnownErrors() throws Exception {
        // The scanner emits two errors in order, Stopped and then Idle.
        DataLoader scanner = new DataLoader() {
            @Override public Flow<Result<BtSearchResult>> load(BtSearchFilter filter, long scanPeriodMs, BtDeviceType type) {
                return FlowKt.flowOf(new Result.Error<>(Status2.Stopped.INSTANCE), new Result.Error<>(Status2.Idle.INSTANCE));
            }
            @Override public void cancel() { }
        };
        DeviceSearchAndConnectUseCaseImpl search = new DeviceSearchAndConnectUseCaseImpl(scanner, connections, new DispatcherProvider());
        // observeMeasurements is a suspend call returning the Flow the caller reads.
        Flow<?> result = await((s, c) -> search.observeMeasurements(DeviceType.BM54,
                new BtSearchFilter.FilterDevice(DeviceType.BM54), 0L, BtDeviceType.KABLE, c));
        // first takes one element and stops. Getting Idle shows that the earlier Stopped was never
        // emitted.
        assertEquals(new Result.Error<>(Status2.Idle.INSTANCE), await((s, c) -> FlowKt.first((Flow<Object>) result, c)));
        search.clear();
    }

    /** A device the pairing search finds is connected, and the caller's one result is that connection: the link's
     *  connecting (a Loading) is passed over. */
    @Test
    public void foundDeviceHandsOnItsConnectionPastTheLoading() throws Exception {
        // The scanner emits one found BM54, which the search connects to.
        DataLoader scanner = new DataLoader() {
            @Override public Flow<Result<BtSearchResult>> load(BtSearchFilter filter, long scanPeriodMs, BtDeviceType type) {
                return FlowKt.flowOf(new Result.Success<>(new BtSearchResult(found(DeviceType.BM54, "00:11:22:33:44:54"))));
            }
            @Override public void cancel() { }
        };
        DeviceSearchAndConnectUseCaseImpl search = new DeviceSearchAndConnectUseCaseImpl(scanner, connections, new DispatcherProvider());
        Flow<?> result = await((s, c) -> search.observeMeasurements(DeviceType.BM54,
                new BtSearchFilter.FilterDevice(DeviceType.BM54), 0L, BtDeviceType.KABLE, c));
        Object link = null;
        // The connection is created asynchronously after the scan result, so this polls up to 200
        // × 25 ms. The assignment inside the condition keeps the last lookup in link.
        for (int i = 0; i < 200 && (link = await((s, c) -> connections.provideConnection(DeviceType.BM54, c))) == null; i++) Thread.sleep(25);
        KableDeviceConnection monitor = (KableDeviceConnection) link;
        // Waits until the search collects the link's states, so the states emitted next have a
        // collector.
        waitFor(() -> monitor.getErrorFlow$app().getSubscriptionCount().getValue() > 0);
        // Emitted from its own coroutine so the test thread is free to await the result. Scanning
        // comes first, then Connecting.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FlowKt.emitAll(monitor.getErrorFlow$app(),
                FlowKt.flowOf(BtConnectionState.ScanningState.instance, BtConnectionState.ConnectingState.instance), c));
        // The single result is the connection itself, wrapped in Success; the Loading from
        // connecting is not what first returns.
        assertEquals(new Result.Success<>(monitor), await((s, c) -> FlowKt.first((Flow<Object>) result, c)));
        search.clear();
    }
}
