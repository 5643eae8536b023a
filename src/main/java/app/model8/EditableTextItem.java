package app.model8;

import de.renvivex.mvplib.util.ObservableString;

import functions.Action;

import app.model.list.ItemBase;

import units.UnitValue;

/**
 * Observable fields let the layout follow changes. onClick starts as a shared no-op instead of
 * null.
 */
public final class EditableTextItem extends ItemBase {

    public final ObservableString title = new ObservableString();
    public final ObservableString hint = new ObservableString();
    public final androidx.databinding.p_2 checked = new androidx.databinding.p_2();
    public final ObservableString text = new ObservableString();
    public Action<UnitValue> onClick = NoOpAction.INSTANCE;

    public EditableTextItem() {
        super(R.layout.item_edittext_link_checked, 0, 2, null);
    }
}
