package app.selection;

import androidx.databinding.l_2;
import androidx.databinding.m_2;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;

import app.datetime.DateTimeFormatData;

import app.ecg.EcgRecord;

import gw.o_2;

import sw.p_2;

public final class EcgItem extends ItemBase {
    public final DateTimeFormatData owner;
    public final l_2<MVPRecyclerItem> items;
    public final EcgRecord ecg;
    public final m_2 maxCreditSelected;
    public final p_2<EcgRecord, Boolean, o_2> onSelect;
    public final m_2 selected;

    /**
     * items and maxCreditSelected are references passed in by the caller. selected starts false.
     * onSelect takes the record and its new checked state.
     */
    public EcgItem(final DateTimeFormatData owner, final l_2<MVPRecyclerItem> items, final EcgRecord ecg, final m_2 maxCreditSelected, final p_2<? super EcgRecord, ? super Boolean, o_2> onSelect) {
        super(2131558714, 0, 2, null);
        this.owner = owner;
        this.items = items;
        this.ecg = ecg;
        this.maxCreditSelected = maxCreditSelected;
        this.onSelect = (p_2<EcgRecord, Boolean, o_2>)onSelect;
        this.selected = new m_2(false);
    }
}
