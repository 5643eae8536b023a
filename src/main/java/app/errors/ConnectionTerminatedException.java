package app.errors;

/**
 * The remote device terminated the connection (GATT status 19) during a sync.
 */
public final class ConnectionTerminatedException extends Exception {
    public ConnectionTerminatedException() {
        super("The remote device terminated the connection");
    }
}
