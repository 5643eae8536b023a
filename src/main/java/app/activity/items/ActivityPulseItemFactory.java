/*
 * Builds pulse history rows from ActivityPulseMeasurement values. createItem chooses a text by the
 * pulse kind. The average uses a localized string resource, while the maximum and minimum are
 * plain numbers, with null shown as 0. In the day period it also replaces the date text with the
 * measurement's own date and time and clears the date flag. buildItem wraps the date text, value
 * text and flag in a StateItem through its stateField.
 */
package app.activity.items;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.animation.Period;

import app.chart.ChartPresenter;

import app.chart3.PulseLineChart;

import app.settings.DateTimeFormatSettings;

import app.sync.SyncableModel;

import app.ble2.BleUtilsKt;

import app.tracking2.AnalyticsReporter;

import app.model8.StateItem;

import app.bloodpressure4.MeasurementHistoryDetailsActivityPulseData;

import app.ui.resource.HeartRateKind;
import app.ui.resource.PulseAverageKind;
import app.ui.resource.PulseKind;
import app.ui.resource.PulseMaxKind;
import app.ui.resource.PulseMinKind;
import app.ui.resource.TitleUnitResource;

import activity.model.ActivityPulseMeasurement;

import com.obbetia.healthmanager.R;

import measurement.types.MeasurementType;

import mm.DateFormatter;


import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import java.util.Calendar;
import java.util.TimeZone;

public final class ActivityPulseItemFactory extends ChartPresenter {
    @Override
    public final MVPRecyclerItem createItem(TitleUnitResource titleUnitResource, String dateToDisplay, SyncableModel model, Period selectedDetailPeriod) {
        // The resource must be a PulseKind and the model an ActivityPulseMeasurement, otherwise
        // these casts throw ClassCastException.
        PulseKind pulseKind = (PulseKind) titleUnitResource;
        ActivityPulseMeasurement data = (ActivityPulseMeasurement) model;
        Intrinsics.checkNotNullParameter(dateToDisplay, "dateToDisplay");
        // In the day view each row shows the measurement's own timestamp as "date | time" instead
        // of the passed date text.
        if (this.selectedPeriod.get() == Period.DAY) {
            DateFormatter formatter = DateFormatter.INSTANCE;
            DateTimeFormatSettings settings = this.appContext;
            Calendar nowInLocalTime = Calendar.getInstance();
            // A UTC calendar first takes the date from the current local calendar via copyDate.
            // setTimeInMillis then moves it to the measurement's instant, derived from its
            // seconds.
            Calendar utcCalendar = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
            utcCalendar.setTimeZone(timeZone);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
            utcCalendar.setTimeInMillis(SyncableModel.DateHelper.secondsToDate(data).getTime());
            String dateString = formatter.formatDate(settings, utcCalendar);
            DateTimeFormatSettings settings2 = this.appContext;
            // The same calendar is built again for the time part, so the date and time formatters
            // each get their own instance.
            Calendar nowInLocalTime2 = Calendar.getInstance();
            Calendar utcCalendar2 = Calendar.getInstance();
            TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone2, "getTimeZone(DateHelperConstant.UTC_ID)");
            utcCalendar2.setTimeZone(timeZone2);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime2, "nowInLocalTime");
            BleUtilsKt.copyDate(utcCalendar2, nowInLocalTime2);
            utcCalendar2.setTimeInMillis(SyncableModel.DateHelper.secondsToDate(data).getTime());
            dateToDisplay = dateString + " | " + formatter.formatTime(settings2, utcCalendar2);
        }
        // This flag stays true for every period other than day. Each branch clears it in the day
        // view, where the timestamp is already in the date text.
        boolean appearDate = true;
        String measureTitleText;
        // HeartRateKind and PulseAverageKind share the average text.
        if (pulseKind instanceof HeartRateKind || pulseKind instanceof PulseAverageKind) {
            measureTitleText = this.presenter.getContext().getString(R.string.ui_pulse_average_beats, String.valueOf(data.avgPulse));
            if (this.selectedPeriod.get() == Period.DAY) {
                appearDate = false;
            }
        } else if (pulseKind instanceof PulseMaxKind) {
            Integer maxPulse = data.maxPulse;
            // A missing maximum is shown as "0" rather than left blank.
            measureTitleText = String.valueOf(maxPulse != null ? maxPulse.intValue() : 0);
            if (this.selectedPeriod.get() == Period.DAY) {
                appearDate = false;
            }
        } else {
            if (!(pulseKind instanceof PulseMinKind)) {
                // This is reached only for a PulseKind that is none of the four handled kinds.
                throw new NoWhenBranchMatchedException();
            }
            Integer minPulse = data.minPulse;
            measureTitleText = String.valueOf(minPulse != null ? minPulse.intValue() : 0);
            if (this.selectedPeriod.get() == Period.DAY) {
                appearDate = false;
            }
        }
        return buildItem(dateToDisplay, measureTitleText, appearDate);
    }

    public final StateItem buildItem(String monthAndYear, String value, boolean appearDate) {
        StateItem measurementHistoryPulseItem = new StateItem();
        // The data object carries the date text, the value text and the appearDate flag, and it is
        // the only content set on the item here.
        MeasurementHistoryDetailsActivityPulseData measurementHistoryPulseData = new MeasurementHistoryDetailsActivityPulseData(monthAndYear, value, appearDate);
        measurementHistoryPulseItem.stateField.set(measurementHistoryPulseData);
        return measurementHistoryPulseItem;
    }

    /**
     * actions and appTrackingLogic must be non-null.
     */
    public ActivityPulseItemFactory(DateTimeFormatSettings settings, PulseLineChart lineDataSource, ChartPresenter.ChartActions actions, MVPPresenter recordedDataPresenter, AnalyticsReporter appTrackingLogic) {
        // Fixes the measurement type to ACTIVITY_PULSE and passes the line chart as the data
        // source.
        super(settings, lineDataSource, actions, recordedDataPresenter, MeasurementType.ACTIVITY_PULSE, appTrackingLogic);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(appTrackingLogic, "appTrackingLogic");
    }
}
