/*
 * Turns activity measurements into list rows and loads chart data for the activity measurement
 * type. createItem picks one value from an ActivityData according to the kind of the title
 * resource. It formats that value through createValueItem, either directly or through
 * createValueItemWithDefaults. The result is a TimeEntryItem holding the date text, the value
 * text, the unit resource and whether the period is a year.
 */
package app.activity.items;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.animation.Period;

import app.chart.ChartPresenter;

import app.chart3.ActivityBarChart;

import app.settings.DateTimeFormatSettings;

import app.sync.SyncableModel;

import app.tracking2.AnalyticsReporter;

import app.goal3.NumberFormatUtils;

import app.units.DistanceConverters;

import app.model8.TimeEntryItem;

import density.ModelMappers;

import activity.model.ActivityData;

import app.ui.resource.ActivityDistanceParameter;
import app.ui.resource.ActivityStepParameter;
import app.ui.resource.BarKind;
import app.ui.resource.DistanceKind;
import app.ui.resource.StepsKind;
import app.ui.resource.TitleUnitResource;

import measurement.types.MeasurementType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import java.util.Calendar;

public final class ActivityItemFactory extends ChartPresenter {
    /**
     * This is the same object passed to super as the data source, kept typed here so its unit
     * field can be read for distance conversion.
     */
    public final ActivityBarChart activityBarChart;

    @Override
    public final MVPRecyclerItem createItem(TitleUnitResource titleUnitResource, String dateToDisplay, SyncableModel model, Period selectedDetailPeriod) {
        // The resource must be a BarKind. Any other type throws ClassCastException here, and a
        // BarKind outside the four checked subtypes throws NoWhenBranchMatchedException.
        TitleUnitResource valueText = (BarKind) titleUnitResource;
        ActivityData data = (ActivityData) model;
        Intrinsics.checkNotNullParameter(dateToDisplay, "dateToDisplay");
        if (valueText instanceof StepsKind) {
            // Steps go straight to createValueItem with addComma true and zero decimal places.
            return createValueItem(dateToDisplay, data.steps, valueText.getUnitResId(), selectedDetailPeriod, true, 0);
        }
        if (valueText instanceof ActivityStepParameter) {
            // Distance is converted with the converter for the chart's unit before display, and
            // mask 32 gives one decimal place.
            return createValueItemWithDefaults(this, dateToDisplay, ((Number) DistanceConverters.getDistanceConverter(this.activityBarChart.unit).invoke(data.distance)).floatValue(), valueText.getUnitResId(), selectedDetailPeriod, true, 32);
        } else if (valueText instanceof DistanceKind) {
            return createValueItemWithDefaults(this, dateToDisplay, data.caloriesBurned, valueText.getUnitResId(), selectedDetailPeriod, true, 32);
        } else if (valueText instanceof ActivityDistanceParameter) {
            // Mask 48 also sets bit 16, so addComma becomes false and the value prints as a
            // truncated int. For example, 12.7 becomes "12".
            return createValueItemWithDefaults(this, dateToDisplay, data.exerciseTime, valueText.getUnitResId(), selectedDetailPeriod, false, 48);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void loadChart(Calendar startDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        super.loadChart(startDate);
        // For the day period, the chart data loaded by super is set back to null.
        if (this.selectedPeriod.get() == Period.DAY) {
            this.chartData.set(null);
        }
    }

    /** Bit 16 of the mask turns the decimal formatting off, bit 32 selects one decimal place instead of none. */
    public static TimeEntryItem createValueItemWithDefaults(ActivityItemFactory activityItemFactory, String monthAndYear, float total, int titleResId, Period period, boolean addComma, int mask) {
        // Mask 32 gives one decimal place and keeps addComma. Mask 16 forces the integer form.
        return activityItemFactory.createValueItem(monthAndYear, total, titleResId, period, (mask & 16) != 0 ? false : addComma, (mask & 32) != 0 ? 1 : 0);
    }

    public final TimeEntryItem createValueItem(String monthAndYear, float total, int titleResId, Period period, boolean addComma, int decimalPlaces) {
        TimeEntryItem timeEntryItem = new TimeEntryItem();
        // With addComma false, decimalPlaces is ignored and the float is cast to int, which
        // truncates toward zero. The last argument flags year periods.
        timeEntryItem.setEntry(monthAndYear, addComma ? NumberFormatUtils.formatDecimal(1, decimalPlaces, ModelMappers.floatToDouble(total), "format.format(number)") : String.valueOf((int) total), titleResId, period == Period.YEAR);
        return timeEntryItem;
    }

    public ActivityItemFactory(DateTimeFormatSettings settings, ActivityBarChart dataSource, ChartPresenter.ChartActions actions, MVPPresenter recordedDataPresenter, AnalyticsReporter appTrackingLogic) {
        // Fixes the measurement type to ACTIVITY. The null checks run only after super has already
        // received the arguments.
        super(settings, dataSource, actions, recordedDataPresenter, MeasurementType.ACTIVITY, appTrackingLogic);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(appTrackingLogic, "appTrackingLogic");
        this.activityBarChart = dataSource;
    }
}
