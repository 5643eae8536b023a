package btdevice.usecase;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import app.ble.session.ConnectionObserver;
import app.ble.session.PeripheralSession;
import app.ble.steps.BluetoothDeviceManager;
import app.bloodpressure4.DeviceConnectionState;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.bluetooth3.SyncState;
import app.btsearch.*;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.elrario.BTDevice;
import app.result2.Result;
import com.polidea.rxandroidble2.*;
import com.polidea.rxandroidble2.scan.*;
import device.model.ScaleUser;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** A paired scale found by the background search connects only when its advertisement names the user's slot
 *  (DeviceSearchCollector); the older RxAndroidBle registry keeps, pauses and releases devices (BluetoothDeviceManager). */
@RunWith(RobolectricTestRunner.class)
public class ScaleSlotSearchAndDeviceRegistryTest {
    private final android.app.Application context = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType().isInstance(answer) ? answer : null);
    }

    private static void found(BTDeviceSyncLogic sync, DeviceType type, int... advert) throws InterruptedException {
        byte[] bytes = new byte[advert.length];
        for (int i = 0; i < advert.length; i++) bytes[i] = (byte) advert[i];
        Result.Success<BtSearchResult> result = new Result.Success<>(new BtSearchResult(new BTFoundDevice("00:11:22:33:44:20", type, type.name(), bytes)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> DeviceSearchCollectorKt.DeviceSearchCollector(sync, result, c));
    }

    /** The scale profile cache and the paired filter are set as updateSearchFilter would set them for a scale
     *  (today it admits only monitors, so this branch is reached by no scan: see the report). */
    @Test
    public void pairedScaleConnectsOnlyWhenItsUserSlotIsAdvertised() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(), new BluetoothStateProvider(context),
                new DispatcherProvider(), new AnalyticsBridge(), context);
        BTDeviceSyncLogic sync = new BTDeviceSyncLogic(stub(app.data.contracts.HealthDataDao.class, Collections.<DeviceMeasurement>emptyList()),
                stub(app.measurement2.MeasurementSource.class, null), connections, stub(app.device.contract.DeviceProfileRepository.class, null),
                stub(ConnectionObserver.class, null), stub(PeripheralSession.class, null), new DispatcherProvider());
        sync.setSearchFilter(new BtSearchFilter.FilterPairedDevices(Arrays.asList(new BtSearchFilterPairedDevice(DeviceType.BF720, "00:11:22:33:44:20"),
                new BtSearchFilterPairedDevice(DeviceType.BF600, "00:11:22:33:44:21"))));
        sync.getDeviceInfoCache().put(DeviceType.BF720, new ScaleUser(7L, "AB", 0L, 180, app.profile.model.Gender.values()[0],
                app.weight.ActivityLevel.LOW, app.weight.PregnancyMode.NONE, null, 0));
        Map<DeviceType, SyncState> states = sync.getDeviceStates();
        found(sync, DeviceType.BF720, 0x02, 0x01, 0x06, 0x05, 0x16, 0x1D, 0x18, 0x03, 0x02); // slots 3 and 2 have news, not 7
        found(sync, DeviceType.BF720, 0x02, 0x01, 0x06, 0x03, 0x16, 0x0F, 0x18, 0x07);       // no weight-scale service data
        found(sync, DeviceType.BF720, 0x05, 0x16, 0x1D, 0x18, 0x87, 0x11);                   // bytes outside 1..10 are no slots
        found(sync, DeviceType.BF600, 0x05, 0x16, 0x1D, 0x18, 0x07);                         // no profile cached for this scale
        found(sync, DeviceType.BF720, 0x04, 0x16, 0x1D, 0x18, 0x03, 0x02, 0x0A, 0x07);       // slot 3; 02 0A 07 is the Tx power
        assertNull(states.get(DeviceType.BF720));
        assertNull(states.get(DeviceType.BF600));
        found(sync, DeviceType.BF720, 0x02, 0x01, 0x06, 0x05, 0x16, 0x1D, 0x18, 0x03, 0x07);
        assertTrue(states.get(DeviceType.BF720) == SyncState.Syncing.INSTANCE || states.get(DeviceType.BF720) == SyncState.Completed.INSTANCE);
        sync.stopDeviceSearch();
    }

    /** Registering a known device keeps the stored one and takes the new alias; closing only the link drops its connection,
     *  shows it disconnected and searches again; a device unregistered without a connection is not kept for later. */
    @Test
    public void registryKeepsKnownDevicesAndClosingTheLinkSearchesAgain() {
        PublishSubject<ScanResult> scan = PublishSubject.create();
        int[] scans = {0};
        BluetoothDeviceManager manager = new BluetoothDeviceManager(new RxBleClient() { // the phone's BLE stack: only the scan is used
            public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) { scans[0]++; return scan; }
            public Observable<RxBleScanResult> scanBleDevices(UUID... uuids) { return null; } public RxBleDevice getBleDevice(String mac) { return null; }
            public Set<RxBleDevice> getBondedDevices() { return null; } public Set<RxBleDevice> getConnectedPeripherals() { return null; }
            public BackgroundScanner getBackgroundScanner() { return null; } public Observable<State> observeStateChanges() { return null; }
            public State getState() { return State.READY; } public boolean isScanRuntimePermissionGranted() { return true; }
            public boolean isConnectRuntimePermissionGranted() { return true; } public String[] getRecommendedScanRuntimePermissions() { return null; }
            public String[] getRecommendedConnectRuntimePermissions() { return null; } });
        UUID id = UUID.randomUUID();
        BTDevice scale = manager.register(context, new BTDevice(id, "BF600", Collections.singleton("BF600"), null, null, null, BehaviorSubject.createDefault(DeviceConnectionState.IDLE)), 3);
        assertEquals(1, scans[0]);
        assertSame(scale, manager.register(context, new BTDevice(id, "BF600", Collections.singleton("BF600"), "AA:BB", null, null, BehaviorSubject.create()), null));
        assertEquals("AA:BB", scale.alias);
        assertEquals(Integer.valueOf(3), manager.userSlots.get(DeviceType.BF600)); // no slot given: the earlier one stays
        assertEquals(1, scans[0]); // the running scan is kept
        scale.info = stub(RxBleConnection.class, null);
        manager.closeOnlyBTConnection(context, DeviceType.BF600);
        assertNull(scale.info);
        assertSame(DeviceConnectionState.DISCONNECTED, scale.syncState.getValue());
        assertEquals(2, scans[0]);
        assertSame(scale, manager.getRegisteredDevice(DeviceType.BF600));
        manager.unregister(context, scale);
        assertFalse(scan.hasObservers());
        assertTrue(manager.pausedDevices.isEmpty());
        BTDevice again = new BTDevice(id, "BF600", Collections.singleton("BF600"), "AA:BB", null, null, BehaviorSubject.create());
        assertSame(again, manager.register(context, again, null));
    }
}
