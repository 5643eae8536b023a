/*
 * Drives two Kable-based components under Robolectric with Bluetooth switched on and both runtime
 * permissions granted. The first test feeds single connection states through
 * ConnectToDeviceCoroutine.StateCollectFlow into a KableDeviceConnection. A
 * ConnectionFlowCollector passes that connection's events to the search use case, and the test
 * reads the connected flag and the next result after each state. The second test runs
 * KableBackgroundDeviceSearch against the shadow LE scanner, failing and then stopping its scans
 * and reading the replayed results. Asynchronous work is awaited by polling with waitFor.
 */
package app.ble.kable;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.bluetooth.search.KableBackgroundDeviceSearch;
import app.btsearch.BTFoundDevice;
import app.btsearch.BtSearchFilter;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.result2.Result;
import app.result2.Status2;
import btdevice.usecase.BTDeviceConnectionLogic;
import btdevice.usecase.ConnectionFlowCollector;
import btdevice.usecase.DeviceSearchAndConnectUseCaseImpl;
import com.juul.kable.State;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/** Kable's drop states as the pairing search sees them, and the background search's failed and stopped scans. */
@RunWith(RobolectricTestRunner.class)
public class KableDropAndScanFailureTest {
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    private BluetoothAdapter adapter;

    @Before public void bluetoothOn() {
        // Runs the androidx startup initializers the app gets at launch, before any component
        // below is built.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        // The adapter is kept in a field so the scan test can reach its LE scanner.
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times with 25 ms between checks, about 5 seconds, then asserts once
        // more, so a condition that is never met fails the test instead of hanging it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(25);
        assertTrue(condition.getAsBoolean());
    }

    /** A link going down is no drop yet; a timed-out or cancelled link is a drop that clears the connected flag;
     *  a drop without a known reason is told apart from a known drop. */
    @Test
    public void onlyADisconnectedLinkIsReportedAsADrop() throws Exception {
        KableDeviceConnection kable = new KableDeviceConnection(new app.uuid.LongUuidFactory(), new DispatcherProvider(),
                new BTFoundDevice("00:11:22:33:44:55", DeviceType.BF600, "BF600", null), DeviceType.BF600, new AnalyticsBridge(), context);
        BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(), new BluetoothStateProvider(context),
                new DispatcherProvider(), new AnalyticsBridge(), context);
        // The DataLoader is a proxy whose every method returns null; this test only reads the
        // search's result channel.
        DeviceSearchAndConnectUseCaseImpl search = new DeviceSearchAndConnectUseCaseImpl((app.loading.DataLoader) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{app.loading.DataLoader.class}, (p, m, a) -> null), connections, new DispatcherProvider());
        // The unconfined dispatcher starts each launched collector on the calling thread, so a
        // state is handled before the flag is read on the next line.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(new ConnectionFlowCollector(kable.observeEvents(), search, kable), scope);
        State[] states = {State.Disconnecting.INSTANCE, new State.Disconnected(State.Disconnected.Status.Timeout.INSTANCE),
                State.Disconnecting.INSTANCE, new State.Disconnected(State.Disconnected.Status.Cancelled.INSTANCE),
                new State.Disconnected(new State.Disconnected.Status.Unknown(133)), new State.Disconnected(null)};
        List<Object> results = new ArrayList<>();
        List<Boolean> flags = new ArrayList<>();
        for (State state : states) {
            // Setting connecting before every state makes each one start from the same flag, so
            // the recorded flag shows what that single state did.
            kable.setConnecting(true);
            FlowKt.launchIn(new ConnectToDeviceCoroutine.StateCollectFlow(FlowKt.flowOf(state), kable), scope);
            flags.add(kable.isConnected());
            // Waits at most 300 ms for the next result; a null means the state produced no report.
            results.add(run((s, c) -> TimeoutKt.withTimeoutOrNull(300, (s2, c2) -> search.getResultFlow$app().receive((Continuation) c2), (Continuation) c)));
        }
        // Cancelling the scope stops the collectors launched above so they do not outlive the
        // test.
        CoroutineScopeKt.cancel(scope, null);
        assertEquals("only a disconnected link clears the flag", Arrays.asList(true, false, true, false, false, false), flags);
        assertNull("going down is not reported", results.get(0));
        assertNull(results.get(2));
        // Timed-out and cancelled drops both arrive as errors of type Idle, while the two drops
        // whose status is Unknown or null arrive as Empty.
        assertSame(Status2.Idle.INSTANCE, ((Result.Error<?>) results.get(1)).errorType);
        assertSame(Status2.Idle.INSTANCE, ((Result.Error<?>) results.get(3)).errorType);
        assertSame("an unknown reason is told apart", Status2.Empty.INSTANCE, ((Result.Error<?>) results.get(4)).errorType);
        assertSame(Status2.Empty.INSTANCE, ((Result.Error<?>) results.get(5)).errorType);
    }

    /** A scan the phone refuses ends the search with a failure result; the search can start again, and stopping it
     *  ends the phone's scan and reports the stop. */
    @Test
    public void aFailedScanIsReportedAndTheSearchStartsAgain() throws Exception {
        KableBackgroundDeviceSearch search = new KableBackgroundDeviceSearch(new DispatcherProvider(), new AnalyticsBridge());
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        // The scan starts asynchronously, so the test waits until the shadow scanner holds a
        // callback before taking it.
        search.startSearch(BtSearchFilter.FilterAll.INSTANCE, 0L);
        waitFor(() -> !scanner.getScanCallbacks().isEmpty());
        ScanCallback callback = scanner.getScanCallbacks().iterator().next();
        // A refused scan reaches the search through the phone's own callback; the search then
        // publishes a Failed error and removes its callback.
        callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
        waitFor(() -> !search.getResults().getReplayCache().isEmpty());
        Result<?> failed = search.getResults().getReplayCache().get(0);
        assertTrue(failed.toString(), ((Result.Error<?>) failed).errorType instanceof Status2.Failure.Failed);
        waitFor(() -> scanner.getScanCallbacks().isEmpty());

        search.startSearch(BtSearchFilter.FilterAll.INSTANCE, 0L);
        // This is checked straight after the call with no wait, so startSearch itself clears the
        // replayed error.
        assertTrue("a new search drops the last search's error", search.getResults().getReplayCache().isEmpty());
        waitFor(() -> !scanner.getScanCallbacks().isEmpty());
        search.stop();
        waitFor(() -> scanner.getScanCallbacks().isEmpty());
        waitFor(() -> !search.getResults().getReplayCache().isEmpty());
        // A stop reported after the scan ends comes as FailureUnknown, unlike the Failed result of
        // a refused scan.
        assertSame(Status2.Failure.FailureUnknown.INSTANCE, ((Result.Error<?>) search.getResults().getReplayCache().get(0)).errorType);
    }
}
