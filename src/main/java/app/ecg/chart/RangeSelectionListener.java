/*
 * Recomputes a range's two enabled flags whenever its index changes.
 */
package app.ecg.chart;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RangeSelectionListener extends Lambda implements Function1 {
    public final IndexRange range;

    @Override
    public final Object invoke(Object i) {
        Integer index = (Integer) i;
        // For example, with min 0 and max 1, index 1 clears decreaseEnabled and sets
        // increaseEnabled. A null value is ignored.
        if (index != null) {
            int value = index;
            this.range.decreaseEnabled.set(value != this.range.max);
            this.range.increaseEnabled.set(value != this.range.min);
        }

        return Unit.INSTANCE;
    }

    public RangeSelectionListener(IndexRange range) {
        super(1);
        this.range = range;
    }
}
