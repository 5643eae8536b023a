package app.model.counter;

import app.model.list.ItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconActionItem extends ItemBase {

    /**
     * Title (label) of the action.
     */
    public final int titleResId;

    /**
     * Callback to invoke when the action is triggered.
     */
    public final Function0<Unit> onClick;

    /**
     * Stores both values as given; no null check is made on onClick.
     */
    public IconActionItem(int titleResId, Function0<Unit> onClick) {
        super(2131558681, 0, 2, null);
        this.titleResId = titleResId;
        this.onClick = onClick;
    }
}
