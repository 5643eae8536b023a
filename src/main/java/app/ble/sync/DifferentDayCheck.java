/*
 * Two-argument predicate over consecutive DrinkPlanEntry values that returns true when their
 * timestamps fall on different days. Each entry's seconds timestamp is turned into a UTC Calendar,
 * and the two calendars are handed to DateTimeUtilsKt.isSameDay, whose answer is negated.
 */
package app.ble.sync;

import app.ble2.BleUtilsKt;
import sleep.DrinkPlanEntry;
import app.settings2.DateTimeUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DifferentDayCheck extends Lambda implements Function2 {
    public static final DifferentDayCheck INSTANCE = new DifferentDayCheck();

    public DifferentDayCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object previousElement, Object currentElement) {
        DrinkPlanEntry previousQuameTorEntry = (DrinkPlanEntry) previousElement;
        DrinkPlanEntry currentQuameTorEntry = (DrinkPlanEntry) currentElement;
        Intrinsics.checkNotNullParameter(previousQuameTorEntry, "previousElement");
        Intrinsics.checkNotNullParameter(currentQuameTorEntry, "currentElement");

        // Each side builds its own pair of calendars, so neither entry's instant can leak into the
        // other's calendar.
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar previous = Calendar.getInstance();
        TimeZone previousTimeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(previousTimeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        previous.setTimeZone(previousTimeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        // Whatever copyDate brings over from the local-time calendar, the later setTimeInMillis
        // call fixes the instant to the entry, so this order must be kept.
        BleUtilsKt.copyDate(previous, nowInLocalTime);
        // Entry timestamps are seconds and Calendar wants milliseconds; e.g. 86400 becomes
        // 86,400,000.
        previous.setTimeInMillis(TimeUnit.SECONDS.toMillis(previousQuameTorEntry.timestamp));
        Calendar currentNowInLocalTime = Calendar.getInstance();
        Calendar current = Calendar.getInstance();
        TimeZone currentTimeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(currentTimeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        current.setTimeZone(currentTimeZone);
        Intrinsics.checkNotNullExpressionValue(currentNowInLocalTime, "nowInLocalTime");
        BleUtilsKt.copyDate(current, currentNowInLocalTime);
        current.setTimeInMillis(TimeUnit.SECONDS.toMillis(currentQuameTorEntry.timestamp));

        // Negated so that true marks the place where a new day begins between the two entries.
        return !DateTimeUtilsKt.isSameDay(previous, current);
    }
}
