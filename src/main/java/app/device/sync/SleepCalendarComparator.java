/*
 * Orders SleepActivityRepository.SleepData records by calendar, earliest first, through Kotlin
 * compareValues, which places a null calendar before any non-null one.
 */
package app.device.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Comparator;

public final class SleepCalendarComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        Calendar firstCalendar = ((SleepActivityRepository.SleepData) first).calendar;
        Calendar secondCalendar = ((SleepActivityRepository.SleepData) second).calendar;
        return kotlin.comparisons.ComparisonsKt.compareValues(firstCalendar, secondCalendar);
    }
}
