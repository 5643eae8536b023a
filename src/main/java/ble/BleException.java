/*
 * Unchecked base type for the Bluetooth LE errors, with an optional message and cause.
 */
package ble;

public class BleException extends RuntimeException {
    public BleException() {
    }

    public BleException(String message) {
        super(message);
    }

    public BleException(String message, Throwable cause) {
        super(message, cause);
    }
}
