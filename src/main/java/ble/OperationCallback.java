package ble;

/**
 * Callback handed to a {@link GattOperation}.
 */
public interface OperationCallback {
}
