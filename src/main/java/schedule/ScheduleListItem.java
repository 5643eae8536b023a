package schedule;

import androidx.databinding.l_2;

import gw.g_2;

import hw.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.list.ItemBase;

public final class ScheduleListItem extends ItemBase {
    public final l_2<TimeRangeItem> items;

    /**
     * Builds one TimeRangeItem per pair, in input order, with p as start and q as end. An empty
     * list gives empty items, and a null value inside a pair throws when it is unboxed.
     */
    public ScheduleListItem(List<g_2<Integer, Integer>> ranges) {
        super(2131558666, 0, 2, null);
        l_2 itemList = new l_2();
        List<g_2<Integer, Integer>> list = ranges;
        ArrayList arrayList = new ArrayList(o_2.E(list, 10));
        Iterator<g_2<Integer, Integer>> it = list.iterator();
        while (it.hasNext()) {
            g_2<Integer, Integer> range = it.next();
            arrayList.add(new TimeRangeItem(((Number) range.p).intValue(), ((Number) range.q).intValue()));
        }
        itemList.addAll(arrayList);
        this.items = itemList;
    }
}
