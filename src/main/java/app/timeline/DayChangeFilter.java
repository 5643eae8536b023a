/*
 * Two-argument Kotlin function, shared through INSTANCE, that reports whether two DrinkPlanEntry
 * items fall on different calendar days. CalendarUtil.configureCalendars first prepares each
 * calendar with the UTC zone id. The entry's timestamp, held in seconds, is then set on it in
 * milliseconds. DateTimeUtilsKt.isSameDay compares the two calendars, and the negated result is
 * returned boxed as a Boolean.
 */
package app.timeline;

import app.billing.CalendarUtil;
import sleep.DrinkPlanEntry;
import kotlin.jvm.internal.Lambda;
import app.settings2.DateTimeUtilsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class DayChangeFilter extends Lambda implements Function2 {
    public static final DayChangeFilter INSTANCE = new DayChangeFilter();

    // Returns true when the two entries fall on different days.
    @Override
    public final Object invoke(Object first, Object second) {
        DrinkPlanEntry previousDetail = (DrinkPlanEntry) first;
        DrinkPlanEntry detail = (DrinkPlanEntry) second;
        // The casts run first, so an argument that is not a DrinkPlanEntry throws
        // ClassCastException, while a null passes the cast and fails this check.
        Intrinsics.checkNotNullParameter(previousDetail, "previousDetail");
        Intrinsics.checkNotNullParameter(detail, "detail");

        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar localDate1 = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", localDate1, nowInLocalTime, "nowInLocalTime", localDate1, nowInLocalTime);
        localDate1.setTimeInMillis(TimeUnit.SECONDS.toMillis(previousDetail.timeSeconds));

        Calendar nowInLocalTime2 = Calendar.getInstance();
        Calendar localDate2 = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", localDate2, nowInLocalTime2, "nowInLocalTime", localDate2, nowInLocalTime2);
        localDate2.setTimeInMillis(TimeUnit.SECONDS.toMillis(detail.timeSeconds));

        return !DateTimeUtilsKt.isSameDay(localDate1, localDate2);
    }

    public DayChangeFilter() {
        // Arity 2 tells the Lambda base class how many arguments invoke takes.
        super(2);
    }
}
