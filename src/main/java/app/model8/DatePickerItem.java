/*
 * Form item for picking a date and a time, kept as two separate UTC calendars in observable
 * fields. setDate and setTime change the held calendar in place and call notifyChange so bound
 * views refresh. Both then rerun updateEnabled, which recomputes the enabled flag from both
 * values. The flag starts false, and in this class only updateEnabled changes it. The listener and
 * format settings are only stored for the bound layout or callers to use.
 */
package app.model8;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.convert.CharacterConverter;
import datetime.UtcCalendarHelper;
import app.model.list.ItemBase;
import app.settings.DateTimeFormatSettings;
import app.settings2.DateTimeUtilsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DatePickerItem extends ItemBase {

    public final String label;

    public final DatePickerItem.DatePickerListener listener;

    public final DateTimeFormatSettings settings;

    /**
     * Taken once at construction and never refreshed, unlike the current time that updateEnabled
     * reads on each call.
     */
    public final Calendar utcNow;

    public final ObservableField<Calendar> date;

    public final ObservableField<Calendar> time;

    public final ObservableBoolean enabled;

    public final ObservableField<String> comment;

    // True only when the chosen date is today (UTC) and the chosen time lies in a future minute.
    public final void updateEnabled() {
        Calendar dateValue = this.date.get();
        // A cleared date falls back to a UTC-zoned calendar built with UtcCalendarHelper.copyDate
        // from the local current time.
        if (dateValue == null) {
            Calendar localNow = Calendar.getInstance();
            dateValue = Calendar.getInstance();
            dateValue.setTimeZone(TimeZone.getTimeZone("UTC"));
            UtcCalendarHelper.copyDate(dateValue, localNow);
        }

        Calendar nowInLocalTime = Calendar.getInstance();
        // Built the same way as the fallback above, so the day comparison is made between two
        // UTC-zoned calendars.
        Calendar utcToday = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        utcToday.setTimeZone(timeZone);
        UtcCalendarHelper.copyDate(utcToday, nowInLocalTime);
        boolean isToday = DateTimeUtilsKt.isSameDay(dateValue, utcToday);
        boolean futureTime = true;
        if (isToday) {
            Calendar timeValue = this.time.get();
            // A missing time also leaves the item disabled, even on today's date.
            if (!(timeValue != null && DateTimeUtilsKt.isFutureMinute(timeValue))) {
                futureTime = false;
            }
        } else {
            futureTime = false;
        }

        this.enabled.set(futureTime);
    }

    public final void setDate(int year, int month, int day) {
        Calendar calendar = this.date.get();
        if (calendar != null) {
            calendar.set(Calendar.YEAR, year);
            // Calendar.MONTH is zero-based, so month 0 is January.
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            // The calendar is mutated in place, so set() with the same object would not notify;
            // notifyChange is what refreshes bound views.
            this.date.notifyChange();
        }

        // Runs even when the date field is null, so the flag then reflects the fallback date.
        this.updateEnabled();
    }

    public final void setTime(int hour, int minute) {
        Calendar calendar = this.time.get();
        if (calendar != null) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            this.time.notifyChange();
        }

        this.updateEnabled();
    }

    public DatePickerItem(
            String label,
            DatePickerItem.DatePickerListener listener,
            DateTimeFormatSettings settings) {
        super(2131558608, 0, 2, null);
        this.label = label;
        this.listener = listener;
        this.settings = settings;
        CharacterConverter calendarHelper = CharacterConverter.CALENDAR_HELPER;
        this.utcNow = calendarHelper.nowInUtc();
        this.date = new ObservableField<>(calendarHelper.nowInUtc());
        this.time = new ObservableField<>(calendarHelper.nowInUtc());
        this.enabled = new ObservableBoolean(false);
        this.comment = new ObservableField<>();
    }

    /**
     * Callbacks for the host to implement; this class only stores the listener and calls none of
     * them.
     */
    public interface DatePickerListener {
        void onDateChanged(Calendar date);
        void onEntry(String time, String date, Date dateTime);
        void onTimeChanged(Calendar time);
        void dismiss();
    }
}
