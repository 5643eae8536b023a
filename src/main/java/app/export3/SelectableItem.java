/*
 * Immutable row for one measurement category in the export list. It holds a label resource, a
 * timestamp, the category and an onToggle callback taking the category, an "all" flag and a
 * checked flag, the shape that ExportFlagUpdate and SelectionToggle accept.
 */
package app.export3;

import androidx.databinding.ObservableBoolean;

import app.model.list.ItemBase;

import kotlin.Unit;

import measurement.types.MeasurementCategory;

import kotlin.jvm.functions.Function3;

public final class SelectableItem extends ItemBase {
    public final MeasurementCategory entry;
    public final boolean checked;
    public final ObservableBoolean checkedState;
    public final int labelRes;
    public final Function3<MeasurementCategory, Boolean, Boolean, Unit> onToggle;
    public final long timestamp;

    public SelectableItem(int labelRes, long timestamp, boolean checkedState, MeasurementCategory entry, boolean checked, Function3<? super MeasurementCategory, ? super Boolean, ? super Boolean, Unit> onToggle) {
        super(2131558646, 0, 2, null);
        this.labelRes = labelRes;
        this.timestamp = timestamp;
        this.entry = entry;
        this.checked = checked;
        this.onToggle = (Function3<MeasurementCategory, Boolean, Boolean, Unit>) onToggle;
        // Only checkedState is observable; the final checked field keeps its constructor value.
        this.checkedState = new ObservableBoolean(checkedState);
    }
}
