/*
 * List item that turns (start, end) integer pairs into TimeRangeItem rows, in input order, held in
 * an observable list for data binding. An empty input gives an empty list.
 */
package schedule;

import androidx.databinding.ObservableArrayList;

import kotlin.Pair;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.list.ItemBase;
import kotlin.collections.CollectionsKt;

public final class ScheduleListItem extends ItemBase {
    public final ObservableArrayList<TimeRangeItem> items;

    public ScheduleListItem(List<Pair<Integer, Integer>> ranges) {
        super(2131558666, 0, 2, null);
        ObservableArrayList itemList = new ObservableArrayList();
        List<Pair<Integer, Integer>> list = ranges;
        // The input is a List, so the capacity is its size rather than the fallback of 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Pair<Integer, Integer>> it = list.iterator();
        while (it.hasNext()) {
            Pair<Integer, Integer> range = it.next();
            // Both pair values are unboxed through Number, so a null start or end throws.
            arrayList.add(new TimeRangeItem(((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue()));
        }
        itemList.addAll(arrayList);
        this.items = itemList;
    }
}
