package app.dashboard;

import app.model.list.ItemBase;

import lang.Unit;

import functions.Action;

public final class ClickableItem extends ItemBase {

    public final Action<Unit> clickListener;

    /**
     * List item with a fixed layout that carries a click action.
     */
    public ClickableItem(Action<Unit> clickListener) {
        super(2131558612, 0, 2, null);
        this.clickListener = clickListener;
    }
}
