/*
 * List row model carrying a single integer value fixed at construction.
 */
package app.model8;

import app.model.list.ItemBase;

public final class ValueItem extends ItemBase {

    public final int value;

    public ValueItem(int value) {
        super(2131558792, 0, 2, null);
        this.value = value;
    }

}
