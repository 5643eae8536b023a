/*
 * A BleException built from a message alone, with a null cause.
 */
package app.ble;

public final class NotConnectedException extends BleException {
    public NotConnectedException(String message) {
        super(message, null);
    }
}
