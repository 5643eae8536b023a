/*
 * Orders SleepActivityRepository.PulseData records by calendar, earliest first, via Kotlin
 * compareValues, which ranks a null calendar before any non-null one.
 */
package app.device.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Comparator;

public final class PulseCalendarComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        Calendar firstCalendar = ((SleepActivityRepository.PulseData) first).calendar;
        Calendar secondCalendar = ((SleepActivityRepository.PulseData) second).calendar;
        return kotlin.comparisons.ComparisonsKt.compareValues(firstCalendar, secondCalendar);
    }
}
