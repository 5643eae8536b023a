/*
 * Pulse kind using the min_ecg title with the unit that PulseKind fixes.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class PulseMinKind extends PulseKind {
    public PulseMinKind() {
        super(R.string.min_ecg);
    }
}
