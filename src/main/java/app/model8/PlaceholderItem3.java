/*
 * Data-free list row model whose only job is to hand its layout id to ItemBase.
 */
package app.model8;

import app.model.list.ItemBase;

public final class PlaceholderItem3 extends ItemBase {

    public PlaceholderItem3() {
        super(2131558833, 0, 2, null);
    }

}
