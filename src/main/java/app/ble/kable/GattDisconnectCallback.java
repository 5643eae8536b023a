package app.ble.kable;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

public final class GattDisconnectCallback extends BluetoothGattCallback {
    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int i2) {
        if (i2 == 2) {
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
            }
        } else {
            super.onConnectionStateChange(bluetoothGatt, i, i2);
        }
    }
}
