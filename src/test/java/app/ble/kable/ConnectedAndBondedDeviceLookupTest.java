package app.ble.kable;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import app.ble.steps.BluetoothDeviceManager;
import app.bloodpressure4.DeviceConnectionState;
import app.bluetooth.DispatcherProvider;
import app.btsearch.BTFoundDevice;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.elrario.BTDevice;
import app.uuid.LongUuidFactory;
import com.polidea.rxandroidble2.*;
import com.polidea.rxandroidble2.scan.*;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** How both Bluetooth stacks find a device the phone already holds: connected over GATT (found by its exact advertised
 *  name, then torn down through a fresh GATT client), or bonded (name and MAC both must match the found device). */
@RunWith(RobolectricTestRunner.class)
public class ConnectedAndBondedDeviceLookupTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final BluetoothManager bluetooth = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

    @Before
    public void bluetoothOn() {
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(bluetooth.getAdapter()).setEnabled(true);
    }

    private static BluetoothDevice device(String mac, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        Shadows.shadowOf(device).setName(name);
        return device;
    }

    private void connectedOverGatt(BluetoothDevice device) {
        Shadows.shadowOf(bluetooth).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null);
    }

    /** The older RxAndroidBle registry: a device the phone already holds over GATT is shown connected without a scan; a paired
     *  device (alias = its MAC) is matched only from that address; a stale CONNECTING device without a link searches again;
     *  unregistering a connected device opens a GATT client that drops the link once it reports connected. */
    @Test
    public void registryUsesTheLinkThePhoneAlreadyHoldsAndMatchesPairedDevicesByAddress() {
        int[] scans = {0};
        BluetoothDeviceManager manager = new BluetoothDeviceManager(new RxBleClient() { // the phone's BLE stack: only the scan is used
            public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) { scans[0]++; return Observable.never(); }
            public Observable<RxBleScanResult> scanBleDevices(UUID... uuids) { return null; } public RxBleDevice getBleDevice(String mac) { return null; }
            public Set<RxBleDevice> getBondedDevices() { return null; } public Set<RxBleDevice> getConnectedPeripherals() { return null; }
            public BackgroundScanner getBackgroundScanner() { return null; } public Observable<State> observeStateChanges() { return null; }
            public State getState() { return State.READY; } public boolean isScanRuntimePermissionGranted() { return true; }
            public boolean isConnectRuntimePermissionGranted() { return true; } public String[] getRecommendedScanRuntimePermissions() { return null; }
            public String[] getRecommendedConnectRuntimePermissions() { return null; } });
        BluetoothDevice held = device("00:11:22:33:44:55", "BM54");
        connectedOverGatt(held);
        connectedOverGatt(device("00:11:22:33:44:66", "BF600 X")); // holds the name only as a part: not the BF600
        assertTrue(manager.isBluetoothEnabled(context));

        BTDevice monitor = manager.register(context, new BTDevice(UUID.randomUUID(), "BM54", Collections.singleton("BM54"),
                "00:11:22:33:44:55", null, null, BehaviorSubject.createDefault(DeviceConnectionState.IDLE)), 1);
        assertSame(DeviceConnectionState.CONNECTED, monitor.syncState.getValue());
        assertEquals(0, scans[0]);
        assertTrue(manager.isDeviceConnected(context, DeviceType.BM54));
        BTDevice scale = manager.register(context, new BTDevice(UUID.randomUUID(), "BF600", Collections.singleton("BF600"),
                null, null, null, BehaviorSubject.createDefault(DeviceConnectionState.IDLE)), 2);
        assertSame(DeviceConnectionState.SEARCHING, scale.syncState.getValue());
        assertEquals(1, scans[0]);
        assertFalse(manager.isDeviceConnected(context, DeviceType.BF600));
        assertFalse(manager.isDeviceConnected(context, DeviceType.BM96)); // not registered

        // A paired monitor matches only an advert from its own address; an advert without a name matches nothing.
        assertNull(manager.matchScanResult(advert("BM54", "00:11:22:33:44:77")));
        assertSame(monitor, manager.matchScanResult(advert("BM54", "00:11:22:33:44:55")));
        assertSame(scale, manager.matchScanResult(advert("BF600 X", "00:11:22:33:44:77")));
        assertNull(manager.matchScanResult(advert(null, "00:11:22:33:44:55")));

        // A new scan puts a device left CONNECTING without a link back to SEARCHING; one holding a link stays.
        scale.syncState.onNext(DeviceConnectionState.CONNECTING);
        monitor.syncState.onNext(DeviceConnectionState.CONNECTING);
        monitor.info = stub(RxBleConnection.class);
        manager.startBluetoothDeviceScan();
        assertSame(DeviceConnectionState.SEARCHING, scale.syncState.getValue());
        assertSame(DeviceConnectionState.CONNECTING, monitor.syncState.getValue());

        manager.unregister(context, monitor);
        List<BluetoothGatt> clients = Shadows.shadowOf(held).getBluetoothGatts();
        assertEquals(1, clients.size());
        assertTrue(clients.get(0).connect()); // the link the fresh client reaches
        Shadows.shadowOf(held).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        assertFalse(Shadows.shadowOf(clients.get(0)).isConnected());
        assertTrue(manager.pausedDevices.contains(monitor));
    }

    private static ScanResult advert(String name, String mac) {
        RxBleDevice device = (RxBleDevice) Proxy.newProxyInstance(RxBleDevice.class.getClassLoader(), new Class<?>[]{RxBleDevice.class},
                (p, m, a) -> m.getName().equals("getName") ? name : m.getName().equals("getMacAddress") ? mac : null);
        return new ScanResult(device, -60, 0L, ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, stub(ScanRecord.class), IsConnectable.CONNECTABLE);
    }

    /** Kable's connection, built as BTDeviceConnectionLogic.createConnection builds it: it counts as paired only when a bonded
     *  device has one of the type's names and the found device's MAC; the phone's GATT device is found by the exact name,
     *  and disconnecting tears that link down (disconnect once connected, close once it is gone). */
    @Test
    public void kableConnectionFindsItsBondedAndConnectedDevice() throws Exception {
        BTFoundDevice found = new BTFoundDevice("00:11:22:33:44:55", DeviceType.BM54, "BM54", null);
        KableDeviceConnection connection = new KableDeviceConnection(new LongUuidFactory(), new DispatcherProvider(), found,
                DeviceType.BM54, new AnalyticsBridge(), context);
        BluetoothAdapter adapter = bluetooth.getAdapter();
        assertFalse(connection.release());
        Shadows.shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(
                device("00:11:22:33:44:66", "BM54"), device("00:11:22:33:44:55", "BM54 X"))));
        assertFalse(connection.release()); // right name on another MAC, right MAC under another name
        Shadows.shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(
                device("00:11:22:33:44:66", "BF600"), device("00:11:22:33:44:55", "BM54"))));
        assertTrue(connection.release());

        assertNull(connection.getBluetoothDevice(context));
        connectedOverGatt(device("00:11:22:33:44:77", "BM54 X"));
        assertNull(connection.getBluetoothDevice(context));
        BluetoothDevice held = device("00:11:22:33:44:55", "BM54");
        connectedOverGatt(held);
        assertSame(held, connection.getBluetoothDevice(context));

        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> connection.disconnect((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation));
        assertFalse(connection.isConnected());
        List<BluetoothGatt> clients = Shadows.shadowOf(held).getBluetoothGatts();
        assertEquals(1, clients.size());
        Shadows.shadowOf(held).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        assertFalse(Shadows.shadowOf(clients.get(0)).isClosed());
        Shadows.shadowOf(held).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        assertTrue(Shadows.shadowOf(clients.get(0)).isClosed());
    }
}
