/*
 * Receives the time chosen in a time picker dialog and writes it into one of two targets on a
 * timeline presenter, chosen by the kind fixed at construction. Kind 0 edits the hour and minute
 * of the filter picker's selected calendar in place; any other kind forwards both values to the
 * date-time picker item. Either target may be absent, and then the selection is dropped without
 * effect.
 */
package timeline2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import app.medicine.ui.ZenviLioViewModel;
import app.model8.DatePickerItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final TimelineFragmentPresenter presenter;

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.kind) {
            case 0:
                TimelineFragmentPresenter timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                ZenviLioViewModel zenviLioViewModel = timelineFragmentPresenter.filterPicker;
                if (zenviLioViewModel != null) {
                    Calendar calendar = (Calendar) zenviLioViewModel.selectedDate.get();
                    if (calendar != null) {
                        // hourOfDay arrives in the 24-hour range 0–23.
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        // Seconds and milliseconds keep whatever the calendar already held.
                        calendar.set(Calendar.MINUTE, minute);
                        // Mutating the Calendar in place raises no change event by itself, so
                        // observers of selectedDate are told explicitly.
                        zenviLioViewModel.selectedDate.notifyChange();
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0, not just 1, lands here.
            default:
                TimelineFragmentPresenter timelineFragmentPresenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter2, "this$0");
                DatePickerItem datePickerItem = timelineFragmentPresenter2.dateTimePicker;
                if (datePickerItem != null) {
                    datePickerItem.setTime(hourOfDay, minute);
                    return;
                }
                return;
        }
    }

    public TimeSetListener(TimelineFragmentPresenter timelineFragmentPresenter, int kind) {
        this.kind = kind;
        this.presenter = timelineFragmentPresenter;
    }
}
