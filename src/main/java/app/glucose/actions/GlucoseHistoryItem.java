/*
 * Presents blood-glucose measurements as rows in a chart-backed history list. The constructor
 * binds the shared chart presenter to the blood glucose measurement type and keeps the day label
 * and display unit. createItem then turns each measurement into a TimeEntryItem. Its title is the
 * date, with the day label added only in the day period, and its value is formatted for that unit.
 */
package app.glucose.actions;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.chart.ChartPresenter;

import app.convert.ByteConverter;

import app.settings.DateTimeFormatSettings;

import app.chart3.GlucoseChart;

import kotlin.jvm.internal.Intrinsics;

import app.model8.TimeEntryItem;

import measurement.types.MeasurementType;

import app.glucose3.GlucoseMeasurementData;

import app.ui.resource.TitleUnitResource;

import settings3.GlucoseFormat;

import app.sync.SyncableModel;

import app.animation.Period;

import app.tracking2.AnalyticsReporter;

import app.units.GlucoseFormatter1Decimal;

import app.units2.UnitLabelResolver;

public final class GlucoseHistoryItem extends ChartPresenter {
    public final String dayLabel;
    public final GlucoseFormat glucoseUnit;
    @Override
    public final MVPRecyclerItem createItem(TitleUnitResource measurementType, String dateToDisplay, SyncableModel item, Period period) {
        // The generic item is cast unchecked, so passing any model other than
        // GlucoseMeasurementData throws ClassCastException.
        GlucoseMeasurementData measurement = (GlucoseMeasurementData) item;
        Intrinsics.checkNotNullParameter(dateToDisplay, "dateToDisplay");
        TimeEntryItem timeEntryItem = new TimeEntryItem();
        // In the day view the label is appended after the date.
        String entryTitle = dateToDisplay + (this.selectedPeriod.get() == Period.DAY ? new StringBuilder().append(' ').append(this.dayLabel).toString() : "");

        // The concentration, already in the display unit, shows with one decimal in mmol/L and as
        // an integer via roundFloatToInt in mg/dL. The unit label comes from the unit given at
        // construction, not from the measurement.
        timeEntryItem.setEntry(entryTitle, this.glucoseUnit == GlucoseFormat.MMOL_L ? new GlucoseFormatter1Decimal(this.glucoseUnit).invoke(measurement.glucoseConcentration) : String.valueOf(ByteConverter.roundFloatToInt(measurement.glucoseConcentration)), UnitLabelResolver.getUnitNameRes(this.glucoseUnit), true);
        return timeEntryItem;
    }
    public GlucoseHistoryItem(String dayLabel, DateTimeFormatSettings dateTimeFormatSettings, GlucoseChart chart, GlucoseFormat glucoseUnit, ChartPresenter.ChartActions actions, MVPPresenter presenter, AnalyticsReporter appTrackingLogic) {
        super(dateTimeFormatSettings, chart, actions, presenter, MeasurementType.BLOOD_GLUCOSE, appTrackingLogic);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(appTrackingLogic, "appTrackingLogic");
        this.dayLabel = dayLabel;
        this.glucoseUnit = glucoseUnit;
    }
}
