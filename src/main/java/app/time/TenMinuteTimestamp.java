/*
 * Stores a time in milliseconds floored to a ten-minute boundary, computed once in the constructor
 * by roundToTenMinutes on a UTC calendar.
 */
package app.time;

import app.ble2.BleUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.TimeZone;

public final class TenMinuteTimestamp {
    public final long roundedTimeMillis;

    public TenMinuteTimestamp(long newTime) {
        super();
        this.roundedTimeMillis = this.roundToTenMinutes(newTime);
    }

    public final long roundToTenMinutes(long newTime) {
        final Calendar nowInLocalTime = Calendar.getInstance();
        final Calendar calendar = Calendar.getInstance();
        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        calendar.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        BleUtilsKt.copyDate(calendar, nowInLocalTime);
        calendar.setTimeInMillis(newTime);
        final int minute = calendar.get(Calendar.MINUTE);
        // Integer division floors the minute: 14:37:25.500 UTC becomes 14:30:00.000, because 37 /
        // 10 * 10 is 30 and seconds and milliseconds are zeroed next.
        calendar.set(Calendar.MINUTE, minute / 10 * 10);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
