/*
 * Handles actions from ZenviLioViewModel on the timeline. A time tap opens a 24-hour
 * TimePickerDialog at the tapped time's hour and minute. A date tap opens a date dialog whose pick
 * TimelineDateUpdater writes into the filter picker's selected date. Save queues a background
 * medication update that is handled by TimelineSuccessCallback type 0, while add-medicine only
 * hides progress and dismiss hides the bottom sheet.
 */
package timeline2;

import android.app.TimePickerDialog;
import android.content.Context;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

import app.ble2.BleUtilsKt;
import app.bloodpressure4.DatePickerDialogData;
import app.ralviro.PresenterBackgroundTask;
import app.medicine.ui.ZenviLioViewModel;
import app.settings.DateTimeFormatSettings;
import medication.MedicationData;

public final class TimelineTimeListener implements ZenviLioViewModel.ZenviLioActions {
    public final TimelineFragmentPresenter presenter;

    public TimelineTimeListener(TimelineFragmentPresenter timelineFragmentPresenter) {
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final void onAddMedicine() {
        TimelineFragmentPresenter.TimelineView timelineView = this.presenter.view;
        if (timelineView != null) {
            timelineView.hideProgress();
        }
    }

    @Override
    public final void onTimeClicked(long timeInMillis) {
        TimelineFragmentPresenter timelineFragmentPresenter = this.presenter;
        Objects.requireNonNull(timelineFragmentPresenter);
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        calendar2.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(calendar, "nowInLocalTime");
        BleUtilsKt.copyDate(calendar2, calendar);
        // setTimeInMillis replaces the instant just copied in, so the dialog shows the tapped time
        // read in UTC; for example, 3,600,000 ms gives hour 1, minute 0.
        calendar2.setTimeInMillis(timeInMillis);
        Context context = timelineFragmentPresenter.getContext();
        // A missing context throws here, whereas onTimeChanged in TimelineDatePickerListener skips
        // the dialog.
        Intrinsics.checkNotNull(context);
        TimeSetListener timeSetListener = new TimeSetListener(timelineFragmentPresenter, 0);
        int hour = calendar2.get(Calendar.HOUR_OF_DAY);
        int minute = calendar2.get(Calendar.MINUTE);
        new TimePickerDialog(context, 2131886779, timeSetListener, hour, minute, true).show();
    }

    @Override
    public final void onSave(String oldMedicationId, MedicationData medicationData) {
        Intrinsics.checkNotNullParameter(oldMedicationId, "oldMedicationId");
        TimelineFragmentPresenter timelineFragmentPresenter = this.presenter;
        Objects.requireNonNull(timelineFragmentPresenter);
        // On success, type 0 notifies the view, hides the sheet, reloads entries and hides the
        // filter menu; failures go to TimelineRefreshErrorHandler.
        timelineFragmentPresenter.doInBackground(3002, new PresenterBackgroundTask(medicationData, oldMedicationId, timelineFragmentPresenter, 3))
                .addOnSuccess(new TimelineSuccessCallback(timelineFragmentPresenter, 0))
                .addOnError(new TimelineRefreshErrorHandler(timelineFragmentPresenter, 0)).execute();
    }

    @Override
    public final void onDateClicked(long timeInMillis) {
        TimelineFragmentPresenter timelineFragmentPresenter = this.presenter;
        TimelineFragmentPresenter.TimelineView timelineView = timelineFragmentPresenter.view;
        if (timelineView != null) {
            DateTimeFormatSettings dateTimeFormatSettings = timelineFragmentPresenter.formatSettings;
            // formatSettings must already be set; otherwise the tap throws instead of opening the
            // dialog.
            if (dateTimeFormatSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
                throw null;
            }
            timelineView.showTimePicker(new DatePickerDialogData(timeInMillis, dateTimeFormatSettings), new TimelineDateUpdater(timelineFragmentPresenter));
        }
    }

    @Override
    public final void dismiss() {
        // Unlike the date-picker listener's dismiss, this leaves presenter.dateTimePicker
        // untouched.
        this.presenter.hideBottomSheet();
    }
}
