package app.model8;

import de.renvivex.mvplib.util.ObservableString;

import functions.Action;

import app.model.list.ItemBase;

import units.UnitValue;

/**
 * onClick is stored unchecked; title is wrapped in an observable for binding.
 */
public final class ActionTextItem extends ItemBase {
    public final Action<UnitValue> onClick;
    public final ObservableString title;

    public ActionTextItem(String title, Action<UnitValue> onClick) {
        super(R.layout.item_text_action, 0, 2, null);

        this.onClick = onClick;
        this.title = new ObservableString(title);
    }
}
