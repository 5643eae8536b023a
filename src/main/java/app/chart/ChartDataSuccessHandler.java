/*
 * Applies the result of a background chart load to the presenter's observable state. It unpacks
 * the pair of x-to-measurement map and chart holder and clears the loading flag. It then publishes
 * the holder, or null for a bar kind at day period, and installs fresh selection and click
 * handlers bound to the new map. Finally it calls the selection handler with null to clear the
 * previous highlight.
 */
package app.chart;

import app.animation.Period;

import app.chart3.ChartDataHolder;

import app.ui.resource.BarKind;
import app.ui.resource.TitleUnitResource;

import kotlin.Pair;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChartDataSuccessHandler implements AsyncOperation.IOnSuccess {
    public final Period period;
    public final ChartPresenter presenter;
    public final TitleUnitResource parameter;

    public ChartDataSuccessHandler(ChartPresenter chartPresenter, Period period, TitleUnitResource titleUnitResource) {
        this.presenter = chartPresenter;
        this.period = period;
        this.parameter = titleUnitResource;
    }

    @Override
    public final void onSuccess(Object obj) {
        ChartPresenter chartPresenter = this.presenter;
        Period period = this.period;
        TitleUnitResource titleUnitResource = this.parameter;
        Intrinsics.checkNotNullParameter(chartPresenter, "this$0");
        // The result must be the Pair returned by ChartDataTask; any other type fails here with
        // ClassCastException.
        Pair pair2 = (Pair) obj;
        Map points = (Map) pair2.getFirst();
        ChartDataHolder dataHolder = (ChartDataHolder) pair2.getSecond();

        chartPresenter.loading.set(false);
        // The period and parameter captured when the load started decide this rule, not the
        // presenter's selection at the time the result arrives.
        if ((period == Period.DAY) && ((titleUnitResource instanceof BarKind))) {
            // Bar chart at day period is not displayed
            chartPresenter.chartData.set(null);
        } else {
            chartPresenter.chartData.set(dataHolder);
        }
        chartPresenter.onPointSelected.set(new ChartPointSelectionHandler(chartPresenter, points));
        chartPresenter.onChartClick.set(new ChartDateLabelHandler(chartPresenter, points));

        // Invoking with null takes the reset branch of ChartPointSelectionHandler, dropping the
        // detail item, range and selected data that referred to the previous map.
        Function1 function1 = (Function1) chartPresenter.onPointSelected.get();
        if (function1 != null) {
            function1.invoke(null);
        }
    }
}
