package app.ble.steps;

import static org.junit.Assert.*;

import app.bloodpressure4.DeviceConnectionState;
import app.device.model.DeviceType;
import app.elrario.BTDevice;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.*;
import io.reactivex.subjects.BehaviorSubject;
import java.lang.reflect.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scan filter BluetoothDeviceManager.startBluetoothDeviceScan puts on every RxAndroidBle scan result: which advert leads
 *  to a connection (stale states reset, scales only for their own user's new data, at most once a minute per type). */
@RunWith(RobolectricTestRunner.class)
public class ScanResultFilterTest {
    private final BluetoothDeviceManager manager = new BluetoothDeviceManager(new RxBleClient() { // the phone's BLE stack: the filter never calls it
        public io.reactivex.Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) { return null; }
        public io.reactivex.Observable<com.polidea.rxandroidble2.RxBleScanResult> scanBleDevices(UUID... uuids) { return null; }
        public RxBleDevice getBleDevice(String mac) { return null; } public Set<RxBleDevice> getBondedDevices() { return null; }
        public Set<RxBleDevice> getConnectedPeripherals() { return null; } public BackgroundScanner getBackgroundScanner() { return null; }
        public io.reactivex.Observable<State> observeStateChanges() { return null; } public State getState() { return State.READY; }
        public boolean isScanRuntimePermissionGranted() { return true; } public boolean isConnectRuntimePermissionGranted() { return true; }
        public String[] getRecommendedScanRuntimePermissions() { return null; } public String[] getRecommendedConnectRuntimePermissions() { return null; } });
    private final ScanResultFilter filter = new ScanResultFilter(manager);

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** An advert as RxAndroidBle hands it over: the device's name and address and the raw advertising bytes. */
    private static ScanResult advert(String name, int... bytes) {
        byte[] raw = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) raw[i] = (byte) bytes[i];
        RxBleDevice device = stub(RxBleDevice.class, (p, m, a) -> m.getName().equals("getName") ? name
                : m.getName().equals("getMacAddress") ? "AA:BB:CC:DD:EE:FF" : null);
        ScanRecord record = stub(ScanRecord.class, (p, m, a) -> m.getName().equals("getBytes") ? raw : null);
        return new ScanResult(device, -60, 0L, ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, record, IsConnectable.CONNECTABLE);
    }

    private BTDevice register(String name, DeviceConnectionState state) {
        return register(name, null, state);
    }

    /** A device as the manager holds it: a paired one with its stored MAC as alias, one in its initial pairing without. */
    private BTDevice register(String name, String alias, DeviceConnectionState state) {
        BTDevice device = new BTDevice(UUID.randomUUID(), name, Collections.singleton(name), alias, null, null, BehaviorSubject.createDefault(state));
        manager.registeredDevices.add(device);
        return device;
    }

    /** A paired scale is connected only when its weight-scale service data (0x16, UUID 0x181D) lists the user's slot, then
     *  not again for a minute; scales that keep no user slots, a scale in its initial pairing, and scans while scanning is
     *  off, are not held back. */
    @Test
    public void scaleConnectsOnlyForNewDataOfItsUserOncePerMinute() {
        BTDevice paired = register("BF600", "AA:BB:CC:DD:EE:FF", DeviceConnectionState.SEARCHING); // as SyncService registers it
        manager.userSlots.put(DeviceType.BF600, 2);
        assertFalse(filter.test(advert("BF600", 5, 22, 29, 24, 3, 7)));  // only user 3 has new data
        assertFalse(filter.test(advert("BF600", 2, 1, 6)));              // no service data at all
        assertFalse(filter.test(advert("BF600", 4, 22, 29, 24, 3, 2, 1, 6))); // user 3; 2, 1, 6 are the flags
        assertTrue(manager.lastSeenTimes.isEmpty());
        assertTrue(filter.test(advert("BF600", 2, 1, 6, 5, 22, 29, 24, 3, 2)));
        assertTrue(manager.lastSeenTimes.containsKey(DeviceType.BF600));
        assertFalse(filter.test(advert("BF600", 5, 22, 29, 24, 2)));     // same type again within the minute
        manager.lastSeenTimes.put(DeviceType.BF600, System.currentTimeMillis() - 61_000L);
        assertTrue(filter.test(advert("BF600", 5, 22, 29, 24, 2)));
        manager.scanEnabled = false;
        assertTrue(filter.test(advert("BF600", 5, 22, 29, 24, 2)));      // throttling only while scanning is on

        register("BF700", DeviceConnectionState.SEARCHING);
        manager.scanEnabled = true;
        assertTrue(filter.test(advert("BF700", 2, 1, 6)));               // BF700 keeps no slots: always allowed

        manager.registeredDevices.remove(paired);
        register("BF600", DeviceConnectionState.SEARCHING);
        assertTrue(filter.test(advert("BF600", 2, 1, 6)));               // in its initial pairing: no alias, no slot yet
    }

    /** Every scan first puts stale devices back to searching (or a BF950 left transferring back to idle); a matched device is
     *  connected only from SEARCHING and never when it is the type the integration process handles itself. */
    @Test
    public void staleStatesAreResetAndOnlySearchingDevicesConnect() {
        BTDevice monitor = register("BM96", DeviceConnectionState.DISCONNECTED);
        BTDevice glucose = register("GL49", DeviceConnectionState.FAILURE_OTHER);
        BTDevice scale = register("BF950", DeviceConnectionState.TRANSFERRING_DATA);
        BTDevice idle = register("BM54", DeviceConnectionState.IDLE);
        assertFalse(filter.test(advert("unknown")));
        assertSame(DeviceConnectionState.SEARCHING, monitor.syncState.getValue());
        assertSame(DeviceConnectionState.SEARCHING, glucose.syncState.getValue());
        assertSame(DeviceConnectionState.IDLE, scale.syncState.getValue());
        assertFalse(filter.test(advert("BM54 BP")));                     // matched, but idle
        assertSame(DeviceConnectionState.IDLE, idle.syncState.getValue());
        assertTrue(filter.test(advert("BM96 X")));
        manager.skipConnectDeviceType = DeviceType.BM96;
        assertFalse(filter.test(advert("BM96 X")));
    }
}
