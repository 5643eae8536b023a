package app.menu;

import graph.Axis;
import graph.AxisRenderer;
import graph.ChartSpec;

/**
 * The chart library's branch of the merged Runnable DashboardActionRunnable, which the project
 * never builds (its one caller builds type 0): drawing a chart axis. A copy of that library's
 * internals, which the build leaves out (README: library copies); DashboardActionRunnable keeps
 * the project's type.
 */
public final class DashboardActionRunnableLibraryCopy implements Runnable {

    public final Object presenter;
    public final Object scaleData;
    public final Object distanceFormat;
    public final Object dateTimeFormat;

    public DashboardActionRunnableLibraryCopy(Object obj, Object obj2, Object obj3, Object obj4) {
        this.presenter = obj;
        this.scaleData = obj2;
        this.distanceFormat = obj3;
        this.dateTimeFormat = obj4;
    }

    @Override
    public final void run() {
        switch (1) {
            default:
                {
                    ChartSpec.AxisDrawer axisDrawer = (ChartSpec.AxisDrawer) this.presenter;
                    ChartSpec chartSpec = (ChartSpec) this.scaleData;
                    Axis.Side side = (Axis.Side) this.distanceFormat;
                    AxisRenderer renderer = (AxisRenderer) this.dateTimeFormat;
                    chartSpec.drawAxis(axisDrawer.target, side, renderer);
                    return;
                }
        }
    }
}
