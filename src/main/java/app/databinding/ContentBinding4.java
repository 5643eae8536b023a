/*
 * Abstract binding base for a week-day item view bound to an AlarmViewModel.WeekDayItem, with
 * three observable slots reserved.
 */
package app.databinding;

import alarm.AlarmViewModel;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * A checkable week-day item.
 */
public abstract class ContentBinding4 extends ViewDataBinding {
    public AlarmViewModel.WeekDayItem viewModel;

    protected ContentBinding4(Object bindingComponent, View root) {
        super(bindingComponent, root, 3);
    }
}
