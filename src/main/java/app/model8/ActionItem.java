/*
 * List row with a fixed layout that stores only one click callback, onClick.
 */
package app.model8;

import app.model.list.ItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionItem extends ItemBase {
    public ActionItem(Function0<Unit> onClick) {
        super(2131558726, 0, 2, null);
        this.onClick = onClick;
    }
    public final Function0<Unit> onClick;
}
