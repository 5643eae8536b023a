/*
 * Checked Throwable with one fixed message, raised when a device lookup finds nothing.
 */
package devices;

public final class DeviceNotFoundException extends Throwable {
    public DeviceNotFoundException() {
        super("Device Not Found with BluetoothManager");
    }
}
