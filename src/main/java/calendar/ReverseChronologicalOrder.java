package calendar;

import ex.Intrinsics;

import java.util.Comparator;

/**
 * Sorts month items newest first by their month-start millis.
 */
public final class ReverseChronologicalOrder<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Intrinsics.m(((MonthItem) second).monthCalendar.getTimeInMillis(), ((MonthItem) first).monthCalendar.getTimeInMillis());
    }
}
