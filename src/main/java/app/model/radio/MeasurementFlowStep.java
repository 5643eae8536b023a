/*
 * Enumerates three flow steps; declaration order gives each constant its ordinal.
 */
package app.model.radio;

public enum MeasurementFlowStep {
    INITIAL_ENTER_PIN,
    TAKE_MEASUREMENT,
    SYNC_MEASUREMENT
}
