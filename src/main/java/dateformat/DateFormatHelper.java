/*
 * Formats a Date as text in UTC, using the given pattern and the default locale.
 */
package dateformat;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatHelper {
    public static final String formatDate(String pattern, Date date) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads; an invalid pattern throws IllegalArgumentException.
        DateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "CalendarHelper.provideSi\u2026mat(pattern).format(date)");
        return format;
    }
}
