/*
 * Comparator giving BarEntry items ascending x order through compareValues on their boxed x
 * floats, the same ordering as BarEntryXComparator.
 */
package app.chart3;

import com.github.mikephil.charting.data.BarEntry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class BarEntryXOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((BarEntry) t).getX(), ((BarEntry) t2).getX());
    }
}
