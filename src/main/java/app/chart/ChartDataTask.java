/*
 * Builds chart series for one period, parameter and start date, using the presenter's chart
 * builder, and runs as the background step of loadChart. The builder returns a map from x position
 * to measurement plus a chart holder. The pair goes unchanged to ChartDataSuccessHandler, except
 * at year period, where the holder is rebuilt with two float arguments replaced. The task keeps
 * the values captured when loadChart ran, so a later change to the presenter's selection does not
 * alter a running load.
 */
package app.chart;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.animation.Period;

import app.chart3.ChartDataHolder;
import app.chart3.MeasurementChartBuilder;
import app.chart3.ResizeHelper;
import app.chart3.TrendChartLeftAxisConfig;

import app.ui.resource.TitleUnitResource;

import kotlin.Pair;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import measurement.types.MeasurementType;

import kotlin.jvm.internal.Intrinsics;

public final class ChartDataTask implements AsyncOperation.IDoInBackground {
    public final ChartPresenter presenter;
    public final Period period;
    public final TitleUnitResource parameter;
    /**
     * Start of the range to chart; loadChartDefault$default always passes a freshly built UTC
     * calendar here.
     */
    public final Calendar startDate;

    public ChartDataTask(ChartPresenter chartPresenter, Period period, TitleUnitResource titleUnitResource, Calendar calendar) {
        this.presenter = chartPresenter;
        this.period = period;
        this.parameter = titleUnitResource;
        this.startDate = calendar;
    }

    @Override
    public final Object doInBackground() {
        ChartPresenter chartPresenter = presenter;
        Period period = this.period;
        TitleUnitResource titleUnitResource = parameter;
        Calendar calendar = startDate;
        Intrinsics.checkNotNullParameter(chartPresenter, "this$0");
        Intrinsics.checkNotNullParameter(calendar, "$startDate");
        // dataSource is read when the task runs, not when it was created, so a builder swapped in
        // between is the one used.
        MeasurementChartBuilder chartBuilder = chartPresenter.dataSource;
        Intrinsics.checkNotNullExpressionValue(period, "period");
        Intrinsics.checkNotNullExpressionValue(titleUnitResource, "parameter");
        Pair createSeries = chartBuilder.createSeries(period, titleUnitResource, calendar);
        Map points = (Map) createSeries.getFirst();
        ChartDataHolder chartDataHolder = (ChartDataHolder) createSeries.getSecond();
        if (period == Period.YEAR) {
            // The year view gets a copy with fixed scale values
            CombinedData combinedData = chartDataHolder.chartData;
            ValueFormatter xFormatter = chartDataHolder.xFormatter;
            ArrayList<Long> calculatedIntervals = chartDataHolder.calculatedIntervals;
            int visibleItemsCount = chartDataHolder.visibleItemsCount;
            List<LimitLine> limitLines = chartDataHolder.limitLines;
            ResizeHelper resizeHelper = chartDataHolder.resizeHelper;
            MeasurementType measurementType = chartDataHolder.category;
            Period timePeriod = chartDataHolder.timePeriod;
            ValueFormatter yFormatter = chartDataHolder.yFormatter;
            TrendChartLeftAxisConfig trendChartLeftAxisConfig = chartDataHolder.trendChartLeftAxisConfig;
            // These checks throw before the copy is built if the builder left any of these holder
            // fields null; timePeriod and yFormatter are passed on without a check.
            Intrinsics.checkNotNullParameter(combinedData, "chartData");
            Intrinsics.checkNotNullParameter(xFormatter, "xFormatter");
            Intrinsics.checkNotNullParameter(calculatedIntervals, "calculatedIntervals");
            Intrinsics.checkNotNullParameter(limitLines, "limitLines");
            Intrinsics.checkNotNullParameter(resizeHelper, "resizeHelper");
            Intrinsics.checkNotNullParameter(measurementType, "category");
            Intrinsics.checkNotNullParameter(trendChartLeftAxisConfig, "trendChartLeftAxisConfig");
            // The copy keeps every other field of the original holder and fixes the second
            // argument at 12.0f and the seventh at -1.0f for the year view.
            chartDataHolder = new ChartDataHolder(combinedData, 12.0f, xFormatter, calculatedIntervals, visibleItemsCount, limitLines, -1.0f, resizeHelper, measurementType, timePeriod, yFormatter, trendChartLeftAxisConfig);
        }
        // The map keys must be Float values, because ChartPointSelectionHandler and
        // ChartDateLabelHandler look measurements up with Float.valueOf of HighlightedItem.index.
        return new Pair<>(points, chartDataHolder);
    }
}
