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
import app.device.store.RealmDeviceRepository;
import app.loading.DataLoader;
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

/** A monitor paired for the first time (InitListeners with the pairing link up) is stored as an installed device:
 *  the record built from its DeviceModel (name, MAC), the memories read and the pairing date, through the real device store. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureFirstPairingStoresMonitorTest {
    private static final String MAC = "00:11:22:33:44:55";
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "u1"));
    private final RealmDeviceRepository devices = new RealmDeviceRepository(database);
    private BTDeviceConnectionLogic logic;
    private io.realm.Realm realm;

    private static <T> T stub(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType().isInstance(answer) ? answer : null);
    }
    @Before public void bluetoothOn() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        logic = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(), new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
    }
    @After public void delete() { if (realm != null) realm.close(); io.realm.Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    /** The reporter as App.onCreate sets it up: a Matomo tracker for the default region (site 2). */
    private app.tracking2.AnalyticsReporter reporter() {
        app.tracking2.AnalyticsReporter reporter = new app.tracking2.AnalyticsReporter(context);
        reporter.tracker = new org.matomo.sdk.Tracker(org.matomo.sdk.Matomo.getInstance(context), new org.matomo.sdk.TrackerBuilder(2));
        return reporter;
    }
    /** Built as the component builds the pairing view model, with the real Realm device store as the data logic's dao. */
    private BloodPressurePairingViewModel pairing(long readingSeconds) throws Exception {
        DataLoader scanner = new DataLoader() {
            public Flow<Result<BtSearchResult>> load(BtSearchFilter filter, long scanPeriodMs, BtDeviceType type) {
                return FlowKt.flowOf(new Result.Success<>(new BtSearchResult(new BTFoundDevice(MAC, DeviceType.BM54, "BM54", null)))); }
            public void cancel() { } };
        SingleBloodPressureMeasurement reading = new SingleBloodPressureMeasurement(String.valueOf(readingSeconds), 120, 80, 95, 66, false, false, false, 1, null,
                new app.sync.SyncInfoData(1L, 2L), new app.measurement3.AdditionalMeasurementInfoData(null, Collections.emptyList(), null));
        sync2.RecordLoader device = (connection, firstTimeSync, c) -> FlowKt.flowOf(new Result.Success<>(Collections.singletonList(reading)));
        Constructor<?> constructor = MeasurementDataLogic.class.getConstructors()[0];
        Object[] args = Arrays.stream(constructor.getParameterTypes()).map(p -> p == HealthDataDao.class ? devices
                : p.isInterface() ? stub(p, null) : p == app.resourcemap.DeviceResources.class ? new app.resourcemap.DeviceResources(stub(ProfileSource.class, null))
                : reporter()).toArray();
        return new BloodPressurePairingViewModel(logic, new DeviceSearchAndConnectUseCaseImpl(scanner, logic, new DispatcherProvider()),
                new BloodPressureSyncUseCaseImpl(logic, device, new MappingRepository(database)), (MeasurementDataLogic) constructor.newInstance(args));
    }
    /** Connects the monitor and runs the step as startPairing does once it is connected, with the pairing link marked up. */
    private void pairUntilDone(BloodPressurePairingViewModel pairing, Integer... memories) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> logic.createConnection(DeviceType.BM54, new BTFoundDevice(MAC, DeviceType.BM54, "BM54", null), c));
        pairing.setDeviceType(DeviceType.BM54);
        pairing.setPairingActive(true);
        for (Object[] kept : new Object[][]{{"deviceIds", new HashSet<>(Arrays.asList(memories))}, // as startPairing keeps them
                {"bleConnection", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> logic.provideConnection(DeviceType.BM54, c))}}) {
            Field field = BloodPressurePairingViewModel.class.getDeclaredField((String) kept[0]);
            field.setAccessible(true);
            field.set(pairing, kept[1]);
        }
        Thread worker = new Thread(() -> { try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> { new InitListeners(pairing).invoke(s); return kotlin.Unit.INSTANCE; }); } catch (InterruptedException e) { throw new AssertionError(e); } });
        worker.start();
        for (int i = 0; i < 1500 && (worker.isAlive() || pairing.getPairingStateFlow().getValue() == BloodPressurePairingViewModel.PairingState.NoneState.INSTANCE); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The stored row of the monitor with this MAC (read through the proxy's accessors), or null. */
    private app.dbcache.DeletableItem stored() {
        if (realm == null) realm = database.getRealm();
        return realm.where(app.dbcache.DeletableItem.class).equalTo("identifier", MAC).isNull("deletedAt").findFirst();
    }

    /** The first pairing stores the monitor under its model's name and its MAC, with the memories read and the pairing
     *  date as install and last-connected date; pairing it again keeps the one live row as it was. */
    @Test
    public void firstPairingStoresTheMonitorOnceWithItsMemories() throws Exception {
        long before = System.currentTimeMillis() / 1000 - 5;
        assertNull(stored());
        BloodPressurePairingViewModel pairing = pairing(before - 3600);
        pairUntilDone(pairing, 1, 2);
        assertEquals(new BloodPressurePairingViewModel.PairingState.SuccessScreen(1, false), pairing.getPairingStateFlow().getValue());
        app.dbcache.DeletableItem row = stored();
        assertNotNull("the paired monitor is stored under its MAC", row);
        assertEquals("BM54", row.getName());
        assertEquals(Arrays.asList(1, 2), new ArrayList<>(row.getSettings().getSelection().getSelectedMemory()));
        long installed = row.getInformation().realmGet$installDate();
        assertTrue(installed >= before && installed <= System.currentTimeMillis() / 1000 + 5);
        assertEquals(installed, row.getInformation().realmGet$lastConnectedDate());
        // The device list reads it back (a stored row without a sync id made every read throw).
        app.device.model.DeviceMeasurement listed = devices.getAllRecords().get(0);
        assertEquals(MAC, listed.macAddress);
        assertEquals(DeviceType.BM54, listed.deviceType);

        pairUntilDone(pairing(before - 7200), 3);
        assertEquals(1, realm.where(app.dbcache.DeletableItem.class).findAll().size());
        assertEquals(Arrays.asList(1, 2), new ArrayList<>(stored().getSettings().getSelection().getSelectedMemory()));
    }
}
