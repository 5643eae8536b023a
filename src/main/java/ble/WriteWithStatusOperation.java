/*
 * GATT write operation that forwards the caller's status, unlike WriteOperation, which passes -1.
 */
package ble;

import android.bluetooth.BluetoothGatt;

public final class WriteWithStatusOperation extends GattOperation {
    public WriteWithStatusOperation(BluetoothGatt bluetoothGatt, int status, OperationCallback operationCallback) {
        super(bluetoothGatt, status, operationCallback);
    }
}
