/*
 * Builds the shared tail that every goal screen appends: one header row followed by five range
 * rows, each made from a pair of resource ids.
 */
package app.goal.items;

import app.model.list.ItemBase;
import app.model.list.ListItemBase;
import app.protocol.CoroutineUtils;

import kotlin.Pair;


import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class GoalDefaults {
    /**
     * Returns a new list on each call, so a caller can append to it without changing what the
     * other screens get.
     */
    public static final ArrayList<ItemBase> defaultItems() {
        ArrayList<ItemBase> arrayList = new ArrayList<ItemBase>();
        arrayList.add(new ListItemBase(ListItemBase.ListItemType.WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM, 2131820545, null, null, null, null, null, 252));
        Iterable pairs = CoroutineUtils.listOf(new Pair[]{new Pair<>(2131822262, 2131822244), new Pair<>(2131821699, 2131821701), new Pair<>(2131821557, 2131821559), new Pair<>(2131821426, 2131821424), new Pair<>(2131821703, 2131821702)});
        // Capacity is the pair count, five here; Kotlin's collectionSizeOrDefault falls back to 10
        // only when the iterable is not a Collection.
        ArrayList<GoalRangeItem> rangeItems = new ArrayList<GoalRangeItem>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            // The first value of each pair becomes the row's min and the second its max, kept in
            // list order.
            rangeItems.add(new GoalRangeItem(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue()));
        }
        arrayList.addAll(rangeItems);
        return arrayList;
    }
}
