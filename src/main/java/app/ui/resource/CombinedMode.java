/*
 * Blood pressure mode pairing the heart rate title with the mmHgHr unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class CombinedMode extends BloodPressureMode {
    public CombinedMode() {
        super(R.string.heart_rate, R.string.mmHgHr);
    }
}
