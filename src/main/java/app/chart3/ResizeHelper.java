/*
 * Immutable pair of a float divisor and a label count, with equality, hashing and toString over
 * both fields.
 */
package app.chart3;

import kotlin.jvm.internal.Intrinsics;

public final class ResizeHelper {
    public final float divisor;
    public final int labelCount;

    public final float component1() {
        return this.divisor;
    }

    public final int component2() {
        return this.labelCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResizeHelper)) {
            return false;
        }
        ResizeHelper resizeHelper = (ResizeHelper) obj;
        // Boxed Float equality treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // matching the floatToIntBits hashing below.
        return Intrinsics.areEqual(Float.valueOf(this.divisor), Float.valueOf(resizeHelper.divisor)) && this.labelCount == resizeHelper.labelCount;
    }

    public int hashCode() {
        // Example: divisor 1.0f gives 1065353216 * 31, which wraps to -1333788672 in int
        // arithmetic, plus 6 for -1333788666.
        return (Float.floatToIntBits(this.divisor) * 31) + this.labelCount;
    }

    public String toString() {
        return "ResizeHelper(divisor=" + this.divisor + ", labelCount=" + this.labelCount + ')';
    }

    // the label count is always 6
    public ResizeHelper(float divisor) {
        this.divisor = divisor;
        this.labelCount = 6;
    }

    public final float getDivisor() {
        return this.divisor;
    }

    public final int getLabelCount() {
        return this.labelCount;
    }
}
