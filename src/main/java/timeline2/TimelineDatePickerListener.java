/*
 * Routes events from the timeline's date-time picker item through the presenter. A date tap opens
 * a date dialog whose result goes back into the picker item, and a time tap opens a 24-hour
 * TimePickerDialog. Saving a note queues a background sync, then closes the sheet, reloads entries
 * and shows progress. Dismiss closes the sheet and drops the picker reference.
 */
package timeline2;

import android.app.TimePickerDialog;
import android.content.Context;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import app.ble2.BleUtilsKt;
import app.bloodpressure4.DatePickerDialogData;
import app.model.radio.DataSyncTask;
import app.model8.DatePickerItem;
import app.response.CommentData;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;

public final class TimelineDatePickerListener implements DatePickerItem.DatePickerListener {
    public final TimelineFragmentPresenter presenter;

    public TimelineDatePickerListener(TimelineFragmentPresenter timelineFragmentPresenter) {
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final void onDateChanged(Calendar calendar) {
        TimelineFragmentPresenter.TimelineView view = this.presenter.view;
        if (view != null) {
            // With no calendar, a UTC Calendar is built and copyDate fills it from the local
            // current time, so the dialog still opens on a date.
            if (calendar == null) {
                Calendar nowInLocalTime = Calendar.getInstance();
                calendar = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                calendar.setTimeZone(timeZone);
                Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                BleUtilsKt.copyDate(calendar, nowInLocalTime);
            }
            long l = calendar.getTimeInMillis();
            TimelineFragmentPresenter timelineFragmentPresenter = this.presenter;
            DateTimeFormatSettings formatSettings = timelineFragmentPresenter.formatSettings;
            // formatSettings must be set before any date tap; otherwise the tap throws an
            // uninitialized-property exception instead of opening the dialog.
            if (formatSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
                throw null;
            }
            // DateSelectedCallback writes the dialog's year, month and day into the presenter's
            // current picker item.
            view.showTimePicker(new DatePickerDialogData(l, formatSettings), new DateSelectedCallback(timelineFragmentPresenter));
        }
    }

    @Override
    public final void onEntry(String noteId, String text, Date date) {
        Intrinsics.checkNotNullParameter(text, "text");
        TimelineFragmentPresenter timelineFragmentPresenter = this.presenter;
        // Only text is checked explicitly; a null date throws NullPointerException at getTime. The
        // entry time, converted by millisToSeconds, becomes the comment id as a decimal string,
        // and the sync info records currentUtcSeconds.
        CommentData commentData = new CommentData(String.valueOf(BleUtilsKt.millisToSeconds(date.getTime())), text,
                new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1));
        Objects.requireNonNull(timelineFragmentPresenter);
        timelineFragmentPresenter.doInBackground(3000, new DataSyncTask(noteId, timelineFragmentPresenter, commentData, 1))
                .addOnSuccess(new TimelineSuccessHandler(timelineFragmentPresenter, 2))
                .addOnError(new TimelineErrorHandler(timelineFragmentPresenter, 2))
                .execute();
        // The sheet closes and entries reload at once, without waiting for the sync result, and
        // progress is shown while the task runs.
        this.presenter.hideBottomSheet();
        this.presenter.loadEntries(null);
        TimelineFragmentPresenter.TimelineView view = this.presenter.view;
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public final void onTimeChanged(Calendar calendar) {
        // Same fallback as onDateChanged: a null calendar becomes today in a UTC calendar.
        if (calendar == null) {
            Calendar nowInLocalTime = Calendar.getInstance();
            calendar = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
            calendar.setTimeZone(timeZone);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            BleUtilsKt.copyDate(calendar, nowInLocalTime);
        }
        Context context = this.presenter.getContext();
        if (context != null) {
            // The dialog opens on the calendar's hour and minute in 24-hour mode; a null context
            // skips it without notice.
            new TimePickerDialog(context, 2131886779, new TimeSetListener(this.presenter, 1), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }
    }

    @Override
    public final void dismiss() {
        this.presenter.hideBottomSheet();
        // Clearing dateTimePicker turns any later pick from an open date dialog into a no-op,
        // because DateSelectedCallback checks it for null.
        this.presenter.dateTimePicker = null;
    }
}
