/*
 * Builds the heart rate goal screen as an observable list. When goals exist, it adds a header and
 * two value rows, one for readings inside the stored range and one for readings outside it. The
 * row that matches the current reading is marked selected. The shared rows from GoalDefaults
 * follow, and without goals only those appear.
 */
package app.goal.items;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;
import app.model.list.ListItemBase;
import app.resourcemap.LevelColorResources;
import app.settings.Priority;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HeartRateGoalItems
extends AbstractGoalItems {
    public final int current;
    public final boolean hasGoals;
    public final int max;
    public final int min;

    /**
     * Values are stored as given and min is not checked against max, so a min above the max puts
     * every reading out of range.
     */
    public HeartRateGoalItems(boolean hasGoals, int current, int min, int max) {
        this.hasGoals = hasGoals;
        this.current = current;
        this.min = min;
        this.max = max;
    }

    @Override
    public final ObservableArrayList<MVPRecyclerItem> createItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ObservableArrayList<MVPRecyclerItem> items = new ObservableArrayList<>();
        ArrayList<ItemBase> arrayList = new ArrayList<ItemBase>();
        if (this.hasGoals) {
            arrayList.add(new ListItemBase(ListItemBase.ListItemType.WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM, 2131821246, null, null, null, null, null, 252));
            int currentValue = this.current;
            Integer minValue = this.min;
            Integer maxValue = this.max;
            Priority currentPriority;
            // NORMAL only when the current value lies between the minimum and the maximum, inclusive
            if (minValue != null && maxValue != null) {
                // With min 60 and max 100, a current value of 60 to 100 gives NORMAL, and anything
                // outside gives HIGH.
                boolean inRange = minValue.intValue() <= currentValue && currentValue <= maxValue.intValue();
                currentPriority = inRange ? Priority.NORMAL : Priority.HIGH;
            } else {
                currentPriority = null;
            }
            // One unit string is fetched once and reused in all three texts.
            String unit = context.getString(2131822262);
            Intrinsics.checkNotNullExpressionValue(unit, "context.getString(R.string.unit_heart_rate)");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.min);
            stringBuilder.append(" ");
            stringBuilder.append(unit);
            String minText = stringBuilder.toString();
            stringBuilder = new StringBuilder();
            stringBuilder.append(this.max);
            stringBuilder.append(" ");
            stringBuilder.append(unit);
            // The out-of-range text is a formatted resource that takes both ends with their unit:
            // min 60 and max 100 give the arguments "60 " plus unit and "100 " plus unit.
            String string = context.getString(2131822142, minText, stringBuilder.toString());
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026eMax $unit\"\n            )");
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(this.min);
            stringBuilder2.append('-');
            stringBuilder2.append(this.max);
            stringBuilder2.append(' ');
            stringBuilder2.append(unit);
            // The in-range text is compact: min 60 and max 100 give "60-100 " followed by the
            // unit.
            String rangeText = stringBuilder2.toString();
            Priority priority = Priority.NORMAL;
            // Each row is selected by comparing its priority with currentPriority, so exactly one
            // of the two rows is selected; its color is the level color for that priority.
            arrayList.add(new GoalValueItem(2131821353, rangeText, LevelColorResources.getLevelColorRes(priority), priority == currentPriority));
            priority = Priority.HIGH;
            arrayList.add(new GoalValueItem(2131821352, string, LevelColorResources.getLevelColorRes(priority), priority == currentPriority));
        }
        // Defaults are appended whether or not goals exist, so they always end the list.
        arrayList.addAll(GoalDefaults.defaultItems());
        items.addAll(arrayList);
        return items;
    }
}
