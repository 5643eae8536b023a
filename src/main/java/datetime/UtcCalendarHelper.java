package datetime;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * The steps of the "UTC calendar holding the local wall-clock time" set-up that the callers repeat:
 * the calendar is put into the time zone with the given id, then the local date and time fields
 * are copied into it.
 */
public final class UtcCalendarHelper {
    private UtcCalendarHelper() {
    }

    public static void applyUtcTimeZone(String timeZoneId, String timeZoneMessage, Calendar calendar, Calendar nowInLocalTime,
            String nowMessage, Calendar target, Calendar source) {
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        Intrinsics.checkNotNullExpressionValue(timeZone, timeZoneMessage);
        calendar.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, nowMessage);
        copyDate(target, source);
    }

    /** Copies the local date and time fields (year to second) of source into calendar. */
    public static void copyDate(Calendar calendar, Calendar source) {
        for (int field : new int[]{Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND}) {
            calendar.set(field, source.get(field));
        }
    }

    /** The local wall-clock time read as if it were UTC, in milliseconds. */
    public static long currentUtcMillis() {
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar inUtc = Calendar.getInstance();
        applyUtcTimeZone("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", inUtc, nowInLocalTime, "nowInLocalTime", inUtc, nowInLocalTime);
        return inUtc.getTimeInMillis();
    }

    public static long millisToSeconds(long millis) {
        return java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /** The local wall-clock time read as if it were UTC, in whole seconds. */
    public static long currentUtcSeconds() {
        return java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(currentUtcMillis());
    }
}
