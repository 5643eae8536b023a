/*
 * Orders MonthItems oldest first by month-start millis; the picker uses it to sort its final
 * months list.
 */
package calendar;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ChronologicalOrder<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MonthItem) first).monthCalendar.getTimeInMillis(), ((MonthItem) second).monthCalendar.getTimeInMillis());
    }
}
