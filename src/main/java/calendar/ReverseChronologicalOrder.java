/*
 * Swaps the arguments so later month starts sort first; the view model uses this newest-first
 * order when scanning for gaps.
 */
package calendar;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseChronologicalOrder<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MonthItem) second).monthCalendar.getTimeInMillis(), ((MonthItem) first).monthCalendar.getTimeInMillis());
    }
}
