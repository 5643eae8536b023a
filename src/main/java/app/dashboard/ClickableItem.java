/*
 * A list item that keeps a no-argument click callback exactly as given and passes fixed values to
 * ItemBase.
 */
package app.dashboard;

import app.model.list.ItemBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClickableItem extends ItemBase {

    public final Function0<Unit> clickListener;

    public ClickableItem(Function0<Unit> clickListener) {
        super(2131558612, 0, 2, null);
        this.clickListener = clickListener;
    }
}
