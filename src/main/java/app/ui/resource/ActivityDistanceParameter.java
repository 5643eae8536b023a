/*
 * Bar kind pairing the calories title string with the activity kcal unit string.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class ActivityDistanceParameter extends BarKind {
    public ActivityDistanceParameter() {
        super(R.string.calories, R.string.kcal_type_activity);
    }
}
