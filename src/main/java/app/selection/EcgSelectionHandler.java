/*
 * Updates an EcgSelectionItem when a record is checked or unchecked: the record's id is added to
 * or removed from selectedIds, and then both flags are recomputed from the set's size.
 */
package app.selection;

import app.ecg.EcgRecord;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EcgSelectionHandler extends Lambda implements Function2 {
    public final EcgSelectionItem owner;

    public EcgSelectionHandler(final EcgSelectionItem owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final EcgRecord ecgRecord = (EcgRecord)o;
        final boolean selected = (Boolean)o2;
        if (selected) {
            this.owner.selectedIds.add(ecgRecord.id);
        }
        else {
            this.owner.selectedIds.remove(ecgRecord.id);
        }
        // With maxSelections 3, a third distinct id sets this true and removing one sets it back
        // to false. A repeated selection counts once, because selectedIds is a set.
        this.owner.limitReached.set(this.owner.selectedIds.size() >= this.owner.maxSelections);
        this.owner.hasSelection.set(this.owner.selectedIds.size() != 0);
        return Unit.INSTANCE;
    }
}
