package app.gesture;

import android.content.Context;

import app.di.DurationUtils;
import app.settings.DateTimeFormatSettings;

import java.util.Calendar;

import mm.DateFormatter;

/**
 * Text of a moment (in the device's time zone) and of a duration, in the user's date and time format.
 */
public final class TimeTextFormatter {

    private TimeTextFormatter() {
    }

    /** The date of the moment, in the user's date format. */
    public static String formatDate(DateTimeFormatSettings settings, long timeMillis) {
        return DateFormatter.INSTANCE.formatDate(settings, calendarAt(timeMillis));
    }

    /** The time of day of the moment, in the user's 12 or 24 hour format. */
    public static String formatTime(DateTimeFormatSettings settings, long timeMillis) {
        return DateFormatter.INSTANCE.formatTime(settings, calendarAt(timeMillis));
    }

    /** A duration in minutes as hours and minutes (only minutes below one hour). */
    public static String formatMinutes(Context context, int minutes) {
        return DurationUtils.formatDuration(context, minutes / 60, minutes % 60);
    }

    private static Calendar calendarAt(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }
}
