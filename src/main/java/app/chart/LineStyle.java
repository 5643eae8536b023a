/*
 * Immutable value holder for a line's color, stroke width and point hole radius, with value
 * equality, a matching hash and a readable string form.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;

public final class LineStyle {
    public final int color;
    public final float graphLineWidth;
    public final float holeRadius;

    public LineStyle(int color, float graphLineWidth, float holeRadius) {
        this.color = color;
        this.graphLineWidth = graphLineWidth;
        this.holeRadius = holeRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineStyle)) {
            return false;
        }
        LineStyle lineStyle = (LineStyle) obj;
        if (color != lineStyle.color) {
            return false;
        }
        // Floats are compared as boxed objects, as Float.equals does, so NaN equals NaN and 0.0f
        // differs from -0.0f.
        if (!Intrinsics.areEqual((Object) graphLineWidth, lineStyle.graphLineWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) holeRadius, lineStyle.holeRadius)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines color, width and radius in that order with multiplier 31; Float.hashCode and
        // floatToIntBits give the same bits, so equal objects hash equally.
        return Float.floatToIntBits(holeRadius) + (color * 31 + Float.hashCode(graphLineWidth)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LineStyle(color=");
        builder.append(color);
        builder.append(", graphLineWidth=");
        builder.append(graphLineWidth);
        builder.append(", holeRadius=");
        return builder.append(holeRadius).append(')').toString();
    }
}
