/*
 * Sets zeroCalendar's time zone from id, null-checks uriCalendar, and copies a date through
 * UtcCalendarHelper; a failed check throws using the given message.
 */
package app.billing;

import datetime.UtcCalendarHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtil {

    public static void configureCalendars(String id, String timeZoneMessage, Calendar zeroCalendar, Calendar uriCalendar, String calendarMessage, Calendar zeroDate, Calendar dateCalendar) {
        // getTimeZone falls back to GMT for an unknown id instead of returning null.
        TimeZone zeroTimeZone = TimeZone.getTimeZone(id);
        Intrinsics.checkNotNullExpressionValue(zeroTimeZone, timeZoneMessage);

        zeroCalendar.setTimeZone(zeroTimeZone);
        Intrinsics.checkNotNullExpressionValue(uriCalendar, calendarMessage);
        UtcCalendarHelper.copyDate(zeroDate, dateCalendar);
    }
}
