/*
 * Immutable list row holding an integer amount and whether it is selected; neither can change
 * after construction, so a new state needs a new item.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

public final class ToggleItem extends ItemBase {
    public final int amount;
    public final boolean selected;

    public ToggleItem(int amount, boolean selected) {
        super(R.layout.layout_time_tab_item, 0, 2, null);

        this.amount = amount;
        this.selected = selected;
    }
}
