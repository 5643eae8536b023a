/*
 * Tracks a user-creation exchange with a scale: the service, connection and protocol type it runs
 * on, the last measurement seen, a pending id and a completion flag. pendingId stays null and
 * completed stays false until callers set them.
 */
package app.bf700;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import obbetia.device.ProtocolType;

import kotlin.jvm.internal.Intrinsics;

public final class UserCreateState {
    public final ProtocolType seriesType;
    public final BluetoothGattService service;
    public final RxBleConnection connection;
    public UnknownMeasurementData lastMeasurement;
    public Integer pendingId;
    public boolean completed;

    public UserCreateState(BluetoothGattService service, RxBleConnection connection, ProtocolType seriesType) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(seriesType, "bF700SeriesType");
        this.service = service;
        this.connection = connection;
        this.seriesType = seriesType;
        // Starts with an all-zero measurement so the field holds a value before any real reading
        // is stored.
        this.lastMeasurement = new UnknownMeasurementData(0, 0, 0, 0.0f, 0);
    }
}
