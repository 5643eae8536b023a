/*
 * Abstract base that fixes heartrate_value_unit as the unit, so subclasses choose only the title.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public abstract class PulseKind extends TitleUnitResource {

    public PulseKind(int titleResId) {
        super(titleResId, R.string.heartrate_value_unit);
    }

}
