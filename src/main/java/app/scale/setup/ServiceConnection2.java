/*
 * Holds a GATT service and its BLE connection with a pending flag that starts false; only service
 * is checked for null.
 */
package app.scale.setup;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceConnection2 {
    public final BluetoothGattService service;
    public final RxBleConnection connection;
    public boolean pending;

    public ServiceConnection2(BluetoothGattService service, RxBleConnection bleConnection) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        this.connection = bleConnection;
    }
}
