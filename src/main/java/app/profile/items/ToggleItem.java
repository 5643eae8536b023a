/*
 * Immutable row holding a title resource and an enabled flag that is fixed at construction.
 */
package app.profile.items;

import app.model.list.ItemBase;

public final class ToggleItem
extends ItemBase {
    public final boolean enabled;
    public final int titleRes;

    public ToggleItem(boolean enabled, int titleRes) {
        super(2131558818, 0, 2, null);
        this.enabled = enabled;
        this.titleRes = titleRes;
    }
}
