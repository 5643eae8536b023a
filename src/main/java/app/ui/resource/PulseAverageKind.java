/*
 * Pulse kind using the ecg_min_bpm title with the unit that PulseKind fixes.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class PulseAverageKind extends PulseKind {
    public PulseAverageKind() {
        super(R.string.ecg_min_bpm);
    }
}
