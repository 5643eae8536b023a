/*
 * Declares an injection entry point that receives an AddTripleMeasurementFragment instance.
 */
package addmeasurement;

public interface AddTripleMeasurementFragmentComponent {
    void injectAddTripleMeasurementFragment(AddTripleMeasurementFragment addTripleMeasurementFragment);
}
