/*
 * Immutable value that describes a chart selection: its pixel X, the chart width, the selected X
 * value and the period. Equality and hashing use all four fields.
 */
package app.animation;

public final class HighlightedItem {
    public final float viewX;
    public final  float viewWidth;
    /**
     * handleTouchHighlight passes -1 here for its first callback and the highlight's X value for
     * its second.
     */
    public final float index; // index
    public final Period timePeriod;

    public HighlightedItem(final  float viewX, final  float viewWidth, final  float index, Period timePeriod) {
        this.viewX = viewX;
        this.viewWidth = viewWidth;
        this.index =index;
        this.timePeriod = timePeriod;
    }

    @Override
    public String toString() {
        return "HighlightedItemData(viewX=" + viewX + ", viewWidth=" + viewWidth + ", index=" + index + ", timePeriod=" + timePeriod + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier, using the raw float bits.
        int result = Float.floatToIntBits(viewX);
        result = result * 31 + Float.floatToIntBits(viewWidth);
        result = result * 31 + Float.floatToIntBits(index);
        result = result * 31 + (this.timePeriod == null ? 0 : this.timePeriod.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HighlightedItem)) {
                return false;
            }

            HighlightedItem that = (HighlightedItem)other;
            // Floats are compared with primitive ==, and the period is compared by identity.
            if (!(this.viewX == that.viewX)) {
                return false;
            }

            if (!(this.viewWidth == that.viewWidth)) {
                return false;
            }

            if (!(this.index == that.index)) {
                return false;
            }

            if (this.timePeriod != that.timePeriod) {
                return false;
            }
        }
        return true;
    }

}
