package ble;

import android.bluetooth.BluetoothGatt;

/**
 * Base of the GATT read and write operations: the GATT connection it runs on, the int its
 * subclasses pass (-1 when the caller gives none) and the callback told about the outcome.
 */
public abstract class GattOperation {
    public final BluetoothGatt gatt;
    public final int status;
    public final OperationCallback callback;

    public GattOperation(BluetoothGatt gatt, int status, OperationCallback callback) {
        this.gatt = gatt;
        this.status = status;
        this.callback = callback;
    }
}
