/*
 * Chart presenter for temperature readings that turns each measurement into a list row. The base
 * ChartPresenter receives the format settings, chart, actions and presenter together with the
 * TEMPERATURE measurement type. This class adds only createItem, which formats the reading's value
 * as text and attaches the unit label for the configured TemperatureFormat.
 */
package temperature3;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.animation.Period;

import app.chart.ChartPresenter;

import app.chart3.TemperatureChart;

import app.model8.TimeEntryItem;

import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementType;

import app.goal3.NumberFormatUtils;

import settings3.TemperatureFormat;

import app.ui.resource.TitleUnitResource;
import app.ui.resource.FixedTitleKind;

import app.settings.DateTimeFormatSettings;

import app.sync.SyncableModel;

import app.temperature.TemperatureData;

import app.tracking2.AnalyticsReporter;

import app.units2.UnitLabelResolver;

public final class TemperatureItemFactory extends ChartPresenter {
   public final TemperatureFormat format;

   @Override
   public final MVPRecyclerItem createItem(TitleUnitResource resource, String dateToDisplay, SyncableModel model, Period period) {
      // Both casts throw ClassCastException when given another resource or model type, so this
      // factory must only receive FixedTitleKind resources and TemperatureData models.
      FixedTitleKind source = (FixedTitleKind)resource;
      TemperatureData data = (TemperatureData)model;
      Intrinsics.checkNotNullParameter(dateToDisplay, "dateToDisplay");
      String value = NumberFormatUtils.formatDecimal(1, 1, data.temperature, "format.format(number)");
      // Only the label follows format; data.temperature is formatted here without any unit
      // conversion.
      int unitNameRes = UnitLabelResolver.getUnitNameRes(this.format);
      TimeEntryItem item = new TimeEntryItem();
      item.setEntry(dateToDisplay, value, unitNameRes, true);
      return item;
   }

   public TemperatureItemFactory(DateTimeFormatSettings formatSettings, TemperatureChart chart, ChartActions actions, TemperatureFormat format, MVPPresenter presenter, AnalyticsReporter appTrackingLogic) {
      super(formatSettings, chart, actions, presenter, MeasurementType.TEMPERATURE, appTrackingLogic);
      // Only actions and appTrackingLogic are null-checked. format is stored unchecked and read
      // only in createItem.
      Intrinsics.checkNotNullParameter(actions, "actions");
      Intrinsics.checkNotNullParameter(appTrackingLogic, "appTrackingLogic");
      this.format = format;
   }
}
