/*
 * List item bound to the divider layout, with no data of its own.
 */
package app.settings4;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

public final class DividerItem extends ItemBase {
    public DividerItem() {
        super(R.layout.item_divider, 0, 2, null);
    }
}
