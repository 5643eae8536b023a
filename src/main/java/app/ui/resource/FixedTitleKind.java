/*
 * Abstract kind whose title is always average_grade, so subclasses choose only the unit.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public abstract class FixedTitleKind extends TitleUnitResource {

    public FixedTitleKind(int unitResId) {
        super(R.string.average_grade, unitResId);
    }

}
