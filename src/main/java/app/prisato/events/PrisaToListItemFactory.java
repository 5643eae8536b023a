/*
 * Chart presenter fixed to the PULSE_OXY measurement type that builds list rows from Quavinex
 * measurement data. createItem chooses the average or the minimum saturation by the row's title
 * kind and appends the unit label to the date text only when the DAY period is selected.
 */
package app.prisato.events;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.animation.Period;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.chart.ChartPresenter;

import app.ui.resource.OxygenAverageKind;
import app.ui.resource.OxygenKind;
import app.ui.resource.OxygenMinKind;
import app.ui.resource.TitleUnitResource;

import app.chart3.OxygenLineChart;

import app.model8.TimeEntryItem;

import app.settings.DateTimeFormatSettings;

import app.tracking2.AnalyticsReporter;

import measurement.types.MeasurementType;

import app.sync.SyncableModel;

import quavinex.QuavinexMeasurementData;

public final class PrisaToListItemFactory extends ChartPresenter {
    /**
     * Appended to the date text only for the DAY period.
     */
    public final String unitLabel;

    public PrisaToListItemFactory(
            DateTimeFormatSettings dateTimeFormatSettingsArg, OxygenLineChart lineChartArg,
            ChartPresenter.ChartActions actionsArg, MVPPresenter presenterArg, String unitLabelArg,
            AnalyticsReporter appTrackingLogicArg
    ) {
        super(
                dateTimeFormatSettingsArg, lineChartArg, actionsArg, presenterArg,
                MeasurementType.PULSE_OXY, appTrackingLogicArg
        );

        this.unitLabel = unitLabelArg;
        // These checks run after the super constructor has already received both arguments.
        Intrinsics.checkNotNullParameter(actionsArg, "actions");
        Intrinsics.checkNotNullParameter(appTrackingLogicArg, "appTrackingLogic");
    }

    @Override
    public final MVPRecyclerItem createItem
            (
                    TitleUnitResource title, String dateStr, SyncableModel data, Period period
            ) {

        OxygenKind oxygenKind = (OxygenKind) title;
        QuavinexMeasurementData prisaToData = (QuavinexMeasurementData) data;
        Intrinsics.checkNotNullParameter(dateStr, "dateToDisplay");

        // For DAY with date "10:30" and label "abc" the text becomes "10:30 abc"; for other
        // periods it stays "10:30".
        String unitSuffix = "";
        if (this.selectedPeriod.get() == Period.DAY) {
            unitSuffix = " " + this.unitLabel;
        }
        // The title must be an OxygenKind and the data QuavinexMeasurementData, or the casts above
        // throw ClassCastException.
        if (oxygenKind instanceof OxygenAverageKind) {
            TimeEntryItem entryItem = new TimeEntryItem();
            // The value text is the field's String.valueOf form; the int and boolean arguments are
            // passed unchanged.
            entryItem.setEntry(
                    dateStr + unitSuffix,
                    String.valueOf(prisaToData.saturationAvg),
                    2131821909, true);
            return entryItem;

        } else if (oxygenKind instanceof OxygenMinKind) {
            TimeEntryItem entryItem = new TimeEntryItem();
            entryItem.setEntry(
                    dateStr + unitSuffix,
                    String.valueOf(prisaToData.saturationMin),
                    2131821909, true);
            return entryItem;
        } else {
            // Any OxygenKind other than the average and minimum kinds throws here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
