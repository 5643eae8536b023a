/*
 * Chart presenter for drink measurements: the superclass is built with MeasurementType.DRINK, and
 * createItem turns one WaterData record into a TimeEntryItem row. The row value is the summed
 * water amount formatted as text. Its unit label comes from the fluid format held since
 * construction.
 */
package app.ui.water;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.animation.Period;
import app.chart.ChartPresenter;
import app.chart3.FluidChart;
import app.convert.AppUtils;
import app.goal3.NumberFormatUtils;
import measurement.types.MeasurementType;
import app.model8.TimeEntryItem;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncableModel;
import app.tracking2.AnalyticsReporter;
import app.ui.resource.SecondFixedTitleKind;
import app.ui.resource.SecondFixedTitleVariantKind;
import app.ui.resource.TitleUnitResource;
import app.units2.UnitLabelResolver;
import app.water.model.WaterData;

import kotlin.NoWhenBranchMatchedException;

import settings3.FluidFormat;

public final class WaterChartPresenter extends ChartPresenter {
    public final FluidFormat fluidFormat;

    @Override
    public final MVPRecyclerItem createItem(TitleUnitResource type, String dateToDisplay, SyncableModel measurement, Period aggregationExtent) {
        TitleUnitResource type2 = type;
        String dateToDisplay2 = dateToDisplay;
        WaterData waterData = (WaterData) measurement;
        // Because the cast comes first, a type outside SecondFixedTitleKind fails with
        // ClassCastException. Within that family, only SecondFixedTitleVariantKind yields a row,
        // and any other subclass reaches NoWhenBranchMatchedException.
        SecondFixedTitleKind resource2 = (SecondFixedTitleKind) type2;
        if (resource2 instanceof SecondFixedTitleVariantKind) {
            String value = NumberFormatUtils.formatNumber(3, 1, AppUtils.sumValues(waterData), "format.format(number)");
            // The unit label depends only on fluidFormat, not on the unit id carried by the kind.
            int unitId = UnitLabelResolver.getUnitNameRes(this.fluidFormat);
            TimeEntryItem timeEntryItem = new TimeEntryItem();
            timeEntryItem.setEntry(dateToDisplay2, value, unitId, true);
            return timeEntryItem;
        }
        throw new NoWhenBranchMatchedException();
    }

    public WaterChartPresenter(DateTimeFormatSettings dateTimeFormat, FluidChart waterChart, FluidFormat fluidFormat, ChartActions actions, MVPPresenter presenter, AnalyticsReporter appTrackingLogic) {
        super(dateTimeFormat, waterChart, actions, presenter, MeasurementType.DRINK, appTrackingLogic);
        this.fluidFormat = fluidFormat;
    }
}
