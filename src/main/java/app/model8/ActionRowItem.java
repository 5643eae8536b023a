/*
 * List row model that pairs a click action with a label resource id that the constructor always
 * sets and callers cannot pass in.
 */
package app.model8;

import app.model.list.ItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRowItem extends ItemBase {

    public final int labelResId;

    public final Function0<Unit> action;

    public ActionRowItem(Function0<Unit> action) {
        super(2131558756, 0, 2, null);
        this.labelResId = 2131820704;
        this.action = action;
    }

}
