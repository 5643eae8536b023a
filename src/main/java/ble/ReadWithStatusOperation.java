/*
 * GATT read operation that forwards the caller's status, unlike ReadOperation, which passes -1.
 */
package ble;

import android.bluetooth.BluetoothGatt;

public final class ReadWithStatusOperation extends GattOperation {
    public ReadWithStatusOperation(BluetoothGatt bluetoothGatt, int status, OperationCallback operationCallback) {
        super(bluetoothGatt, status, operationCallback);
    }
}
