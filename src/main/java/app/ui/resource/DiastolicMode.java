/*
 * Blood pressure mode pairing the blood circulation title with the mmHg unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class DiastolicMode extends BloodPressureMode {
    public DiastolicMode() {
        super(R.string.blood_circulation, R.string.mmHg);
    }
}
