/*
 * Recycler item holding six optional bounds, a mutable child list and a current
 * BloodPressureLevel. createRanges builds a ScheduleListItem from two fixed pairs.
 */
package app.model8;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import schedule.ScheduleListItem;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RangeItem extends MVPRecyclerItem {
    /**
     * Any of the six bounds may be null, and nothing here checks their order.
     */
    public final Integer lowerBound;
    public final Integer upperBound;
    public final Integer warningLower;
    public final Integer warningUpper;
    public final Integer alertLower;
    public final Integer alertUpper;
    public final ObservableArrayList<MVPRecyclerItem> items;

    /**
     * Builds a new ScheduleListItem on each call from the same two fixed Integer pairs; the result
     * is not stored in items.
     */
    public final ScheduleListItem createRanges() {
        List<Pair<Integer, Integer>> ranges = CollectionsKt.listOf(new Pair<>(2131822245, 2131821704), new Pair<>(2131822262, 2131820702));
        return new ScheduleListItem(ranges);
    }

    public RangeItem(Integer lowerBound, Integer upperBound, Integer warningLower, Integer warningUpper, Integer alertLower, Integer alertUpper) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.warningLower = warningLower;
        this.warningUpper = warningUpper;
        this.alertLower = alertLower;
        this.alertUpper = alertUpper;
        this.items = new ObservableArrayList<>();
        this.rangeMode = BloodPressureCategoryItem.BloodPressureLevel.OPTIMAL;
    }

    /**
     * Starts at OPTIMAL and is public and mutable, so it can be changed after construction.
     */
    public BloodPressureCategoryItem.BloodPressureLevel rangeMode;

    @Override
    public final int getItemId() {
        return 35;
    }

    @Override
    public final int getLayoutId() {
        return 2131558827;
    }


}
