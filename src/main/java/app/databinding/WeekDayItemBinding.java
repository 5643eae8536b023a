/*
 * Abstract binding for a week-day item of the alarm view model, kept in mViewModel; the base
 * tracks three observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import alarm.AlarmViewModel;

public abstract class WeekDayItemBinding extends ViewDataBinding {

    // variables
    public AlarmViewModel.WeekDayItem mViewModel;

	public WeekDayItemBinding(
	        Object _bindingCcBase,
            View _rootCcBase
    ) {
        super(_bindingCcBase, _rootCcBase, 3);
	}
}
