/*
 * Pulse kind using the heart rate title with the unit that PulseKind fixes.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class HeartRateKind extends PulseKind {
    public HeartRateKind() {
        super(R.string.heart_rate);
    }
}
