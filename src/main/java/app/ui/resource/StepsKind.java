/*
 * Bar kind pairing the steps title with the steps_unit unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class StepsKind extends BarKind {
    public StepsKind() {
        super(R.string.steps, R.string.steps_unit);
    }
}
