/*
 * Row data for one ECG record in a selectable list. It keeps the record, a list of recycler items
 * and a maxCreditSelected flag passed in by the caller, a callback taking the record and a
 * Boolean, and its own selected flag.
 */
package app.selection;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;

import app.datetime.DateTimeFormatData;

import app.ecg.EcgRecord;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class EcgItem extends ItemBase {
    public final DateTimeFormatData owner;
    public final ObservableArrayList<MVPRecyclerItem> items;
    public final EcgRecord ecg;
    public final ObservableBoolean maxCreditSelected;
    public final Function2<EcgRecord, Boolean, Unit> onSelect;
    public final ObservableBoolean selected;

    public EcgItem(final DateTimeFormatData owner, final ObservableArrayList<MVPRecyclerItem> items, final EcgRecord ecg, final ObservableBoolean maxCreditSelected, final Function2<? super EcgRecord, ? super Boolean, Unit> onSelect) {
        super(2131558714, 0, 2, null);
        this.owner = owner;
        this.items = items;
        this.ecg = ecg;
        this.maxCreditSelected = maxCreditSelected;
        // The cast only drops the wildcard from the callback's type.
        this.onSelect = (Function2<EcgRecord, Boolean, Unit>)onSelect;
        // Each row starts unselected.
        this.selected = new ObservableBoolean(false);
    }
}
