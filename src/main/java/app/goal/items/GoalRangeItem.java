/*
 * Immutable row holding a min and max pair, built by GoalDefaults from resource id pairs.
 */
package app.goal.items;

import app.model.list.ItemBase;

public final class GoalRangeItem
extends ItemBase {
    public final int max;
    public final int min;

    public GoalRangeItem(int min, int max) {
        super(2131558554, 0, 2, null);
        this.min = min;
        this.max = max;
    }
}
