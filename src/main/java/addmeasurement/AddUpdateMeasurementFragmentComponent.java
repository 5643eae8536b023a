/*
 * Declares an injection entry point that receives an AddUpdateMeasurementFragment instance.
 */
package addmeasurement;

public interface AddUpdateMeasurementFragmentComponent {
    void injectAddUpdateMeasurementFragment(AddUpdateMeasurementFragment addUpdateMeasurementFragment);
}
