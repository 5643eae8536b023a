/*
 * Builds the list rows under the blood-pressure chart, one row per measurement, and picks the
 * row's shape from the chart's current display mode. createItem is the override the ChartPresenter
 * base calls; it casts the mode and the model, then dispatches. Combined and systolic-diastolic
 * modes get a StateListItem that shows both pressures and the pulse. Single-value modes get a
 * TimeEntryItem that holds one number and its unit. The summary row reads the inherited
 * selectedPeriod when the row is built, so it shows whichever period is selected at that moment.
 */
package app.presenter.callbacks2;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.animation.Period;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure4.MeasurementHistoryDetailsBloodPressureData;

import app.ui.resource.BloodPressureMode;
import app.ui.resource.DiastolicMode;
import app.ui.resource.SystolicDiastolicMode;
import app.ui.resource.HeightMeasurement;
import app.ui.resource.CombinedMode;
import app.ui.resource.HeartRateMeasurement;
import app.ui.resource.TitleUnitResource;

import app.chart3.BloodPressureChart;

import app.model8.StateListItem;
import app.model8.TimeEntryItem;

import bloodpressure2.BloodPressureMeasurement;

import app.sync.SyncableModel;

import kotlin.NoWhenBranchMatchedException;

import app.chart.ChartPresenter;

import app.settings.DateTimeFormatSettings;

import app.tracking2.AnalyticsReporter;

import measurement.types.MeasurementType;

public final class BloodPressureSummaryPresenter extends ChartPresenter {
    /**
     * Shows both pressures in one string with the pulse beside it; for example, systolic 120,
     * diastolic 80 and pulse 72 give "120 | 80" and "72".
     */
    public final StateListItem createSummaryItem(String dateToDisplay, BloodPressureMeasurement measurement) {
        StateListItem stateListItem = new StateListItem();

        /* Display selected Time period */
        Period period = (Period) selectedPeriod.get();
        // When no period has been chosen yet, WEEK is used, so the display data never receives a
        // null period.
        if (period == null) period = Period.WEEK;
        Intrinsics.checkNotNullExpressionValue(period, "selectedTimePeriod.get() ?: TimePeriod.WEEK");
        /* Display value */
        String value = measurement.getSystolic() + " | " + measurement.getDiastolic();
        /* Display heartRate */
        String heartRate = String.valueOf(measurement.getPulseRate());
        /* Display data */
        MeasurementHistoryDetailsBloodPressureData displayData = new MeasurementHistoryDetailsBloodPressureData(period, dateToDisplay, value, heartRate);
        stateListItem.items.set(displayData);
        return stateListItem;
    }

    /**
     * The value is shown as its decimal string, so 135 becomes "135"; unitResource is a string
     * resource id such as R.string.mmHg or R.string.bpm.
     */
    public final TimeEntryItem createValueItem(String dateToDisplay, int value, int unitResource) {
        TimeEntryItem timeEntryItem = new TimeEntryItem();
        timeEntryItem.setEntry(dateToDisplay, String.valueOf(value), unitResource, true);
        return timeEntryItem;
    }

    /**
     * Sets the base presenter's measurement type to BLOOD_PRESSURE; the null checks on actions and
     * appTrackingLogic can only run after the super call.
     */
    public BloodPressureSummaryPresenter(DateTimeFormatSettings formatSettings, BloodPressureChart chart, ChartPresenter.ChartActions actions, MVPPresenter presenter, AnalyticsReporter appTrackingLogic) {
        super(formatSettings, chart, actions, presenter, MeasurementType.BLOOD_PRESSURE, appTrackingLogic);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(appTrackingLogic, "appTrackingLogic");
    }

    @Override
    public final MVPRecyclerItem createItem(TitleUnitResource titleUnit, String dateToDisplay, SyncableModel syncable, Period period) {
        int value;
        // Both casts run before any check, so a mode that is not a BloodPressureMode, or a model
        // that is not a BloodPressureMeasurement, throws ClassCastException.
        BloodPressureMode mode = (BloodPressureMode) titleUnit;
        BloodPressureMeasurement measurement = (BloodPressureMeasurement) syncable;
        Intrinsics.checkNotNullParameter(dateToDisplay, "dateToDisplay");
        if (mode instanceof CombinedMode || mode instanceof SystolicDiastolicMode) {
            return createSummaryItem(dateToDisplay, measurement);
        } else {
            // DiastolicMode and HeightMeasurement each show one pressure in mmHg (diastolic 80
            // gives "80"), while HeartRateMeasurement returns early with the pulse in bpm.
            if (mode instanceof DiastolicMode) {
                value = measurement.getDiastolic();
            } else if (mode instanceof HeightMeasurement) {
                value = measurement.getSystolic();
            } else if (mode instanceof HeartRateMeasurement) {
                return createValueItem(dateToDisplay, measurement.getPulseRate(), R.string.bpm);
            } else {
                // Any other BloodPressureMode subtype ends here, so a new mode needs its own
                // branch before it can be shown.
                throw new NoWhenBranchMatchedException();
            }
            return createValueItem(dateToDisplay, value, R.string.mmHg);
        }
    }
}
