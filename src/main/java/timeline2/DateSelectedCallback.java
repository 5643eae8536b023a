/*
 * Three-argument date-dialog callback that copies the picked year, month and day into the
 * presenter's current date-time picker item, if one is open, and returns Unit.
 */
package timeline2;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import app.model8.DatePickerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedCallback extends Lambda implements Function3 {
    public final TimelineFragmentPresenter presenter;

    public DateSelectedCallback(TimelineFragmentPresenter timelineFragmentPresenter) {
        super(3);
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final Object invoke(Object year, Object month, Object day) {
        // Arguments arrive as boxed Numbers, and other types throw ClassCastException.
        int selectedYear = ((Number) year).intValue();
        int selectedMonth = ((Number) month).intValue();
        int selectedDay = ((Number) day).intValue();
        // The picker is read at call time, so after dismiss clears it the pick is dropped.
        DatePickerItem dateTimePicker = this.presenter.dateTimePicker;
        if (dateTimePicker != null) {
            dateTimePicker.setDate(selectedYear, selectedMonth, selectedDay);
        }
        return Unit.INSTANCE;
    }
}
