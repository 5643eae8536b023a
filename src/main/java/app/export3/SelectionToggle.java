/*
 * Three-argument callback that keeps ExportItem.selectedItems in step with a row toggle. A checked
 * category is added, an unchecked one is removed, and hasSelection is then recomputed.
 */
package app.export3;

import kotlin.Unit;

import measurement.types.MeasurementCategory;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class SelectionToggle extends Lambda implements Function3 {
    public final ExportItem item;

    public SelectionToggle(ExportItem item) {
        super(3);
        this.item = item;
    }

    @Override
    public final Object invoke(Object categoryArg, Object allArg, Object checkedArg) {
        MeasurementCategory measurementCategory = (MeasurementCategory) categoryArg;
        ((Boolean) allArg).booleanValue();
        boolean checked = ((Boolean) checkedArg).booleanValue();
        // A null category leaves the set untouched but still triggers the hasSelection refresh
        // below.
        if (measurementCategory != null) {
            if (checked) {
                this.item.selectedItems.add(measurementCategory);
            } else {
                this.item.selectedItems.remove(measurementCategory);
            }
        }
        this.item.refreshHasSelection();
        return Unit.INSTANCE;
    }
}
