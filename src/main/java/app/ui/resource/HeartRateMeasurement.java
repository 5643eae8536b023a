/*
 * Blood pressure mode pairing the details title with the heartrate_value_unit unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class HeartRateMeasurement extends BloodPressureMode {
    public HeartRateMeasurement() {
        super(R.string.details, R.string.heartrate_value_unit);
    }
}
