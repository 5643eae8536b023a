/*
 * Lists the three transport options, Auto, BrEdr and Le, by name.
 */
package app.ble;

public enum Transport {
    Auto,
    BrEdr,
    Le
}
