/*
 * Three connection states: fully connected, partly connected, or disconnected.
 */
package app.health;

public enum WifiConnectionState {
    CONNECTED,
    PARTLY_CONNECTED,
    DISCONNECTED
}
