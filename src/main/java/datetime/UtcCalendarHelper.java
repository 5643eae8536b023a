package datetime;

import app.ble2.BleUtilsKt;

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
        BleUtilsKt.copyDate(target, source);
    }
}
