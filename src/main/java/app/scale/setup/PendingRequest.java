/*
 * Holds a GATT service, its BLE connection and a request id, plus a mutable lastResult. Only
 * service is checked for null, so connection may be null here.
 */
package app.scale.setup;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;

public final class PendingRequest {
    public final BluetoothGattService service;
    public final RxBleConnection connection;
    public final int requestId;
    /**
     * -1 until something assigns a result.
     */
    public int lastResult = -1;

    public PendingRequest(BluetoothGattService service, RxBleConnection bleConnection, int requestId) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        this.connection = bleConnection;
        this.requestId = requestId;
    }
}
