package mm;

import android.content.Context;

import app.settings.DateTimeFormatSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Formats dates and times in the user's format settings: the endian order and separator for
 * dates, 24-hour or AM/PM for times. Calendars are formatted in their own time zone; missing
 * settings fall back to DateTimeFormatSettings.DEFAULT.
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    /**
     * The date components of the endian order as placeholders, e.g. [DD, MM, YYYY] for LITTLE;
     * the caller joins them with the chosen separator for the settings dropdown.
     */
    public final java.util.List<String> format(DateTimeFormatSettings.EndianFormat endianFormat, Context context) {
        switch (endianFormat) {
            case MIDDLE:
                return java.util.Arrays.asList("MM", "DD", "YYYY");
            case BIG:
                return java.util.Arrays.asList("YYYY", "MM", "DD");
            default:
                return java.util.Arrays.asList("DD", "MM", "YYYY");
        }
    }

    public final String datePattern(DateTimeFormatSettings settings) {
        DateTimeFormatSettings format = settings != null ? settings : DateTimeFormatSettings.DEFAULT;
        String separator = format.separator.getValue();
        switch (format.endianFormat) {
            case MIDDLE:
                return "MM" + separator + "dd" + separator + "yyyy";
            case BIG:
                return "yyyy" + separator + "MM" + separator + "dd";
            default:
                return "dd" + separator + "MM" + separator + "yyyy";
        }
    }

    public final String timePattern(DateTimeFormatSettings settings) {
        DateTimeFormatSettings format = settings != null ? settings : DateTimeFormatSettings.DEFAULT;
        return format.timeFormat == DateTimeFormatSettings.TimeFormat.AM_PM ? "h:mm a" : "HH:mm";
    }

    private static String format(String pattern, Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    public final String formatDate(DateTimeFormatSettings settings, Calendar calendar) {
        return format(datePattern(settings), calendar);
    }

    public final String formatTime(DateTimeFormatSettings settings, Calendar calendar) {
        return format(timePattern(settings), calendar);
    }

    /** The date alone, as for a birthday. */
    public final String format(DateTimeFormatSettings settings, Calendar calendar) {
        return formatDate(settings, calendar);
    }

    /** The time of the calendar, as a chart's day range shows it (its hour to the hour's last minute). */
    public final String formatCalendar(DateTimeFormatSettings settings, Calendar calendar) {
        return formatTime(settings, calendar);
    }

    /** The date, followed by the time when withTime is set. */
    public final String format(Context context, DateTimeFormatSettings settings, Calendar calendar, boolean withTime) {
        String date = formatDate(settings, calendar);
        return withTime ? date + " " + formatTime(settings, calendar) : date;
    }

    /** An hour of the day as a 12-hour label: 0 gives "12 AM", 13 gives "1 PM". */
    public final String format(int hour) {
        return formatAmPmHour(hour);
    }

    public final String formatAmPmHour(int hour) {
        int hourOfDay = ((hour % 24) + 24) % 24;
        int twelveHour = hourOfDay % 12 == 0 ? 12 : hourOfDay % 12;
        return twelveHour + (hourOfDay < 12 ? " AM" : " PM");
    }
}
