/*
 * Date-dialog callback that writes the picked year, month and day into the filter picker's
 * selectedDate Calendar in place and notifies observers. It does nothing if no filter picker is
 * open or its Calendar is null.
 */
package timeline2;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import app.medicine.ui.ZenviLioViewModel;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TimelineDateUpdater extends Lambda
implements Function3 {
    public final TimelineFragmentPresenter presenter;

    public TimelineDateUpdater(TimelineFragmentPresenter timelineFragmentPresenter) {
        super(3);
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final Object invoke(Object year, Object month, Object day) {
        int selectedYear = ((Number) year).intValue();
        int selectedMonth = ((Number) month).intValue();
        int selectedDay = ((Number) day).intValue();
        ZenviLioViewModel filterPicker = this.presenter.filterPicker;
        if (filterPicker != null) {
            Calendar calendar = filterPicker.selectedDate.get();
            if (calendar != null) {
                // Only the date fields change; the hour and minute already in the Calendar stay as
                // they were.
                calendar.set(Calendar.YEAR, selectedYear);
                calendar.set(Calendar.MONTH, selectedMonth);
                calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                // An explicit notifyChange is required, since changing the held Calendar does not
                // signal observers.
                filterPicker.selectedDate.notifyChange();
            }
        }
        return Unit.INSTANCE;
    }
}
