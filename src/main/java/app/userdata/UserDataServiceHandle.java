/*
 * Bundles a GATT service, its connection and the device protocol type; service and type must be
 * non-null, while the connection is stored unchecked and may be null.
 */
package app.userdata;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import obbetia.device.ProtocolType;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataServiceHandle {
    public final BluetoothGattService service;
    public final RxBleConnection connection;
    public final ProtocolType seriesType;

    public UserDataServiceHandle(BluetoothGattService service, RxBleConnection connection, ProtocolType seriesType) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(seriesType, "bF700SeriesType");
        this.service = service;
        this.connection = connection;
        this.seriesType = seriesType;
    }
}
