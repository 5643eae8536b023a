/*
 * Turns each discovered BluetoothGattService into a holder that also carries the RxBleConnection,
 * for use as an RxJava map function. The int mode, fixed at construction, decides which holder
 * type apply returns.
 */
package app.device.rx;

import android.bluetooth.BluetoothGattService;

import app.bluetooth.device.ServiceProbeTask;

import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;

import app.ble.service.GattServiceHolder;
import io.reactivex.functions.Function;

/**
 * Wraps each discovered BluetoothGattService together with the shared connection. Modes 0, 1 and 2
 * build the same GattServiceHolder; any other mode builds a ServiceProbeTask.ServiceHolder instead.
 */
public final class ServiceMapper implements Function {
    private final int mode;
    /**
     * Set once in the constructor; every holder built by this instance carries this same
     * connection.
     */
    private final RxBleConnection connection;

    @Override
    public Object apply(Object inputObject) {
        // The connection and the service are both null-checked on every call, before any holder is
        // built.
        switch (mode) {
            case 0:
                RxBleConnection currentConnection = connection;
                // The input must be a BluetoothGattService; anything else throws
                // ClassCastException.
                BluetoothGattService bluetoothGattService = (BluetoothGattService) inputObject;
                Intrinsics.checkNotNullParameter(currentConnection, "$connection");
                Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
                return new GattServiceHolder(bluetoothGattService, currentConnection);
            case 1:
                currentConnection = connection;
                bluetoothGattService = (BluetoothGattService) inputObject;
                Intrinsics.checkNotNullParameter(currentConnection, "$connection");
                Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
                return new GattServiceHolder(bluetoothGattService, currentConnection);
            case 2:
                currentConnection = connection;
                bluetoothGattService = (BluetoothGattService) inputObject;
                Intrinsics.checkNotNullParameter(currentConnection, "$connection");
                Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
                return new GattServiceHolder(bluetoothGattService, currentConnection);
            // Any mode other than 0, 1 or 2 comes here, negative values included, so no mode value
            // is ever rejected.
            default:
                currentConnection = connection;
                bluetoothGattService = (BluetoothGattService) inputObject;
                Intrinsics.checkNotNullParameter(currentConnection, "$connection");
                Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
                return new ServiceProbeTask.ServiceHolder(bluetoothGattService, currentConnection);
        }
    }

    public ServiceMapper(RxBleConnection connection, int mode) {
        this.mode = mode;
        this.connection = connection;
    }
}
