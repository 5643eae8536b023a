package app.chart3;

import com.github.mikephil.charting.data.Entry;

import runtime.Intrinsics;
import core.Pair;

import java.util.Comparator;

/**
 * Orders pairs of entries by the x of the first entry.
 */
public final class PairXComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return Intrinsics.compare(((Entry) ((Pair) t).first).getX(), ((Entry) ((Pair) t2).first).getX());
    }
}
