/*
 * Builds the weight goal screen as an observable list: a header row, six weight range rows from
 * fixed resource id pairs, then the shared rows from GoalDefaults. Unlike the heart rate version
 * it holds no state, so every call gives the same layout.
 */
package app.goal.items;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;
import app.model.list.ListItemBase;
import app.protocol.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeightGoalItems
extends AbstractGoalItems {
    @Override
    public final ObservableArrayList<MVPRecyclerItem> createItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ObservableArrayList<MVPRecyclerItem> items = new ObservableArrayList<MVPRecyclerItem>();
        ArrayList<ItemBase> arrayList = new ArrayList<ItemBase>();
        arrayList.add(new ListItemBase(ListItemBase.ListItemType.WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM, 2131820618, null, null, null, null, null, 252));
        // Pair order is display order; the first value becomes the min and the second the max of
        // each WeightRangeItem.
        List pairs = CoroutineUtils.listOf(new Pair[]{new Pair<>(2131821368, 2131820616), new Pair<>(2131821367, 2131820615), new Pair<>(2131821372, 2131820614), new Pair<>(2131821370, 2131820612), new Pair<>(2131821375, 2131820617), new Pair<>(2131821371, 2131820613)});
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            arrayList.add(new WeightRangeItem(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue()));
        }
        // Defaults come after the weight ranges, so the list ends with the shared header and its
        // five range rows.
        arrayList.addAll(GoalDefaults.defaultItems());
        items.addAll(arrayList);
        return items;
    }
}
