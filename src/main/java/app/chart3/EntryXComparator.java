/*
 * Sorts chart Entry objects by ascending x; createLineDataSet uses it so that its points run left
 * to right.
 */
package app.chart3;

import com.github.mikephil.charting.data.Entry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class EntryXComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Entry) t).getX(), ((Entry) t2).getX());
    }
}
