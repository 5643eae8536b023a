/*
 * List row model for a weight user mode with fixed min and max values. The editing flag and
 * selectedValue are mutable and start as false and null.
 */
package app.model8;

import app.model.list.ItemBase;
import app.weight.WeightUserMode;

public final class ModeItem extends ItemBase {

    public final WeightUserMode mode;

    public final int minValue;

    public final int maxValue;

    public boolean editing;

    public Integer selectedValue;

    public ModeItem(
            WeightUserMode mode,
            int minValue,
            int maxValue) {
        super(2131558791, 0, 2, null);
        this.mode = mode;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
