package app.ui.resource;

import com.obbetia.healthmanager.R;

/**
 * Oxygen kind pairing the details title with the percentage unit string.
 */
public final class OxygenMinKind extends OxygenKind {
    public OxygenMinKind() {
        super(R.string.details, R.string.percentage);
    }
}
