/*
 * Widget that groups other widgets in widgets, of which only the first widgetCount entries count.
 * collectDependencies adds all of them to the last argument before passing each to
 * DependencyGraph.findDependents.
 */
package constraint;

import java.util.ArrayList;

import analyzer.Measure;

public class HelperWidget extends ConstraintWidget implements Helper {
    public ConstraintWidget[] widgets = null;
    public int widgetCount = 0;

    public HelperWidget() {
        // Starts with room for four widgets and none in use.
        this.widgets = new ConstraintWidget[4];
        this.widgetCount = 0;
    }


    public final void collectDependencies(ArrayList<Measure> m, int o, Measure m2) {
        for (int i = 0; i < this.widgetCount; i++) {
            m2.add(this.widgets[i]);
        }
        for (int i = 0; i < this.widgetCount; i++) {
            analyzer.DependencyGraph.findDependents(this.widgets[i], o, m, m2);
        }
    }
}
