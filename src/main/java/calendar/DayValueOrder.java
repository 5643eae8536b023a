/*
 * Compares pairs by their second element, an Integer day-of-week value, through compareValues,
 * which places null before any number.
 */
package calendar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.Comparator;

/**
 * Orders weekday name entries by their day value; when the week does not start on Sunday,
 * Sunday (value 1) is moved after the other days.
 */
public final class DayValueOrder<T> implements Comparator {
    public final CalendarPickerViewModel viewModel;
    /**
     * Added to Sunday's value when weeks start on Monday; with the usual seven names Sunday gets
     * key 8, after Monday 2 through Saturday 7.
     */
    public final int offset;

    public DayValueOrder(CalendarPickerViewModel viewModel, int offset) {
        this.viewModel = viewModel;
        this.offset = offset;
    }

    @Override
    public final int compare(Object first, Object second) {
        Pair firstEntry = (Pair) first;
        Integer firstDay;
        Integer firstKey;
        // Only the sort key changes; the pair itself is untouched, so the caller still reads
        // Sunday's name and real value.
        if (!viewModel.startsOnSunday && (firstDay = (Integer) firstEntry.getSecond()) != null && firstDay.intValue() == 1) {
            firstKey = ((Number) firstEntry.getSecond()).intValue() + this.offset;
        } else {
            firstKey = (Integer) firstEntry.getSecond();
        }

        Pair secondEntry = (Pair) second;
        Integer secondDay;
        Integer secondKey;
        if (!viewModel.startsOnSunday && (secondDay = (Integer) secondEntry.getSecond()) != null && secondDay.intValue() == 1) {
            secondKey = ((Number) secondEntry.getSecond()).intValue() + this.offset;
        } else {
            secondKey = (Integer) secondEntry.getSecond();
        }

        return kotlin.comparisons.ComparisonsKt.compareValues(firstKey, secondKey);
    }
}
