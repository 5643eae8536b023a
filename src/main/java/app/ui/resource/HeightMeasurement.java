/*
 * Blood pressure mode pairing the healthManual title with the mmHg unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class HeightMeasurement extends BloodPressureMode {
    public HeightMeasurement() {
        super(R.string.healthManual, R.string.mmHg);
    }
}
