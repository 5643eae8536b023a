/*
 * Builds the weekday selector items for an alarm and keeps each item's group flag in step with how
 * many days are selected. The constructor walks every WeekDay value in enum order. It labels each
 * day from a string resource and marks it selected when the given list contains that day. Each
 * item's click action is its own CheckedByGroupAction, which rescans the selected state of all
 * items whenever it runs.
 */
package app.model.list;

import android.content.Context;

import alarm2.WeekDay;

import app.resourcemap.WeekdayResources;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AlarmWeekdayList extends SelectableItemsModel {

    public final class CheckedByGroupAction extends Lambda<Unit> implements Function0<Unit> {
        CheckedByGroupAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            Pair pair;
            // Collects the currently selected items; the scan runs over the outer model's list, so
            // any item's action sees every item's state at the moment it runs.
            ArrayList arrayList = new ArrayList();
            for (Object obj : AlarmWeekdayList.this.items) {
                if (((SelectableItem) obj).selected.get()) {
                    arrayList.add(obj);
                }
            }
            // With at most one selected day only the selected items lose the group flag, otherwise all items get it.
            if (!(arrayList.size() > 1)) {
                // Example: with only Monday selected, Monday's flag is cleared and the others keep
                // theirs; with none selected nothing changes; with Monday and Wednesday selected,
                // every item gets the flag set.
                pair = new Pair<>(arrayList, Boolean.FALSE);
            } else {
                pair = new Pair<>(AlarmWeekdayList.this.items, Boolean.TRUE);
            }
            Iterable iterable = (List) pair.getFirst();
            boolean booleanValue = (Boolean) pair.getSecond();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                ((SelectableItem) iterator.next()).checkedByGroup.set(booleanValue);
            }
            return Unit.INSTANCE;
        }
    }

    public AlarmWeekdayList(Context context, List<? extends WeekDay> list) {
        super();
        WeekDay[] values = WeekDay.values();
        ArrayList weekdayItems = new ArrayList(values.length);
        for (WeekDay weekDay : values) {
            String weekdayName = context.getString(WeekdayResources.getWeekdayNameRes(weekDay));
            // Each item owns a separate action instance, all bound to this model.
            weekdayItems.add(new SelectableItem(weekdayName, list.contains(weekDay), new CheckedByGroupAction()));
        }
        this.items.addAll(weekdayItems);
    }
}
