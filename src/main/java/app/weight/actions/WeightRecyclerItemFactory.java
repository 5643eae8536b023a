/*
 * Turns weight measurements into timeline rows for a chart presenter fixed to the weight type.
 * createItem picks the value to show from the chart mode. Target and combined modes show the
 * weight, and three other modes show the body water, muscle mass or body fat percentage, where a
 * missing percentage shows as 0. buildItem formats the value and appends the unit suffix to the
 * date label only while the selected period is a day.
 */
package app.weight.actions;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.animation.Period;

import app.chart.ChartPresenter;

import app.chart3.WeightChart;

import app.goal3.NumberFormatUtils;

import app.model8.TimeEntryItem;

import app.settings.DateTimeFormatSettings;

import app.sync.SyncableModel;

import app.tracking2.AnalyticsReporter;

import app.weight.WeightMeasurement;

import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementType;

import app.ui.resource.TitleUnitResource;
import app.ui.resource.WeightBodyMode;
import app.ui.resource.WeightChartMode;
import app.ui.resource.WeightCombinedMode;
import app.ui.resource.WeightMode;
import app.ui.resource.WeightTargetMode;
import app.ui.resource.WeightTrendMode;

import kotlin.NoWhenBranchMatchedException;

public final class WeightRecyclerItemFactory extends ChartPresenter {
    public final String unitSuffix;

    public WeightRecyclerItemFactory(DateTimeFormatSettings dateTimeFormat, WeightChart chart, ChartPresenter.ChartActions actions, MVPPresenter presenter, String unitSuffix, AnalyticsReporter appTrackingLogic) {
        super(dateTimeFormat, chart, actions, presenter, MeasurementType.WEIGHT, appTrackingLogic);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(appTrackingLogic, "appTrackingLogic");
        this.unitSuffix = unitSuffix;
    }

    @Override
    public final MVPRecyclerItem createItem(TitleUnitResource mode, String dateToDisplay, SyncableModel entity, Period period) {
        // Any mode that is not a WeightChartMode fails this cast.
        TitleUnitResource modeCast = (WeightChartMode) mode;
        WeightMeasurement weightMeasurement = (WeightMeasurement) entity;
        Intrinsics.checkNotNullParameter(dateToDisplay, "dateToDisplay");
        TimeEntryItem item;
        // The ternary is an either-of test: target and combined modes both show the weight itself.
        if (modeCast instanceof WeightTargetMode ? true : modeCast instanceof WeightCombinedMode) {
            item = buildItem(dateToDisplay, weightMeasurement.weight, modeCast.getUnitResId());
        } else {
            // Starts at 0, so a measurement without the chosen percentage still yields a row
            // showing 0.
            float value = 0.0f;
            Float percentage;
            // Mode classes map to fields as coded: WeightMode reads body water, WeightTrendMode
            // reads muscle mass, WeightBodyMode reads body fat.
            if (modeCast instanceof WeightMode) {
                percentage = weightMeasurement.bodyWaterPercentage;
                if (percentage != null) {
                    value = percentage;
                }
            } else if (modeCast instanceof WeightTrendMode) {
                percentage = weightMeasurement.muscleMassPercentage;
                if (percentage != null) {
                    value = percentage;
                }
            } else {
                if (!(modeCast instanceof WeightBodyMode)) {
                    // A WeightChartMode subtype not handled above ends here instead of producing a
                    // row.
                    throw new NoWhenBranchMatchedException();
                }
                percentage = weightMeasurement.bodyFatPercentage;
                if (percentage != null) {
                    value = percentage;
                }
            }
            item = buildItem(dateToDisplay, value, modeCast.getUnitResId());
        }
        return item;
    }

    public final TimeEntryItem buildItem(String dateToDisplay, float value, int unitResId) {
        TimeEntryItem timeEntryItem = new TimeEntryItem();
        String formattedValue = NumberFormatUtils.formatDecimal(1, 1, value, "format.format(number)");
        // The unit suffix is only appended in the day view
        String unit = selectedPeriod.get() == Period.DAY ? new StringBuilder().append(' ').append(this.unitSuffix).toString() : "";
        // With date "Mon", suffix "kg" and the day period, the label is "Mon kg"; in any other
        // period it stays "Mon".
        timeEntryItem.setEntry(new StringBuilder().append(dateToDisplay).append(unit).toString(), formattedValue, unitResId, true);
        return timeEntryItem;
    }
}
