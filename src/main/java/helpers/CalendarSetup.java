package helpers;

import app.ble2.BleUtilsKt;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper that the compiler (R8 outlining) made from repeated code; no library stands behind it. Written from
 * its callers, who repeat it inline elsewhere: a calendar in the given zone, set to the local date and time now.
 */
public final class CalendarSetup {

    private CalendarSetup() {
    }

    /**
     * Sets calendar's zone to zoneId (zoneMessage names the zone for the null check) and copies localNow's date and
     * time into target (nowMessage names localNow for its null check).
     */
    public static void initUtcCalendar(String zoneId, String zoneMessage, Calendar calendar, Calendar zoneNow,
                                       String nowMessage, Calendar target, Calendar localNow) {
        TimeZone timeZone = TimeZone.getTimeZone(zoneId);
        Intrinsics.checkNotNullExpressionValue(timeZone, zoneMessage);
        calendar.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(localNow, nowMessage);
        BleUtilsKt.copyDate(target, localNow);
    }
}
