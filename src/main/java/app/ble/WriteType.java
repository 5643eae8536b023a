/*
 * Chooses whether a write waits for a response or is sent without one.
 */
package app.ble;

public enum WriteType {
    WithResponse,
    WithoutResponse
}
