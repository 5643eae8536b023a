/*
 * Pair of int bounds, min and max, stored as given in final fields.
 */
package app.scale.setup;

public final class IntRange {
    public final int max;
    public final int min;

    public IntRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
