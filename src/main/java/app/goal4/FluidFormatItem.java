package app.goal4;

import android.content.Context;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header row of the range list, carrying only the unit name resource.
 */
public final class FluidFormatItem extends ItemBase {

    public final int fluidFormatResId;


    /**
     * @param fluidFormatResId format res id
     */
    public FluidFormatItem(final int fluidFormatResId) {
        super(2131558800, 0, 2, null);
        this.fluidFormatResId = fluidFormatResId;
    }


    /**
     * Formats given res id with current representation of fluid format.
     * @param context the context
     * @param columnTextResId text res id to format the representation for
     * @return matching text
     */
    public final String formatFluidColumn(final Context context, final int columnTextResId) {
        // The unit name is resolved first and then fills the column text's format placeholder, so
        // the header always matches the selected unit.
        String unit = context.getString(fluidFormatResId);
        Intrinsics.checkNotNullExpressionValue(unit, "getString(fluidFormatResId)");
        String label = context.getString(columnTextResId, unit);
        Intrinsics.checkNotNullExpressionValue(label, "getString(columnTextResId, unit)");
        return label;
    }
}
