/*
 * Immutable row pairing a label resource with a display string, a color resource for its status
 * and a selected flag; HeartRateGoalItems creates one per priority level, and valueRes is the same
 * for every instance.
 */
package app.goal.items;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class GoalValueItem
extends ItemBase {
    public final int labelRes;
    public final boolean selected;
    public final int status;
    public final String text;
    public final int valueRes;

    public GoalValueItem(int labelRes, String value, int status, boolean selected) {
        super(2131558558, 0, 2, null);
        Intrinsics.checkNotNullParameter(value, "value");
        this.labelRes = labelRes;
        this.text = value;
        this.status = status;
        this.selected = selected;
        this.valueRes = 2131821400;
    }
}
