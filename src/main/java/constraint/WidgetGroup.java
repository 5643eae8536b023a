/*
 * Widget that owns an ordered list of child widgets and forwards solver setup and nested-group
 * updates down that tree.
 */
package constraint;

import metrics.Metrics;

import java.util.ArrayList;

public class WidgetGroup extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children;


    public WidgetGroup() {
        this.children = new ArrayList<ConstraintWidget>();
    }

    public WidgetGroup(int x, int y) {
        super(x, y);
        this.children = new ArrayList<ConstraintWidget>();
    }


    @Override
    public final void addChildrenToSolver(Metrics m) {
        // The group's own setup runs first, then each child's, in list order.
        super.addChildrenToSolver(m);
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = this.children.get(i);
            widget.addChildrenToSolver(m);
        }
    }


    /**
     * Recurses only into children that are themselves WidgetGroups; other children are not
     * touched.
     */
    public void updateNestedGroups() {
        if (this.children == null) {
            return;
        }
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = this.children.get(i);

            if (widget instanceof WidgetGroup) {
                ((WidgetGroup)widget).updateNestedGroups();
            }
        }
    }

    @Override
    public void reset() {
        // Children are dropped before the inherited reset runs.
        this.children.clear();
        super.reset();
    }

}
