/*
 * Applies a time chosen in the picker opened by onTimeSelected to the presenter's editor and date
 * row. The editor's end time gets the new hour and minute and is marked as having a time. Then the
 * date row's end date is set the same way, starting from its selected date when the end date is
 * empty. Finally, the row's dirty flag follows isFutureMinute for the new end, the same test
 * saveMeasurement uses to refuse a save.
 */
package app.medication;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.activityentry.DateViewModel;
import app.activityentry.MeasurementEditViewModel;
import app.settings2.DateTimeUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class MeasurementTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final MeasurementEditPresenter presenter;

    public MeasurementTimeListener(MeasurementEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        MeasurementEditPresenter measurementEditPresenter = presenter;
        Intrinsics.checkNotNullParameter(measurementEditPresenter, "this$0");
        MeasurementEditViewModel measurementEditViewModel = measurementEditPresenter.calendarItem;
        if (measurementEditViewModel != null) {
            measurementEditViewModel.hasTime = true;
            Calendar calendar = measurementEditViewModel.endTime;
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            // The save button and editor state are refreshed only after the calendar holds the new
            // hour and minute.
            measurementEditViewModel.checkSaveButtonVisibility();
            measurementEditViewModel.onStart();
        }
        DateViewModel dateViewModel = measurementEditPresenter.dateTimeItem;
        if (dateViewModel != null) {
            if (dateViewModel.endDate.get() == null) {
                // An empty end date starts from the selected date, so the picked time lands on
                // that day.
                dateViewModel.endDate.set(dateViewModel.selectedDate);
            }
            Calendar calendar2 = dateViewModel.endDate.get();
            if (calendar2 != null) {
                calendar2.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar2.set(Calendar.MINUTE, minute);
                // The calendar was changed in place, so its observers are notified explicitly.
                dateViewModel.endDate.notifyChange();
            }
            // The dirty flag is updated only when a start date exists. It is then true exactly
            // when isFutureMinute reports the new end time.
            if (dateViewModel.startDate.get() != null) {
                Calendar calendar4 = dateViewModel.endDate.get();
                dateViewModel.setDirty(calendar4 != null ? DateTimeUtilsKt.isFutureMinute(calendar4) : false);
            }
        }
    }
}
