package app.export;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

import app.settings.DateTimeFormatSettings;

/**
 * The parts of the day the blood pressure statistics of an export are grouped by (MultiTaskOperation:
 * one ReportSection per period, in this order). Each period runs from its start to its end time of
 * the day, both included to the minute. The split into four six-hour periods is this export's own.
 */
public enum TimePeriod implements ReportGroup {
    NIGHT(0, 0, 5, 59),
    MORNING(6, 0, 11, 59),
    AFTERNOON(12, 0, 17, 59),
    EVENING(18, 0, 23, 59);

    private final int startHour;
    private final int startMinute;
    private final int endHour;
    private final int endMinute;

    TimePeriod(int startHour, int startMinute, int endHour, int endMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    /** Today at the period's start time. */
    public final Calendar createStartCalendar() {
        return at(startHour, startMinute);
    }

    /** Today at the period's end time. */
    public final Calendar createEndCalendar() {
        return at(endHour, endMinute);
    }

    /** The period as "start - end", in the user's 12- or 24-hour time format. */
    public final String provideTimeRangeTitle(Context context, DateTimeFormatSettings formatSettings) {
        boolean amPm = formatSettings != null && formatSettings.timeFormat == DateTimeFormatSettings.TimeFormat.AM_PM;
        return format(startHour, startMinute, amPm) + " - " + format(endHour, endMinute, amPm);
    }

    private static Calendar at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static String format(int hour, int minute, boolean amPm) {
        if (!amPm) {
            return String.format(Locale.ROOT, "%02d:%02d", hour, minute);
        }
        int hour12 = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.ROOT, "%d:%02d %s", hour12, minute, hour < 12 ? "AM" : "PM");
    }
}
