/*
 * Places a guideline through one anchor that stands in for every side it reports. Its position
 * comes either from a final value set through setGuidePosition, which marks the guide pending, or
 * from guideBegin, guideEnd or guidePercent, checked in that order. addToSolver turns that choice
 * into solver constraints, and applyToSystem later reads the solved anchor value back into x or y.
 */
package constraint;

import cached.ArrayRow;
import cached.LinearSystem;
import cached.SolverVariable;

/**
 * A guideline widget positioned through a single anchor
 */
public final class Guideline2 extends ConstraintWidget {

    /**
     * Set by setGuidePosition and cleared by addToSolver once it has used the anchor's final
     * value.
     */
    public boolean pending;
    public ConstraintAnchor anchor;
    public int guideEnd;
    /**
     * 0 makes the anchor answer for TOP/BOTTOM and the guide span the parent's width; 1 makes it
     * answer for LEFT/RIGHT and span the parent's height.
     */
    public int orientation;
    /**
     * -1 means unset, here and in guideBegin and guideEnd.
     */
    public float guidePercent;
    public int guideBegin;

    @Override
    public final boolean isGuideline() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Only the sides matching the orientation return the anchor; any other type returns null.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean needsUpdate() {
        return this.pending;
    }

    public Guideline2() {
        this.orientation = 0;
        this.guidePercent = -1f;
        this.guideBegin = -1;
        this.guideEnd = -1;
        // The top anchor becomes the only anchor, and every listAnchors slot points at it, so a
        // lookup by any index reaches the same anchor.
        this.anchor = this.top;
        this.anchors.clear();
        this.anchors.add(this.anchor);
        ConstraintAnchor[] anchors = this.listAnchors;
        int length = anchors.length;

        for (int i = 0; i < length; i++) {
            anchors[i] = this.anchor;
        }
    }

    @Override
    public final boolean hasPendingChange() {
        return this.pending;
    }


    /**
     * Fixes the anchor at the given position and marks the guide pending, so the next addToSolver
     * pins it there.
     */
    public final void setGuidePosition(int position) {
        this.anchor.setFinalValue(position);
        this.pending = true;
    }


    @Override
    public final void addToSolver(LinearSystem system, boolean optimize) {
        // Without a parent nothing is added.
        ConstraintWidget parent = (ConstraintWidgetContainer) this.parent;
        if (parent == null) {
            return;
        }

        ConstraintAnchor left = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        // ltr is true when the parent wraps content on this guide's axis; only then are the bounds
        // that keep the guide inside the parent added. For orientation 0, left and right are
        // replaced by the parent's top and bottom.
        boolean ltr = this.parent != null && this.parent.dimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            left = parent.getAnchor(ConstraintAnchor.Type.TOP);
            right = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ltr = this.parent != null && this.parent.dimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }

        // A pending guide with a final value is pinned to that value and returns without the
        // offset constraints below; a pending guide without one falls through to them.
        if (this.pending) {
            if (this.anchor.hasFinalValue) {
                this.pending = false;
                SolverVariable guide = system.createObjectVariable(this.anchor);
                system.addEquality(guide, this.anchor.getFinalValue());
                if (this.guideBegin != -1) {
                    if (!ltr) {
                        return;
                    }

                    // With guideBegin set, only the bound against the parent's far edge is added;
                    // with guideEnd set, both bounds are added; otherwise neither is.
                    system.addGreaterThan(system.createObjectVariable(right), guide, 0, 5);
                    return;
                }

                if (this.guideEnd != -1 && ltr) {
                    SolverVariable rightVariable = system.createObjectVariable(right);
                    system.addGreaterThan(guide, system.createObjectVariable(left), 0, 5);
                    system.addGreaterThan(rightVariable, guide, 0, 5);
                    return;
                }

                return;

            }
        }
        // guideBegin measures from the parent's near edge: a near edge at 0 with guideBegin 40
        // gives 40.
        if (this.guideBegin != -1) {
            SolverVariable vleft = system.createObjectVariable(this.anchor);
            SolverVariable parentLeft = system.createObjectVariable(left);
            system.addEquality(vleft, parentLeft, this.guideBegin, 8);
            if (ltr) {
                SolverVariable parentRight = system.createObjectVariable(right);
                system.addGreaterThan(parentRight, vleft, 0, 5);
            }

        } else if (this.guideEnd != -1) {
            SolverVariable vleft = system.createObjectVariable(this.anchor);
            SolverVariable parentRight = system.createObjectVariable(right);
            system.addEquality(vleft, parentRight, -this.guideEnd, 8);
            if (ltr) {
                system.addGreaterThan(vleft, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(parentRight, vleft, 0, 5);
            }

        } else if (this.guidePercent != -1f) {
            SolverVariable vleft = system.createObjectVariable(this.anchor);
            SolverVariable parentRight = system.createObjectVariable(right);
            float percent = this.guidePercent;
            ArrayRow row = system.createRow();
            row.variables.put(vleft, -1.0f);
            row.variables.put(parentRight, percent);
            system.addConstraint(row);
        }
    }


    @Override
    public final void applyToSystem(LinearSystem system, boolean optimize) {
        ConstraintWidget parent = this.parent;
        if (parent == null) {
            return;
        }

        // A vertical guide (orientation 1) takes the solved value as x, with zero width and the
        // parent's height; any other orientation takes it as y, with zero height and the parent's
        // width.
        int parentOrigin = system.getAnchorValue(this.anchor);
        if (this.orientation == 1) {
            this.x = parentOrigin;
            this.y = 0;
            this.setHeight(parent.getHeight());
            this.setWidth(0);
            return;
        }
        this.x = 0;
        this.y = parentOrigin;
        this.setWidth(parent.getWidth());
        this.setHeight(0);
    }
}
