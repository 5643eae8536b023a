/*
 * Runs BTDeviceSyncLogic.deviceFound on real Kable connections and drives each link by emitting
 * states into its error flow, checking the sync events, the kept states and the closing of links.
 * A second test calls handleError on a link directly and reads the state it reports. The setup
 * method rebuilds the connection logic for each test, so links from one test never reach the next.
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
import app.btsearch.BTFoundDevice;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.result2.Result;
import app.result2.Status2;
import connection.BtConnectionError;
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

/** What the background sync does with the states a Kable link reports (BTDeviceSyncLogic.deviceFound as the component
 *  builds it, on the connection BTDeviceConnectionLogic creates), and how the link turns its faults into those states. */
@RunWith(RobolectricTestRunner.class)
public class SyncOutcomeAndLinkErrorsTest {
    /**
     * Robolectric's application, used for the system services and permission grants.
     */
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    /**
     * Holds every link created in the test; provideConnection looks a link up by device type.
     */
    private BTDeviceConnectionLogic connections;

    /**
     * Proxy that answers false for boolean methods and the given answer for any return type that
     * accepts it; everything else gets null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType().isInstance(answer) ? answer : null);
    }
    /**
     * Runs a suspend call on the test thread via runBlocking and returns its result.
     */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
    /**
     * Polls up to 200 times 25 ms, about 5 s, then asserts the condition.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(25);
        assertTrue(condition.getAsBoolean());
    }
    private static BTFoundDevice found(DeviceType type, String mac) { return new BTFoundDevice(mac, type, type.name(), null); }

    /**
     * Runs the androidx.startup initializers, grants the Bluetooth permissions and enables the
     * adapter before any link is made.
     */
    @Before public void bluetoothOn() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(), new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
    }

    /** A link reaching the device starts the sync, whose failure is reported and kept, and the link is closed afterwards;
     *  a link lost mid-sync reports a weighing as stopped (a monitor not), and every device ends idle. */
    @Test
    public void connectedLinkSyncsReportsTheOutcomeAndLostLinksEndIdle() throws Exception {
        // The ConnectionObserver stub returns this from each method whose return type accepts it,
        // so the transfer ends as SyncFailed carrying FailureCancelled.
        Result<?> failed = new Result.Error<>(Status2.Failure.FailureCancelled.INSTANCE);
        BTDeviceSyncLogic sync = new BTDeviceSyncLogic(stub(app.data.contracts.HealthDataDao.class, Collections.emptyList()),
                stub(app.measurement2.MeasurementSource.class, null), connections, stub(app.device.contract.DeviceProfileRepository.class, null),
                stub(ConnectionObserver.class, failed), stub(PeripheralSession.class, null), new DispatcherProvider());
        List<BtDeviceSyncData> events = Collections.synchronizedList(new ArrayList<>());
        BuildersKt.launch(sync.getSyncScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> sync.getEvents().collect((value, c2) -> { events.add(value); return Unit.INSTANCE; }, c));
        // The events flow is shared, so an event emitted before the collector subscribes would be
        // lost; the test waits for the subscription first.
        waitFor(() -> sync.get_events().getSubscriptionCount().getValue() > 0);
        Map<DeviceType, SyncState> states = sync.getDeviceStates();

        await((s, c) -> sync.deviceFound(DeviceType.BF720, found(DeviceType.BF720, "00:11:22:33:44:20"), c));
        KableDeviceConnection scale = (KableDeviceConnection) await((s, c) -> connections.provideConnection(DeviceType.BF720, c));
        assertNotNull(scale);
        // ConnectingState on the link's flow is what makes the sync start the transfer.
        scale.getErrorFlow$app().tryEmit(BtConnectionState.ConnectingState.instance);
        SyncState.SyncFailed cancelled = new SyncState.SyncFailed(Status2.Failure.FailureCancelled.INSTANCE);
        waitFor(() -> events.contains(new BtDeviceSyncData(DeviceType.BF720, cancelled)));
        // The transfer (Completed) and the outcome come from two coroutines, so only the first event's place is fixed.
        List<BtDeviceSyncData> seen = distinct(events);
        assertEquals(new BtDeviceSyncData(DeviceType.BF720, SyncState.Syncing.INSTANCE), seen.get(0));
        assertEquals(new HashSet<>(Arrays.asList(new BtDeviceSyncData(DeviceType.BF720, SyncState.Completed.INSTANCE),
                new BtDeviceSyncData(DeviceType.BF720, cancelled))), new HashSet<>(seen.subList(1, seen.size())));
        waitFor(() -> cancelled.equals(states.get(DeviceType.BF720))); // the state is kept after the event is sent
        // The start time stays recorded, which is what holds back the same device when it is found
        // again soon after.
        assertTrue(sync.getSyncStartTimes().containsKey(DeviceType.BF720));
        waitFor(() -> { try { return await((s, c) -> connections.provideConnection(DeviceType.BF720, c)) == null; }
                        catch (InterruptedException e) { return false; } }); // closed 2 s after the result

        // Second round: one scale and one monitor, each losing its link.
        events.clear();
        await((s, c) -> sync.deviceFound(DeviceType.BF720, found(DeviceType.BF720, "00:11:22:33:44:20"), c));
        KableDeviceConnection again = (KableDeviceConnection) await((s, c) -> connections.provideConnection(DeviceType.BF720, c));
        await((s, c) -> sync.deviceFound(DeviceType.BM54, found(DeviceType.BM54, "00:11:22:33:44:54"), c));
        KableDeviceConnection monitor = (KableDeviceConnection) await((s, c) -> connections.provideConnection(DeviceType.BM54, c));
        // Set to Completed so the test can see the lost links move both devices to Idle.
        states.put(DeviceType.BF720, SyncState.Completed.INSTANCE);
        states.put(DeviceType.BM54, SyncState.Completed.INSTANCE);
        // A connection fault on the scale is expected to produce a SyncFailed(Stopped) event.
        again.getErrorFlow$app().tryEmit(new BtConnectionState.DisconnectedWithException(null, BtConnectionError.Connection));
        // The monitor only goes idle; no failure event is expected from it.
        monitor.getErrorFlow$app().tryEmit(BtConnectionState.IdleState.instance);
        waitFor(() -> states.get(DeviceType.BF720) == SyncState.Idle.INSTANCE && states.get(DeviceType.BM54) == SyncState.Idle.INSTANCE);
        // Gives any late event time to arrive before the exact list is compared.
        Thread.sleep(200);
        assertEquals(Arrays.asList(new BtDeviceSyncData(DeviceType.BF720, SyncState.Syncing.INSTANCE), new BtDeviceSyncData(DeviceType.BM54, SyncState.Syncing.INSTANCE),
                new BtDeviceSyncData(DeviceType.BF720, new SyncState.SyncFailed(Status2.Stopped.INSTANCE))), distinct(events));
        sync.stopDeviceSearch();
        // Stopping the search clears every device state.
        assertTrue(states.isEmpty());
    }

    /** The link reports Bluetooth, connection and other faults by kind, says nothing of a cancelled connection, and a
     *  failed read gives an empty answer and reports the link as not connected. */
    @Test
    public void linkFaultsAreReportedByKind() throws Exception {
        // Created directly without deviceFound, so no sync reacts to the states this link reports.
        KableDeviceConnection link = (KableDeviceConnection) await((s, c) -> connections.createConnection(DeviceType.BM54, found(DeviceType.BM54, "00:11:22:33:44:54"), c));
        // Each row pairs a thrown fault with the error kind it must be reported as; any throwable
        // not matched by the first two kinds maps to Failure.
        Object[][] cases = {{new com.juul.kable.BluetoothException("off"), BtConnectionError.Bluetooth},
                {new com.juul.kable.NotConnectedException("gone"), BtConnectionError.Connection},
                {new java.io.IOException("io"), BtConnectionError.Failure}, {new IllegalStateException("x"), BtConnectionError.Failure}};
        // Each fault must appear as DisconnectedWithException carrying the same throwable and
        // kind, and must leave the link not connected.
        for (Object[] fault : cases) {
            link.handleError((Throwable) fault[0]);
            waitFor(() -> link.observeEvents().getReplayCache().contains(new BtConnectionState.DisconnectedWithException((Throwable) fault[0], (BtConnectionError) fault[1])));
            assertFalse(link.isConnected());
        }
        // Sets the flag that isConnected reads, so the test can tell whether the cancellation
        // clears it.
        link.setConnecting(true);
        // A CancellationException is what a closed or cancelled connection throws.
        link.handleError(new java.util.concurrent.CancellationException("closed"));
        Thread.sleep(200);
        assertTrue(link.isConnected()); // nothing reported, the flag untouched
        // The cache's first entry is still the IllegalStateException from the last row, so the
        // earlier faults are gone and the cancellation added nothing.
        assertEquals(cases[3][0], ((BtConnectionState.DisconnectedWithException) link.observeEvents().getReplayCache().get(0)).throwable);
    }

    /** The events in the order first seen (a state may be reported twice as the link closes). */
    private static List<BtDeviceSyncData> distinct(List<BtDeviceSyncData> events) {
        // Locks the synchronized list, since copying it iterates and coroutines may still be
        // adding to it; LinkedHashSet keeps first-seen order and drops repeats by equals.
        synchronized (events) { return new ArrayList<>(new java.util.LinkedHashSet<>(events)); }
    }
}
