/*
 * Change callback for selectedPeriod that ignores the new value and reloads the chart from the
 * current UTC time through loadChartDefault$default. loadChart then reads the period from the
 * presenter and skips the load while the period or the parameter is null.
 */
package app.chart;

import app.animation.Period;

import app.sync.SyncableModel;

import app.ui.resource.TitleUnitResource;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReloadOnPeriodHandler extends Lambda implements Function1 {
    public final ChartPresenter<SyncableModel, TitleUnitResource> presenter;

    public ReloadOnPeriodHandler(ChartPresenter<SyncableModel, TitleUnitResource> chartPresenter) {
        super(1);
        this.presenter = chartPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Period period = (Period) obj;
        ChartPresenter.loadChartDefault$default(presenter, null, 1, null);
        return Unit.INSTANCE;
    }
}
