/*
 * List row with a fixed layout and no data of its own.
 */
package app.model8;

import app.model.list.ItemBase;

public final class SpacerItem extends ItemBase {
    public SpacerItem() {
        super(2131558720, 0, 2, null);
    }
}
