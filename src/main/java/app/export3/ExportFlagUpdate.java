/*
 * Three-argument callback for the "all" toggle on the export sheet. When the second argument is
 * true, it stores the checked value as the item's selectAll flag, then recomputes hasSelection.
 */
package app.export3;

import kotlin.Unit;

import measurement.types.MeasurementCategory;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ExportFlagUpdate extends Lambda implements Function3 {
    public final ExportItem item;

    public ExportFlagUpdate(ExportItem item) {
        super(3);
        this.item = item;
    }

    @Override
    public final Object invoke(Object categoryArg, Object allArg, Object checkedArg) {
        MeasurementCategory measurementCategory = (MeasurementCategory) categoryArg;
        boolean isAll = ((Boolean) allArg).booleanValue();
        boolean checked = ((Boolean) checkedArg).booleanValue();
        // The category argument is not read here; a toggle whose "all" flag is false only
        // refreshes hasSelection.
        if (isAll) {
            this.item.selectAll = checked;
        }
        this.item.refreshHasSelection();
        return Unit.INSTANCE;
    }
}
