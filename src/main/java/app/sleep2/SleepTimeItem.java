/*
 * Builds two item lists once, at construction. primaryItems holds a goal-reached and a
 * goal-not-reached entry, each labelled against the goal, and a priority chosen from actual versus
 * goal is handed with them to highlightFirstMatch. secondaryItems holds a layout item and a
 * schedule list. formatDuration renders a minute count for the labels.
 */
package app.sleep2;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.ble.BleHelper;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;

import app.settings.Priority;
import app.mapper.AppUtils;
import app.protocol.CoroutineUtils;
import app.ui.item.HighlightableItem;
import app.ui.item.LayoutItem;
import schedule.ScheduleListItem;

import kotlin.Pair;

import java.util.List;

public final class SleepTimeItem extends ItemBase {

    public final ObservableArrayList<MVPRecyclerItem> primaryItems;
    public final ObservableArrayList<MVPRecyclerItem> secondaryItems;

    public SleepTimeItem(int actualInMinutes, int goalInMinutes) {
        super(2131558762, 0, 2, null);

        ObservableArrayList primaryArrayList = new ObservableArrayList();
        Priority primaryArrayListBaseArray;
        // Meeting the goal exactly counts as reached. For example, 480 actual against a 480 goal
        // gives NORMAL, while 470 gives HIGH.
        if (actualInMinutes >= goalInMinutes) {
            primaryArrayListBaseArray = Priority.NORMAL;
        } else {
            primaryArrayListBaseArray = Priority.HIGH;
        }

        // Each entry carries its own priority, one of the two values above. Its label functions
        // format the goal only when they are given a Context.
        HighlightableItem normalMatchingItem = new HighlightableItem(GoalReachedLabel.INSTANCE,
                null,
                new AtLeastLabel(this, goalInMinutes),
                null,
                new HighlightableItem.HighlightState(Priority.NORMAL),
                10);

        HighlightableItem minOrMaxMatchingItem = new HighlightableItem(GoalNotReachedLabel.INSTANCE,
                null,
                new LessThanLabel(this, goalInMinutes),
                null,
                new HighlightableItem.HighlightState(Priority.HIGH),
                10);

        List list = CoroutineUtils.listOf(normalMatchingItem, minOrMaxMatchingItem);

        AppUtils.highlightFirstMatch(list, primaryArrayListBaseArray);

        primaryArrayList.addAll(list);

        this.primaryItems = primaryArrayList;



        ObservableArrayList secondaryArrayList = new ObservableArrayList();
        // The first ids of the two pairs are the same hour and minute unit resources that
        // formatDuration appends.
        List secondaryList = CoroutineUtils.listOf(new LayoutItem(2131822082),
                (new ScheduleListItem(CoroutineUtils.listOf(
                        new Pair<>(2131821426, 2131821424),
                        new Pair<>(2131821703, 2131821702)
                )))
        );
        secondaryArrayList.addAll(secondaryList);
        this.secondaryItems = secondaryArrayList;
    }

    /**
     * Splits the minutes into hours and a remainder, and drops the hours part when hours is not
     * positive. For example, a split of 0 and 45 yields only 45, a space and the minute unit.
     */
    public static final String formatDuration(SleepTimeItem sleepTimeItem, int minutes, Context context) {
        Pair hoursAndMinutes = BleHelper.INSTANCE.splitHoursAndMinutes(minutes);
        int hours = ((Number) hoursAndMinutes.getFirst()).intValue();
        int remainingMinutes = ((Number) hoursAndMinutes.getSecond()).intValue();
        String hoursShort = context.getString(2131821426);
        String minutesShort = context.getString(2131821703);
        return (hours > 0 ? hours + " " + hoursShort + " " : "") + remainingMinutes + " " + minutesShort;
    }
}
