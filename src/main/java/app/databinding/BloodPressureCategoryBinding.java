/*
 * Abstract binding holder for a blood-pressure category row. A subclass passes in the root view
 * plus two image views and four text views, which are kept as final fields, and the bound
 * BloodPressureCategoryItem is stored in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model8.BloodPressureCategoryItem;

public abstract class BloodPressureCategoryBinding extends ViewDataBinding {

    // variables
    public BloodPressureCategoryItem mViewModel;
    // views
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView unitText;

	public BloodPressureCategoryBinding(
	        Object _bindingCcBase,
            View _rootCcBase,
	        ImageView startIconCcBase,
	        ImageView endIconCcBase,
	        TextView titleTextCcBase,
	        TextView subtitleTextCcBase,
	        TextView valueTextCcBase,
	        TextView unitTextCcBase
    ) {
        // The last argument tells ViewDataBinding how many observable fields to track, here one.
        super(_bindingCcBase, _rootCcBase, 1);
        this.startIcon = startIconCcBase;
        this.endIcon = endIconCcBase;
        this.titleText = titleTextCcBase;
        this.subtitleText = subtitleTextCcBase;
        this.valueText = valueTextCcBase;
        this.unitText = unitTextCcBase;
	}
}
