/*
 * Bluetooth LE error subtype with no message or cause of its own.
 */
package ble;

public final class BleStateException extends BleException {
}
