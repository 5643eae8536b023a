/*
 * Orders kotlin Pairs by the x of their first element, which must be a chart Entry;
 * createRangeDataSets uses it to sort max/min pairs left to right.
 */
package app.chart3;

import com.github.mikephil.charting.data.Entry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.Comparator;

public final class PairXComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Entry) ((Pair) t).getFirst()).getX(), ((Entry) ((Pair) t2).getFirst()).getX());
    }
}
