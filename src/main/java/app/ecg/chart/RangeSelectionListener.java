package app.ecg.chart;

import gw.o_2;

import sw.l_2;

import tw.j_2;

public final class RangeSelectionListener extends j_2 implements l_2 {
    public final IndexRange range;

    @Override
    public final Object h(Object i) {
        Integer index = (Integer) i;
        if (index != null) {
            int value = index;
            // Decrease is off at max and increase is off at min. Because the checks use !=, an
            // index outside 0 to max leaves both enabled.
            this.range.decreaseEnabled.set(value != this.range.max);
            this.range.increaseEnabled.set(value != this.range.min);
        }

        return o_2.a;
    }

    public RangeSelectionListener(IndexRange range) {
        super(1);
        this.range = range;
    }
}
