/*
 * Holds a selector index with bounds, plus two observable flags that a listener keeps in step with
 * the index.
 */
package app.ecg.chart;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import util.ObservableExtensions;

public final class IndexRange {

    public final int min;
    public final int max;
    public final ObservableInt index;
    public final ObservableBoolean decreaseEnabled;
    public final ObservableBoolean increaseEnabled;

    public IndexRange(int start, int max) {
        // The lower bound is 0 whatever start is. For example, (1, 2) gives index 1 with both
        // flags true.
        this.min = 0;
        this.max = max;
        ObservableInt index = new ObservableInt(start);
        ObservableExtensions.observe(index, new RangeSelectionListener(this));

        this.index = index;
        this.decreaseEnabled = new ObservableBoolean(this.index.mValue != this.max);
        this.increaseEnabled = new ObservableBoolean(this.index.mValue != this.min);

    }
}
