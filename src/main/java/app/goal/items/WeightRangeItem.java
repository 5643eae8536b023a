/*
 * Immutable row holding a min and max pair for one weight range; WeightGoalItems creates six per
 * list.
 */
package app.goal.items;

import app.model.list.ItemBase;

public final class WeightRangeItem
extends ItemBase {
    public final int max;
    public final int min;

    public WeightRangeItem(int min, int max) {
        super(2131558559, 0, 2, null);
        this.min = min;
        this.max = max;
    }
}
