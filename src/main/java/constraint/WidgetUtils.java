/*
 * Helpers for setting up constraint widgets in the solver. applyMatchParentConstraints pins a
 * parent-matching widget directly to the root's size on each axis where the root does not wrap
 * content, and writes the resulting position and size straight into the widget. hasFlag tests bit
 * masks.
 */
package constraint;

import cached.LinearSystem;

public final class WidgetUtils {
    public static boolean[] flags = new boolean[3];

    /**
     * Both resolutions are reset to -1 first, so an axis left untouched below reads -1 and a
     * pinned axis reads 2.
     */
    public static void applyMatchParentConstraints(ConstraintWidgetContainer root, LinearSystem system, ConstraintWidget widget) {
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;

        ConstraintWidget.DimensionBehaviour horizontalDimensionBehaviour = root.dimensionBehaviors[0];
        ConstraintWidget.DimensionBehaviour verticalDimensionBehaviour = root.dimensionBehaviors[1];

        if (horizontalDimensionBehaviour != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (widget.dimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                // Example: a root width of 300 with left margin 10 and right margin 20 gives left
                // 10, right 280 and width 270, raised to minWidth if that is larger.
                int left = widget.left.margin;
                int right = root.getWidth() - widget.right.margin;
                widget.left.solverVariable = system.createObjectVariable(widget.left);
                widget.right.solverVariable = system.createObjectVariable(widget.right);
                system.addEquality(widget.left.solverVariable, left);
                system.addEquality(widget.right.solverVariable, right);
                widget.horizontalResolution = 2;
                widget.x = left;
                widget.width = right - left;
                if (widget.width < widget.minWidth) {
                    widget.width = widget.minWidth;
                }
            }
        }

        if (verticalDimensionBehaviour != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (widget.dimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                int top = widget.top.margin;
                int bottom = root.getHeight() - widget.bottom.margin;
                widget.top.solverVariable = system.createObjectVariable(widget.top);
                widget.bottom.solverVariable = system.createObjectVariable(widget.bottom);
                system.addEquality(widget.top.solverVariable, top);
                system.addEquality(widget.bottom.solverVariable, bottom);

                // The baseline is pinned at top plus baselineDistance only when that distance is
                // positive or visibility is 8.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    widget.baseline.solverVariable = system.createObjectVariable(widget.baseline);
                    system.addEquality(widget.baseline.solverVariable, top + widget.baselineDistance);
                }

                widget.verticalResolution = 2;
                widget.y = top;
                widget.height = bottom - top;
                if (widget.height < widget.minHeight) {
                    widget.height = widget.minHeight;
                }
            }
        }
    }

    /**
     * True only when every bit of dimensionBehaviour is set in orientation: hasFlag(6, 2) is true
     * and hasFlag(4, 2) is false.
     */
    public static final boolean hasFlag(int orientation, int dimensionBehaviour) {
        return (orientation & dimensionBehaviour) == dimensionBehaviour;
    }
}
