package app.device.source;

/**
 * Tells whether the phone's Bluetooth is on (implemented by app.bluetooth.BluetoothStateProvider).
 */
public interface BluetoothStateSource {
    boolean isBluetoothEnabled();
}
