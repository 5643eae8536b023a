/*
 * A list item carrying a spacing value for a spacer row; the no-argument form uses the list margin
 * dimension resource.
 */
package app.model.list;

import com.obbetia.healthmanager.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpacerItem extends ItemBase {
    public final int spacing;

    public SpacerItem() {
        this(0, 1, null);
    }

    public SpacerItem(int spacing) {
        super(R.layout.view_measurement_history_details_activity_pulse_day, 0, 2, null);
        // spacing holds whatever int is passed, which with the defaults is a dimension resource id
        // rather than a pixel size.
        this.spacing = spacing;
    }

    // Always falls back to the default list spacing.
    public SpacerItem(int spacing, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(R.dimen.list_margin);
    }
}
