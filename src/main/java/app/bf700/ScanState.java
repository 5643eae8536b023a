/*
 * Holds the mutable state of one scan over a connected scale service: the GATT service, the RxBle
 * connection, the protocol type and a listener, plus three flags that all start false. Only the
 * service and the type are checked for null, so the connection and listener may be null.
 */
package app.bf700;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import app.weight.UserScaleData;

import obbetia.device.ProtocolType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ScanState {
    public final ProtocolType seriesType;

    public final BluetoothGattService service;
    public final RxBleConnection connection;
    public final UserScaleData listener;
    public boolean started;
    public boolean stopped;
    public boolean finished;
    public ScanState(BluetoothGattService service, RxBleConnection connection, ProtocolType seriesType, UserScaleData listener) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(seriesType, "bF700SeriesType");
        this.service = service;
        this.connection = connection;
        this.seriesType = seriesType;

        this.listener = listener;
        new ArrayList<>();
    }
}
