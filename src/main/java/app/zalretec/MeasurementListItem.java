/*
 * One list row: a label resource, an optional reading and unit resource, and an optional Priority
 * rating; a null reading or rating means none is available.
 */
package app.zalretec;

import app.settings.Priority;

import app.model.list.ItemBase;

public final class MeasurementListItem extends ItemBase {
    public final Double value;
    public final int labelRes;
    public final Integer unitRes;
    public final Priority status;

    public MeasurementListItem(int labelRes, Double value, Integer unitRes, Priority status) {
        super(2131558568, 0, 2, null);
        this.labelRes = labelRes;
        this.value = value;
        this.unitRes = unitRes;
        this.status = status;
    }
}
