package devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stands in for a Bluetooth LE device the app pairs with (a scale, a blood-pressure monitor, an activity tracker): the
 * devices can't be had here, so this plays one kind's table ({@link Table}, one per kind in {@link DeviceTables}) on
 * Robolectric's Bluetooth shadows. It advertises its name and services to the LE scans that run (the scan callbacks
 * ShadowBluetoothLeScanner keeps), accepts the GATT connection the app opens to its address (ShadowBluetoothDevice's
 * connection interceptor), offers the table's services and characteristics (ShadowBluetoothGatt's discoverable
 * services), and answers each write and each subscription the app makes with what the table computes from it, sent as
 * notifications or indications on a thread of its own, as the Bluetooth stack delivers them. What it sends while the
 * app has not yet subscribed to that characteristic is held until it does, as a device keeps its data for the link.
 */
public final class StandInDevice {
    /** The Client Characteristic Configuration descriptor (Bluetooth Core Specification, Vol 3, Part G, 3.3.3.3). */
    static final UUID CCCD = uuid16(0x2902);

    /** The bytes the device sends on one characteristic. */
    public static final class Frame {
        final UUID characteristic;
        final byte[] value;

        public Frame(UUID characteristic, byte[] value) {
            this.characteristic = characteristic;
            this.value = value;
        }
    }

    /** What one kind of device advertises and offers, and how it answers: no more than the app's steps use. */
    public interface Table {
        /** The advertised local name. */
        String name();

        /** The 16-bit service UUIDs it advertises. */
        List<UUID> advertisedServices();

        /** Its services, each with its characteristics and their properties (BluetoothGattCharacteristic.PROPERTY_*). */
        Map<UUID, Map<UUID, Integer>> services();

        /** Its answer to bytes the app writes on a characteristic. */
        List<Frame> answer(UUID characteristic, byte[] written);

        /** What it sends once the app subscribes to a characteristic (notifications or indications switched on). */
        List<Frame> subscribed(UUID characteristic);

        /** The value of a readable characteristic, or null. */
        byte[] read(UUID characteristic);

        /**
         * The ATT status the device answers a write with: success, or the error code it refuses the write with (an
         * application error of its service); a refused write gets no other answer.
         */
        default int writeStatus(UUID characteristic, byte[] written) {
            return BluetoothGatt.GATT_SUCCESS;
        }

        /**
         * Whether the device answers this write only once its user has confirmed on the device
         * ({@link StandInDevice#confirmOnDevice}): until then the write gets no acknowledgement (no Write Response) and no
         * other answer.
         */
        default boolean awaitsConfirmation(UUID characteristic, byte[] written) {
            return false;
        }
    }

    /** A 16-bit UUID on the Bluetooth base UUID. */
    public static UUID uuid16(int value) {
        return new UUID(((long) value << 32) | 0x1000L, 0x800000805F9B34FBL);
    }

    private final Table table;
    private final BluetoothManager manager;
    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in device");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new ConcurrentHashMap<>();
    private final Set<UUID> subscriptions = ConcurrentHashMap.newKeySet();
    private final List<Frame> held = new ArrayList<>();
    /**
     * The GATT clients whose link is up, each with the callback it was opened with, the newest last: each client hears
     * its own link, as the stack reports it (a client the app opens later, such as the one that drops a link it no
     * longer wants, does not take an earlier client's events).
     */
    private final LinkedHashMap<BluetoothGatt, BluetoothGattCallback> links = new LinkedHashMap<>();
    /** The writes that wait for the user's confirmation on the device (Table.awaitsConfirmation), and whether it came. */
    private final List<Runnable> awaitingConfirmation = new ArrayList<>();
    private volatile boolean confirmed;

    public StandInDevice(Context context, String address, Table table) {
        this.table = table;
        this.manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager.getAdapter();
        this.device = adapter.getRemoteDevice(address);
        Shadows.shadowOf(device).setName(table.name());
        Shadows.shadowOf(device).setGattConnectionInterceptor(this::connected);
    }

    /** Sends one advertisement to every LE scan running; false when none runs. */
    public boolean advertise() {
        // a copy: a scan that hears it may stop (or the app's scan thread start one) while the callbacks are called
        List<ScanCallback> scans = null;
        while (scans == null) {
            try {
                scans = new ArrayList<>(Shadows.shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks());
            } catch (java.util.ConcurrentModificationException changedWhileCopied) {
                // copied again
            }
        }
        // A legacy connectable advertisement (ADV_IND) on LE 1M, no secondary PHY, advertising set or TX power, at -50 dBm.
        ScanResult result = new ScanResult(device, 0x13, BluetoothDevice.PHY_LE_1M, ScanResult.PHY_UNUSED, ScanResult.SID_NOT_PRESENT,
                ScanResult.TX_POWER_NOT_PRESENT, -50, ScanResult.PERIODIC_INTERVAL_NOT_PRESENT,
                ScanRecord.parseFromBytes(advertisingData()), SystemClock.elapsedRealtimeNanos());
        for (ScanCallback scan : scans) scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        return !scans.isEmpty();
    }

    /** Sends frames the run makes the device send (a measurement taken on it), or holds them until subscribed. */
    public void send(List<Frame> frames) {
        radio.schedule(() -> deliver(frames), 50, TimeUnit.MILLISECONDS);
    }

    /**
     * The user confirms on the device: it acknowledges the writes that waited for it, and answers them, in their order;
     * later writes are answered at once.
     */
    public void confirmOnDevice() {
        List<Runnable> waiting;
        synchronized (awaitingConfirmation) {
            confirmed = true;
            waiting = new ArrayList<>(awaitingConfirmation);
            awaitingConfirmation.clear();
        }
        radio.schedule(() -> waiting.forEach(Runnable::run), 50, TimeUnit.MILLISECONDS);
    }

    /** The device ends the link (as a blood-pressure monitor does once it has sent its memory): the stack reports it down. */
    public void disconnect() {
        radio.schedule(() -> {
            Map<BluetoothGatt, BluetoothGattCallback> ended;
            synchronized (links) {
                ended = new LinkedHashMap<>(links);
                links.clear();
                listed(false);
            }
            // remote user terminated: every client on the link hears it end
            ended.forEach((link, app) -> app.onConnectionStateChange(link, 0x13, BluetoothProfile.STATE_DISCONNECTED));
        }, 50, TimeUnit.MILLISECONDS);
    }

    /**
     * While its GATT link is up the stack lists the device among the connected ones (BluetoothManager.getConnectedDevices
     * with GATT): ShadowBluetoothManager's list gets it when the link comes up and loses it when the link goes down.
     */
    private void listed(boolean linked) {
        try {
            java.lang.reflect.Field entries = org.robolectric.shadows.ShadowBluetoothManager.class.getDeclaredField("bleDevices");
            entries.setAccessible(true);
            java.lang.reflect.Method deviceOf = Class.forName("org.robolectric.shadows.ShadowBluetoothManager$BleDevice").getDeclaredMethod("device");
            deviceOf.setAccessible(true);
            List<?> listed = (List<?>) entries.get(null);
            synchronized (listed) {
                for (Object entry : new ArrayList<>(listed)) {
                    if (device.equals(deviceOf.invoke(entry))) listed.remove(entry);
                }
                if (linked) Shadows.shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AD structures (Core Specification Supplement, Part A): flags, the complete 16-bit service list, the complete local name. */
    private byte[] advertisingData() {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(2);
        data.write(0x01);
        data.write(0x06); // LE General Discoverable, BR/EDR not supported
        List<UUID> services = table.advertisedServices();
        if (!services.isEmpty()) {
            data.write(1 + 2 * services.size());
            data.write(0x03);
            for (UUID service : services) {
                int value = (int) (service.getMostSignificantBits() >>> 32);
                data.write(value & 0xFF);
                data.write((value >> 8) & 0xFF);
            }
        }
        byte[] name = table.name().getBytes(StandardCharsets.UTF_8);
        data.write(1 + name.length);
        data.write(0x09);
        data.write(name, 0, name.length);
        return data.toByteArray();
    }

    /** The app opened a GATT connection: offer the table's services and report the link up, as the stack does. */
    private void connected(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = Shadows.shadowOf(newGatt);
        shadow.setGattCallback(new Link(shadow.getGattCallback()));
        subscriptions.clear();
        for (Map.Entry<UUID, Map<UUID, Integer>> entry : table.services().entrySet()) {
            BluetoothGattService service = new BluetoothGattService(entry.getKey(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (Map.Entry<UUID, Integer> c : entry.getValue().entrySet()) {
                int properties = c.getValue();
                BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(c.getKey(), properties,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
                if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                            BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                    shadow.allowCharacteristicNotification(characteristic);
                }
                byte[] value = table.read(c.getKey());
                if (value != null) characteristic.setValue(value);
                service.addCharacteristic(characteristic);
                characteristics.put(c.getKey(), characteristic);
            }
            shadow.addDiscoverableService(service);
        }
        // a client the app closed before its link came up is no longer registered with the stack: it hears nothing
        radio.schedule(() -> {
            if (!shadow.isClosed()) shadow.notifyConnection(device.getAddress());
        }, 50, TimeUnit.MILLISECONDS);
    }

    /** The newest client whose link is up and that the app has not closed, or null. */
    private Map.Entry<BluetoothGatt, BluetoothGattCallback> newestLink() {
        synchronized (links) {
            links.keySet().removeIf(link -> Shadows.shadowOf(link).isClosed());
            Map.Entry<BluetoothGatt, BluetoothGattCallback> newest = null;
            for (Map.Entry<BluetoothGatt, BluetoothGattCallback> link : links.entrySet()) newest = link;
            return newest;
        }
    }

    private void deliver(List<Frame> frames) {
        for (Frame frame : frames) {
            Map.Entry<BluetoothGatt, BluetoothGattCallback> link = newestLink();
            synchronized (held) {
                if (link == null || !subscriptions.contains(frame.characteristic)) {
                    held.add(frame);
                    continue;
                }
            }
            BluetoothGattCharacteristic characteristic = characteristics.get(frame.characteristic);
            characteristic.setValue(frame.value);
            link.getValue().onCharacteristicChanged(link.getKey(), characteristic, frame.value.clone());
        }
    }

    private void subscribed(UUID characteristic) {
        subscriptions.add(characteristic);
        List<Frame> waiting = new ArrayList<>();
        synchronized (held) {
            for (Frame frame : new ArrayList<>(held)) {
                if (frame.characteristic.equals(characteristic)) {
                    waiting.add(frame);
                    held.remove(frame);
                }
            }
        }
        waiting.addAll(table.subscribed(characteristic));
        deliver(waiting);
    }

    /** Between the shadow and one client's callback: passes everything on, and answers writes and subscriptions. */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            synchronized (links) {
                if (newState == BluetoothProfile.STATE_CONNECTED) links.put(g, app);
                else links.remove(g);
                listed(newestLink() != null); // listed while a client's link is up
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            // a read is answered with what the device holds now (a write of the app's may have left its bytes there)
            byte[] held = table.read(c.getUuid());
            if (held != null) c.setValue(value = held);
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] bytes = c.getValue() == null ? new byte[0] : c.getValue().clone();
            int refused = table.writeStatus(c.getUuid(), bytes);
            if (refused != BluetoothGatt.GATT_SUCCESS) {
                app.onCharacteristicWrite(g, c, refused);
                return;
            }
            synchronized (awaitingConfirmation) {
                if (!confirmed && table.awaitsConfirmation(c.getUuid(), bytes)) {
                    awaitingConfirmation.add(() -> acknowledged(g, c, status, bytes));
                    return;
                }
            }
            acknowledged(g, c, status, bytes);
        }

        private void acknowledged(BluetoothGatt g, BluetoothGattCharacteristic c, int status, byte[] bytes) {
            app.onCharacteristicWrite(g, c, status);
            List<Frame> answer = table.answer(c.getUuid(), bytes);
            if (!answer.isEmpty()) radio.schedule(() -> deliver(answer), 50, TimeUnit.MILLISECONDS);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            app.onCharacteristicChanged(g, c);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            app.onCharacteristicChanged(g, c, value);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorRead(g, d, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
            app.onDescriptorRead(g, d, status, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
            byte[] value = d.getValue();
            if (CCCD.equals(d.getUuid()) && value != null && value.length > 0 && value[0] != 0) {
                UUID characteristic = d.getCharacteristic().getUuid();
                radio.schedule(() -> subscribed(characteristic), 50, TimeUnit.MILLISECONDS);
            } else if (CCCD.equals(d.getUuid())) {
                subscriptions.remove(d.getCharacteristic().getUuid());
            }
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            app.onReliableWriteCompleted(g, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyUpdate(g, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyRead(g, txPhy, rxPhy, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt g) {
            app.onServiceChanged(g);
        }
    }

    /** Services in the order given: a small builder for the tables. */
    static Map<UUID, Map<UUID, Integer>> services(Object... serviceThenCharacteristicPropertyPairs) {
        Map<UUID, Map<UUID, Integer>> services = new LinkedHashMap<>();
        Map<UUID, Integer> current = null;
        for (int i = 0; i < serviceThenCharacteristicPropertyPairs.length; ) {
            Object item = serviceThenCharacteristicPropertyPairs[i];
            if (item instanceof UUID && (i + 1 == serviceThenCharacteristicPropertyPairs.length
                    || !(serviceThenCharacteristicPropertyPairs[i + 1] instanceof Integer))) {
                current = new LinkedHashMap<>();
                services.put((UUID) item, current);
                i++;
            } else {
                current.put((UUID) item, (Integer) serviceThenCharacteristicPropertyPairs[i + 1]);
                i += 2;
            }
        }
        return services;
    }

    static List<Frame> frames(Frame... frames) {
        return new ArrayList<>(Arrays.asList(frames));
    }
}
