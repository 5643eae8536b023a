package app.chart3;

import com.github.mikephil.charting.data.BarDataSet;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// orders bar data sets by descending maximum y value
public final class BarYMaxComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // The arguments are swapped to get descending order. Float.compareTo ranks NaN above every
        // number, so NaN maxima sort first, and any object other than a BarDataSet throws
        // ClassCastException.
        return ComparisonsKt.compareValues(Float.valueOf(((BarDataSet) t2).getYMax()), Float.valueOf(((BarDataSet) t).getYMax()));
    }
}
