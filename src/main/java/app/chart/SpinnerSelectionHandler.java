/*
 * Turns a spinner item selection into the presenter's selectedParameter, taking the entry at the
 * selected position from the chart builder's points list. The change callback on that field then
 * reloads the chart.
 */
package app.chart;

import android.view.View;
import android.widget.AdapterView;

import app.sync.SyncableModel;

import app.ui.resource.TitleUnitResource;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class SpinnerSelectionHandler extends Lambda implements Function4 {
    public final ChartPresenter<SyncableModel, TitleUnitResource> chart;

    public SpinnerSelectionHandler(ChartPresenter<SyncableModel, TitleUnitResource> chartPresenter) {
        super(4);
        this.chart = chartPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AdapterView view = (AdapterView) obj;
        View itemView = (View) obj2;
        int intValue = ((Number) obj3).intValue();
        ((Number) obj4).longValue();
        ChartPresenter chartPresenter = this.chart;
        // The position must be a valid index into dataSource.points; e.g. position 0 selects its
        // first entry, and a position past the end throws.
        chartPresenter.selectedParameter.set(chartPresenter.dataSource.points.get(intValue));
        return Unit.INSTANCE;
    }
}
