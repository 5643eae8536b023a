package app.hourformat;

import java.util.Locale;

/**
 * Labels of the hour dropdowns in the 24-hour time format (the AM/PM labels come from
 * mm.DateFormatter.format(int)).
 */
public final class HourFormatter {
    private HourFormatter() {
    }

    /** An hour of the day as "HH:00", for example 7 as "07:00" and 19 as "19:00". */
    public static String format(int hour) {
        return String.format(Locale.getDefault(), "%02d:00", ((hour % 24) + 24) % 24);
    }
}
