/*
 * Recycler item holding the data for a day-time target summary: low, high and target values, the
 * unit text and the DayTimeModel entries. The rows list starts empty and nothing here fills it.
 */
package app.model8;

import androidx.databinding.ObservableArrayList;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.ArrayList;

public final class DayTimeSummaryItem extends MVPRecyclerItem {

    public final ObservableArrayList<MVPRecyclerItem> rows;

    public final float lowValue;

    public final float highValue;

    public final float targetValue;

    public final String units;

    public final ArrayList<DayTimeListItem.DayTimeModel> dayTimeItems;

    /**
     * Starts as OPTIMAL and, unlike the other fields, can be reassigned after construction.
     */
    public RangeIndicatorItem.RangeType rangeType;

    public DayTimeSummaryItem(
            float lowValue,
            float highValue,
            float targetValue,
            String units,
            ArrayList<DayTimeListItem.DayTimeModel> dayTimeItems) {
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.targetValue = targetValue;
        this.units = units;
        this.dayTimeItems = dayTimeItems;
        this.rows = new ObservableArrayList<>();
        this.rangeType = RangeIndicatorItem.RangeType.OPTIMAL;
    }

    @Override
    public final int getLayoutId() {
        return 2131558831;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

}
