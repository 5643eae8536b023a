package app.ble.service;

import android.bluetooth.BluetoothGattService;

import app.di.BleConnection;

import ex.f0_2;

public final class GattServiceHolder {

    public final BluetoothGattService service;
    public final BleConnection connection;

    /**
     * Both arguments pass through f0_2.j with their parameter names as labels before being stored.
     * The fields are final, so this pairing never changes.
     */
    public GattServiceHolder(BluetoothGattService bluetoothGattService, BleConnection bleConnection) {
        f0_2.j(bluetoothGattService, "service");
        f0_2.j(bleConnection, "connection");
        this.service = bluetoothGattService;
        this.connection = bleConnection;
    }

}
