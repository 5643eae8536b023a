/*
 * Disconnects a GATT connection the moment it reports connected; any other state change is left to
 * the base BluetoothGattCallback.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

public final class GattDisconnectCallback extends BluetoothGattCallback {
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

        // 2: connected
        if (newState == 2) {
            // A null gatt skips both the disconnect and the base handler.
            if (gatt != null) {
                gatt.disconnect();
                return;
            }
            return;
        }
        super.onConnectionStateChange(gatt, status, newState);
    }
}
