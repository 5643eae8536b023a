/*
 * Orders SleepActivityRepository.ActivityData records by their calendar, earliest first, using
 * Kotlin compareValues, which places a null calendar before any non-null one; an element of any
 * other type fails the cast.
 */
package app.device.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Comparator;

public final class ActivityCalendarComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        Calendar firstCalendar = ((SleepActivityRepository.ActivityData) first).calendar;
        Calendar secondCalendar = ((SleepActivityRepository.ActivityData) second).calendar;
        return kotlin.comparisons.ComparisonsKt.compareValues(firstCalendar, secondCalendar);
    }
}
