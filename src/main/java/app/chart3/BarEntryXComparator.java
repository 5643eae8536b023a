/*
 * Orders BarEntry objects by ascending x, casting each raw argument to BarEntry, so any other
 * element type throws ClassCastException while sorting.
 */
package app.chart3;

import com.github.mikephil.charting.data.BarEntry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class BarEntryXComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((BarEntry) t).getX(), ((BarEntry) t2).getX());
    }
}
