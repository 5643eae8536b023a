/*
 * Recycler row for one DayTimeModel, with its display text built once at construction.
 */
package app.model8;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class DayTimeValueItem extends MVPRecyclerItem {

    public final DayTimeListItem.DayTimeModel dayTimeModel;

    public final String valueText;

    public DayTimeValueItem(
            DayTimeListItem.DayTimeModel dayTimeModel,
            String units) {
        this.dayTimeModel = dayTimeModel;
        Float targetValue = dayTimeModel.targetValue;
        // The float is printed, then the unit. A target of 5.5 with units "mmol/L" gives "5.5
        // mmol/L", 6 gives "6.0 mmol/L", and a null target leaves the text null.
        this.valueText = targetValue != null ? targetValue.floatValue() + " " + units : null;
    }

    @Override
    public final int getLayoutId() {
        return 2131558829;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

}
