/*
 * Holds a GATT service with its BLE connection and turns an int into a one-byte array. Only
 * service is checked for null.
 */
package app.scale.setup;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;

public final class GattServiceWriter {
    public final BluetoothGattService service;
    public final RxBleConnection connection;

    public GattServiceWriter(BluetoothGattService service, RxBleConnection bleConnection) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        this.connection = bleConnection;
    }

    /**
     * The cast keeps only the low eight bits, so 300 gives the single byte 0x2C (44).
     */
    public final byte[] encodeByte(int value) {
        return new byte[]{(byte) value};
    }
}
