/*
 * Runs the blood-pressure pairing view model's InitListeners step on a connection made through the
 * real BTDeviceConnectionLogic and checks what the screen's state flows end with. A fake scanner
 * finds one BM54 monitor, and a fake record loader emits whatever deviceData holds.
 * MeasurementDataLogic is built reflectively around a recording HealthDataDao, so daoCalls lists
 * the store calls the step made. A fetch of two readings must stamp the sync time once, and a
 * cancelled fetch must stamp nothing and cancel the scan one more time.
 */
package app.bloodpressure.goal;

import static org.junit.Assert.*;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import app.bloodpressure.usecase.BloodPressureSyncUseCaseImpl;
import app.bluetooth.*;
import app.btsearch.*;
import app.dashboard.chart.*;
import app.data.contracts.HealthDataDao;
import app.device.model.DeviceType;
import app.loading.DataLoader;
import app.measurement3.*;
import app.model.radio.MeasurementState;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.result2.*;
import bloodpressure2.*;
import btdevice.usecase.*;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.*;
import mapping.MappingRepository;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** What the pairing screen shows once the found monitor's readings are fetched (InitListeners), built as the component builds the view model. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressurePairingResultTest {
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "u1"));
    /**
     * Each entry is a dao method name followed by its first argument in brackets, e.g.
     * "updateTimestamp[BM54]".
     */
    private final List<String> daoCalls = new ArrayList<>();
    /**
     * Set before each pairing run; the record loader reads it only when it is called.
     */
    private Result<List<SingleBloodPressureMeasurement>> deviceData;
    /**
     * Counts the scanner's cancel() calls across both view models.
     */
    private int scanCancels;
    private BTDeviceConnectionLogic logic;

    /**
     * An InvocationHandler answer is used as the proxy's handler as it is. Any other answer is
     * returned for methods whose return type accepts it, with false for boolean methods and null
     * otherwise.
     */
    private static <T> T stub(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, answer instanceof InvocationHandler ? (InvocationHandler) answer
                : (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType().isInstance(answer) ? answer : null);
    }
    @Before public void bluetoothOn() {
        // Runs the app's startup initializers through the androidx startup provider before the
        // connection logic is used.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        // Permissions are granted and the adapter is enabled, so the connection logic finds
        // Bluetooth usable before connecting.
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // One connection logic per test is shared by the search, sync and pairing code, so a
        // connection made by connect() is the one the step uses.
        logic = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(), new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
    }
    @After public void delete() { io.realm.Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    private BloodPressurePairingViewModel pairing() throws Exception {
        DataLoader scanner = new DataLoader() { // the search finds the monitor at once
            public Flow<Result<BtSearchResult>> load(BtSearchFilter filter, long scanPeriodMs, BtDeviceType type) {
                return FlowKt.flowOf(new Result.Success<>(new BtSearchResult(new BTFoundDevice("00:11:22:33:44:55", DeviceType.BM54, "BM54", null)))); }
            // Each cancel is counted, so the failing run can be shown to clear the search once.
            public void cancel() { scanCancels++; } };
        // deviceData is read each time the loader is called, so setting the field switches what
        // the next pairing run fetches.
        sync2.RecordLoader device = (connection, firstTimeSync, c) -> FlowKt.flowOf(deviceData);
        // Takes the first public constructor and fills each parameter by type. The dao records its
        // calls, other interfaces get stubs, and DeviceResources is real; any other class
        // parameter gets an AnalyticsReporter.
        Constructor<?> constructor = MeasurementDataLogic.class.getConstructors()[0];
        // Records the method name plus a one-element list of the first argument, or the bare name
        // when there are no arguments, and answers false or null.
        Object[] args = Arrays.stream(constructor.getParameterTypes()).map(p -> p == HealthDataDao.class
                ? stub(p, (InvocationHandler) (x, m, a) -> { daoCalls.add(m.getName() + (a == null ? "" : Arrays.asList(a).subList(0, 1))); return m.getReturnType() == boolean.class ? false : null; })
                : p.isInterface() ? stub(p, null) : p == app.resourcemap.DeviceResources.class ? new app.resourcemap.DeviceResources(stub(ProfileSource.class, null))
                : new app.tracking2.AnalyticsReporter(context)).toArray();
        return new BloodPressurePairingViewModel(logic, new DeviceSearchAndConnectUseCaseImpl(scanner, logic, new DispatcherProvider()),
                new BloodPressureSyncUseCaseImpl(logic, device, new MappingRepository(database)), (MeasurementDataLogic) constructor.newInstance(args));
    }
    /**
     * Registers a BM54 connection at the found MAC, so provideConnection can hand it to the step.
     */
    private void connect() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> logic.createConnection(DeviceType.BM54, new BTFoundDevice("00:11:22:33:44:55", DeviceType.BM54, "BM54", null), c));
    }
    /**
     * The reading's time is its epoch seconds written as a string; only the time and the systolic
     * value vary between readings.
     */
    private static SingleBloodPressureMeasurement reading(long seconds, int systolic) {
        return new SingleBloodPressureMeasurement(String.valueOf(seconds), systolic, 80, 95, 66, false, false, false, 1, null,
                new app.sync.SyncInfoData(1L, 2L), new AdditionalMeasurementInfoData(null, Collections.emptyList(), new MeasurementDeviceData(5, "BM 54", "android")));
    }
    /** Runs the step as startPairing does once the monitor is connected (a coroutine of its own), on a worker, with the main thread (and its clock) running. */
    private void pairUntilDone(BloodPressurePairingViewModel pairing) throws Exception {
        // deviceIds is private, so reflection sets it to {1}, the memory a pairing run would
        // otherwise receive.
        pairing.setDeviceType(DeviceType.BM54); // type and memories as startPairing keeps them
        Field ids = BloodPressurePairingViewModel.class.getDeclaredField("deviceIds");
        ids.setAccessible(true);
        ids.set(pairing, new HashSet<>(Collections.singleton(1)));
        // InitListeners runs under runBlocking on a worker, because the test thread has to keep
        // advancing the main looper the step waits on.
        Thread worker = new Thread(() -> { try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> { new InitListeners(pairing).invoke(s); return kotlin.Unit.INSTANCE; }); } catch (InterruptedException e) { throw new AssertionError(e); } });
        worker.start();
        // Polls at most 1500 rounds of 100 ms of looper time plus 20 ms of real sleep. Since &&
        // binds tighter than ||, it stops once the worker has ended and either the pairing state
        // has left NoneState or the status has left Initial.
        for (int i = 0; i < 1500 && (worker.isAlive() || pairing.getPairingStateFlow().getValue() == BloodPressurePairingViewModel.PairingState.NoneState.INSTANCE
                && pairing.getStatusFlow().getValue() == Status2.Initial.INSTANCE); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // A last idle runs whatever the final state change posted to the main thread.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Readings fetched from the found monitor end on the success screen with their count and the date warning,
     *  the device's sync time stamped; a failed fetch shows its error, stops the search and stamps nothing. */
    @Test
    public void fetchedReadingsShowTheSuccessScreenAndAFailedFetchItsError() throws Exception {
        // 2 × 366 days back puts both readings over two years in the past, which sets the warning
        // flag in SuccessScreen(2, true).
        long twoYearsAgo = System.currentTimeMillis() / 1000 - 2 * 366 * 86400L;
        deviceData = new Result.Success<>(Arrays.asList(reading(twoYearsAgo, 120), reading(twoYearsAgo - 3600, 130)));
        BloodPressurePairingViewModel pairing = pairing();
        connect();
        pairUntilDone(pairing);
        assertEquals(new BloodPressurePairingViewModel.PairingState.SuccessScreen(2, true), pairing.getPairingStateFlow().getValue());
        assertSame(MeasurementState.FINISHED, pairing.getBottomInfoFlow().getValue().connectionState);
        assertEquals(1f, pairing.getBottomInfoFlow().getValue().percentageOfProgress, 0f);
        // One timestamp update for the BM54 is the only store call a successful fetch makes.
        assertEquals(Collections.singletonList("updateTimestamp[BM54]"), daoCalls);

        daoCalls.clear();
        deviceData = new Result.Error<>(Status2.Failure.FailureCancelled.INSTANCE);
        // The first sync closed its link, so provideConnection returns null and connect() must
        // open a new one for the failing run.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> logic.provideConnection(DeviceType.BM54, c))); // the link is closed after the sync
        BloodPressurePairingViewModel failing = pairing();
        connect();
        // The count is taken after the earlier run's cancels, so only the failing run's cancel is
        // measured.
        int cancelsBefore = scanCancels;
        pairUntilDone(failing);
        assertEquals(Status2.Failure.FailureCancelled.INSTANCE, failing.getStatusFlow().getValue());
        assertSame(BloodPressurePairingViewModel.PairingState.NoneState.INSTANCE, failing.getPairingStateFlow().getValue());
        assertEquals(cancelsBefore + 1, scanCancels); // the search is cleared on the error
        // The failed fetch makes no store call at all, not even the timestamp update.
        assertEquals(Collections.emptyList(), daoCalls);
    }
}
