/*
 * Hilt entry point that injects UnknownMeasurementFragment members on first attach.
 */
package app.device.settings;

public interface UnknownMeasurementFragmentInjector {
    void injectUnknownMeasurementFragment(UnknownMeasurementFragment measurementFragment);
}
