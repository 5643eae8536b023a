package connection;

/**
 * What kind of error ended a Bluetooth connection, as KableDeviceConnection sorts the exceptions
 * it meets: a Bluetooth system error, a connection error (not connected, rejected, request
 * refused), or any other failure.
 */
public enum BtConnectionError {
    Bluetooth,
    Connection,
    Failure
}
