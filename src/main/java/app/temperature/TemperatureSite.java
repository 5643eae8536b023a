/*
 * Values for the type field of TemperatureData: FOREHEAD or OBJECT.
 */
package app.temperature;

public enum TemperatureSite {
    FOREHEAD, OBJECT;
}
