package app.ble5;

import app.ble2.BleUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import fu.d_2;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.ranges.IntRange;

public final class TimeHelper {
    public static final TimeHelper INSTANCE = new TimeHelper();

    public static final IntRange RANGE_BYTES_0_1;
    public static final IntRange RANGE_BYTES_2_3;
    public static final IntRange RANGE_BYTES_2_5;
    public static final IntRange RANGE_BYTES_6_9;
    public static final IntRange RANGE_BYTES_10_13;
    public static final IntRange RANGE_BYTES_14_17;
    public static final IntRange RANGE_BYTES_18_21;
    public static final IntRange RANGE_BYTES_2_5_ALT;
    public static final IntRange RANGE_BYTES_2_5_SECOND;

    static {
        RANGE_BYTES_0_1 = new IntRange(0, 1);
        RANGE_BYTES_2_3 = new IntRange(2, 3);
        RANGE_BYTES_2_5 = new IntRange(2, 5);
        RANGE_BYTES_6_9 = new IntRange(6, 9);
        RANGE_BYTES_10_13 = new IntRange(10, 13);
        RANGE_BYTES_14_17 = new IntRange(14, 17);
        RANGE_BYTES_18_21 = new IntRange(18, 21);
        // Same bounds as RANGE_BYTES_2_5, kept as separate constants.
        RANGE_BYTES_2_5_ALT = new IntRange(2, 5);
        RANGE_BYTES_2_5_SECOND = new IntRange(2, 5);
    }

    /**
     * Converts epoch seconds read from the response to a UTC calendar shifted by seven hours.
     */
    public final Calendar toCalendar(byte[] response) {
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        // Working in UTC keeps the hour shift below independent of the device's time zone.
        calendar.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        BleUtilsKt.copyDate(calendar, nowInLocalTime);
        // 1. Parse seconds from the message
        long m = d_2.e(response) & 0xFFFFFFFFL;
        // The parsed value counts seconds, e.g. 60 becomes 60,000 ms.
        long millis = TimeUnit.SECONDS.toMillis(m);
        // 2. Set UTC absolute time
        calendar.setTimeInMillis(millis);
        // 3. Shift by seven hours
        calendar.add(Calendar.HOUR_OF_DAY, 7);
        // Adding to HOUR_OF_DAY carries into the date, e.g. 20:00 becomes 03:00 on the next day.
        return calendar;
    }

    /** Called forms (PulseDataParser, ResponseMapper): the time ranges hold bytes 2..5, as RANGE_BYTES_2_5. */
    public static final IntRange PULSE_TIME_RANGE = RANGE_BYTES_2_5_SECOND;
    public static final IntRange dateRange = RANGE_BYTES_2_5;

    /**
     * Called forms (DataSizeParser): the two record counts of a GET_DATA_SIZE reply, the first in
     * bytes 0..1 and the second in bytes 2..3 of the payload (RANGE_BYTES_0_1, RANGE_BYTES_2_3).
     */
    public static final IntRange FIRST_COUNT_RANGE = RANGE_BYTES_0_1;
    public static final IntRange SECOND_COUNT_RANGE = RANGE_BYTES_2_3;

    /** Called form of toCalendar (PulseDataParser). */
    public final Calendar parseTime(byte[] response) {
        return toCalendar(response);
    }

    /** Called form of toCalendar (ResponseMapper). */
    public final Calendar formatDate(byte[] response) {
        return toCalendar(response);
    }
}
