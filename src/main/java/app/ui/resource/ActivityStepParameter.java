/*
 * Bar kind with the activity title and a unit string chosen by the caller.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class ActivityStepParameter extends BarKind {
    public ActivityStepParameter(int unitResId) {
        super(R.string.activity, unitResId);
    }
}
