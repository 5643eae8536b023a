/*
 * Pairs a GATT service with an RxAndroidBle connection in one holder with final fields; the
 * constructor throws on a null for either one before any field is set.
 */
package app.ble.service;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;

public final class GattServiceHolder {

    public final BluetoothGattService service;
    public final RxBleConnection connection;

    public GattServiceHolder(BluetoothGattService bluetoothGattService, RxBleConnection bleConnection) {
        Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
        Intrinsics.checkNotNullParameter(bleConnection, "connection");
        this.service = bluetoothGattService;
        this.connection = bleConnection;
    }

}
