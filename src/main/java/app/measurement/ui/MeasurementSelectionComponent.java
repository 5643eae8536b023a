/*
 * Declares the injection entry point that the base fragment calls during attach.
 */
package app.measurement.ui;

public interface MeasurementSelectionComponent {
    void injectMeasurementSelectionFragment(MeasurementSelectionFragment measurementSelectionFragment);
}
