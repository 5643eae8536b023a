/*
 * Holds the views of the blood pressure goal sheet for subclasses to bind: start and end icons,
 * title and subtitle, and the systole and diastole range texts. One observable slot is reserved,
 * and the BloodPressureCategoryItem in viewModel starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.model8.BloodPressureCategoryItem;

/**
 * The blood pressure goal sheet: two icons and the range texts, bound from a BloodPressureCategoryItem.
 */
public abstract class SummaryBinding2 extends ViewDataBinding {
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextView diastoleRangeView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView systoleRangeView;
    /**
     * Left null by the constructor until an item is bound.
     */
    public BloodPressureCategoryItem viewModel;

    protected SummaryBinding2(Object bindingComponent, View root, ImageView startIcon, ImageView endIcon, TextView diastoleRangeView, TextView subtitleView, TextView titleView, TextView systoleRangeView) {
        super(bindingComponent, root, 1);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.diastoleRangeView = diastoleRangeView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.systoleRangeView = systoleRangeView;
    }
}
