/*
 * List row model without data that only passes its layout id up to ItemBase.
 */
package app.model8;

import app.model.list.ItemBase;

public final class SpacerItem3 extends ItemBase {

    public SpacerItem3() {
        super(2131558774, 0, 2, null);
    }
}
