/*
 * Two display modes, UNIT and THRESHOLD, carrying no data of their own.
 */
package bt.scale.model;

public enum DisplayMode {

    UNIT,
    THRESHOLD,
}
