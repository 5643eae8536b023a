/*
 * Abstract kind that fixes both ids, with h_min as the title and TIME_INFO_DATE_WITH_UNIT as the
 * unit.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public abstract class GenericTitleKind extends TitleUnitResource {
    public GenericTitleKind() {
        super(R.string.h_min, R.string.TIME_INFO_DATE_WITH_UNIT);
    }
}
