/*
 * Tears the link down as soon as it comes up: a connected state triggers disconnect on the GATT
 * object if one is given, and every other state is passed to the base handler.
 */
package app.ble.kable;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;

public final class GattDisconnectCallback extends BluetoothGattCallback {
    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
            }
        } else {
            super.onConnectionStateChange(bluetoothGatt, status, newState);
        }
    }
}
