/*
 * Builds two observable lists for a goal settings row from a result, a goal and a distance format.
 * The goal list holds two highlightable entries: one labelled reached with a ≥ goal text, one
 * labelled not reached with a < goal text. Only the entry whose priority matches the result is
 * marked. The settings list holds a layout row and a schedule row whose first pair depends on
 * whether distances use imperial or metric units.
 */
package app.goal.items;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.goal3.NumberFormatUtils;
import app.mapper.AppUtils;
import app.model.list.ItemBase;
import app.protocol.CoroutineUtils;
import app.settings.Priority;
import app.ui.item.HighlightableItem;
import app.ui.item.LayoutItem;

import kotlin.Pair;

import java.util.List;

import schedule.ScheduleListItem;

import settings3.DistanceFormat;

import kotlin.NoWhenBranchMatchedException;

public final class GoalSettingsItem
extends ItemBase {
    public final ObservableArrayList<MVPRecyclerItem> goalItems;
    public final ObservableArrayList<MVPRecyclerItem> settingItems;

    public GoalSettingsItem(int result, int goal, DistanceFormat distanceFormat) {
        super(2131558553, 0, 2, null);
        ObservableArrayList<MVPRecyclerItem> goalList = new ObservableArrayList<>();
        // A result equal to or above the goal counts as reached: with a goal of 8000, a result of
        // 8000 gives NORMAL and 7999 gives HIGH.
        Priority priority = result >= goal ? Priority.NORMAL : Priority.HIGH;
        String goalText = NumberFormatUtils.format(0, 0, goal, "format.format(number)");
        List goalEntries = CoroutineUtils.listOf(new HighlightableItem[]{new HighlightableItem(GoalReachedText.INSTANCE, new UnitSuffixText(), new MinValueText(goalText), null, new HighlightableItem.HighlightState(Priority.NORMAL), 8), new HighlightableItem(GoalNotReachedText.INSTANCE, new UnitSuffixOnlyText(), new MaxValueText(goalText), null, new HighlightableItem.HighlightState(Priority.HIGH), 8)});
        // marks the entry that matches the current priority
        AppUtils.highlightFirstMatch(goalEntries, priority);
        goalList.addAll(goalEntries);
        this.goalItems = goalList;
        ObservableArrayList<MVPRecyclerItem> settingList = new ObservableArrayList<>();
        ItemBase[] settingEntries = new ItemBase[2];
        settingEntries[0] = new LayoutItem(2131820619);
        Pair distancePair;
        // Only IMPERIAL and METRIC are handled; any other constant ends in
        // NoWhenBranchMatchedException, and a null format throws NullPointerException at the
        // switch.
        switch (distanceFormat) {
            case IMPERIAL:
                distancePair = new Pair<>(2131822272, 2131822273);
                break;
            case METRIC:
                distancePair = new Pair<>(2131822267, 2131822268);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The format-dependent pair always comes first, followed by four fixed pairs; the last of
        // these also appears in GoalDefaults.
        Pair[] arrpair = new Pair[]{distancePair, new Pair<>(2131822265, 2131822266), new Pair<>(2131822254, 2131822255), new Pair<>(2131822263, 2131821424), new Pair<>(2131821703, 2131821702)};
        settingEntries[1] = new ScheduleListItem(CoroutineUtils.listOf(arrpair));
        settingList.addAll(CoroutineUtils.listOf(settingEntries));
        this.settingItems = settingList;
    }
}
