/*
 * GATT read operation that passes -1 to GattOperation in place of a status.
 */
package ble;

import android.bluetooth.BluetoothGatt;

public final class ReadOperation extends GattOperation {
    public ReadOperation(BluetoothGatt bluetoothGatt, OperationCallback operationCallback) {
        super(bluetoothGatt, -1, operationCallback);
    }
}
