/*
 * Oxygen kind pairing the average title with the kg_lbs unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class OxygenAverageKind extends OxygenKind {
    public OxygenAverageKind() {
        super(R.string.average, R.string.kg_lbs);
    }
}
