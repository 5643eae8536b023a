/*
 * Carries the GATT service, connection and protocol type for one exchange, plus a counter that
 * starts at 0 and that callers change freely. The service and type must not be null, or the
 * constructor throws.
 */
package app.bf700;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import obbetia.device.ProtocolType;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceState {
    public final ProtocolType seriesType;
    public final BluetoothGattService service;
    public final RxBleConnection connection;
    public int counter;

    public ServiceState(BluetoothGattService service, RxBleConnection connection, ProtocolType seriesType) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(seriesType, "bF700SeriesType");
        this.service = service;
        this.connection = connection;
        this.seriesType = seriesType;
    }
}
