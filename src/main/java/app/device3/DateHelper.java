/*
 * Turns the date and time bytes of a device header into epoch seconds, reading them as UTC.
 */
package app.device3;

import app.billing.CalendarUtil;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import kotlin.ranges.IntRange;


public final class DateHelper {

    public static final DateHelper INSTANCE = null;

    public static final IntRange firstHeaderRange = new IntRange(64, 65);

    public static final IntRange secondHeaderRange = new IntRange(66, 67);

    // Bytes 20..25 of the header hold year (offset from 2000), month, day, hour, minute and second.
    public static final long parseTimestampSeconds(byte[] header) {

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        Calendar nowInLocalTime = Calendar.getInstance();

        Calendar utcTime = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", utcTime, nowInLocalTime,
                "nowInLocalTime", utcTime, nowInLocalTime);

        // Masking with 0xff reads each byte as unsigned (0 to 255), so the year byte covers 2000
        // to 2255 and is never negative.
        utcTime.set(Calendar.YEAR, (header[20] & 0xff) + 2000);
        // Calendar months start at zero, so a device month of 1 becomes Calendar.JANUARY (0).
        utcTime.set(Calendar.MONTH, (header[21] & 0xff) - 1);
        utcTime.set(Calendar.DAY_OF_MONTH, header[22] & 0xff);

        utcTime.set(Calendar.HOUR_OF_DAY, header[23] & 0xff);
        utcTime.set(Calendar.MINUTE, header[24] & 0xff);
        utcTime.set(Calendar.SECOND, header[25] & 0xff);
        // MILLISECOND is never set here, and toSeconds truncates, so any sub-second part left in
        // the calendar does not reach the result.
        return timeUnit.toSeconds(utcTime.getTimeInMillis());
    }

}
