/*
 * Pulse kind using the max_pulse_unit title with the unit that PulseKind fixes.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class PulseMaxKind extends PulseKind {
    public PulseMaxKind() {
        super(R.string.max_pulse_unit);
    }
}
