/*
 * Blood pressure mode pairing the notes title with the mmHg unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class SystolicDiastolicMode extends BloodPressureMode {
    public SystolicDiastolicMode() {
        super(R.string.notes, R.string.mmHg);
    }
}
