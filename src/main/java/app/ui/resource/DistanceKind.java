/*
 * Bar kind pairing the distance title with the km_m_mi unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class DistanceKind extends BarKind {
    public DistanceKind() {
        super(R.string.distance, R.string.km_m_mi);
    }
}
