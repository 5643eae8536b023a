package app.selection;

import app.ecg.EcgRecord;

import gw.o_2;

import sw.p_2;

import tw.j_2;

public final class EcgSelectionHandler extends j_2 implements p_2 {
    public final EcgSelectionItem owner;

    public EcgSelectionHandler(final EcgSelectionItem owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object e0(final Object o, final Object o2) {
        final EcgRecord ecgRecord = (EcgRecord)o;
        final boolean b = (Boolean)o2;
        if (b) {
            this.owner.selectedIds.add(ecgRecord.id);
        }
        else {
            this.owner.selectedIds.remove(ecgRecord.id);
        }
        // This is recomputed on every toggle, deselect included, so dropping below the limit
        // clears the flag. With maxSelections 3, the third pick sets it. A limit of 0 keeps it set
        // even with nothing selected.
        this.owner.limitReached.V0(this.owner.selectedIds.size() >= this.owner.maxSelections);
        this.owner.hasSelection.V0(this.owner.selectedIds.size() != 0);
        return o_2.a;
    }
}
