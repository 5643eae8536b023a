/*
 * Shows blood glucose details through a diagram item, a trend chart and two text rows describing a
 * glucose goal. The goal rows need two pieces of state before buildDetailItems runs. One is
 * convertString, a function that turns a goal value into text; the other is glucoseUnit, whose
 * unit name resource is appended to each value. Date changes and glucose category selection start
 * background tasks under ids 10 and 9; only the category path attaches an error handler.
 * refreshTrendDate and createMeasurement both read trendItem, but only createMeasurement throws
 * when it is unset.
 */
package com.obbetia.healthmanager.presenter.fragment.category.glucose;

import android.content.Context;

import measurement.types.MeasurementType;
import measurement.types.MeasurementCategory;

import app.bloodpressure4.MeasurementCircularViewData;

import app.chart.ChartPresenter;

import app.sync.SyncableModel;

import app.glucose2.BloodGlucoseGoal;

import app.glucose3.GlucoseMeasurementData;

import app.model8.BloodGlucoseDiagramItem;
import app.model8.LabeledValueItem;

import app.ui.resource.TitleUnitResource;

import app.units2.UnitLabelResolver;

import settings3.GlucoseFormat;

import app.protocol.CoroutineUtils;

import app.tasks.TaskDispatcher;

import app.ble.steps.ResponseHandler;

import app.async.callback.ResultDispatcher;

import app.callbacks.PresenterSuccessCallback;
import app.callbacks.DashboardErrorHandler;

import app.dashboard.chart.GlucoseChartDataMapper;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;

import app.measurement.MeasurementRepository;

import app.userprofile2.UserMigrationManager;

import app.galrotia.SortedProfiles;

import profilesync.ProfileSyncContext;

import app.tracking2.AnalyticsReporter;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BloodGlucoseDetailsFragmentPresenter extends CategoryDetailsFragmentPresenter {
    public final MeasurementType category;
    public BloodGlucoseDiagramItem diagramItem;
    /**
     * Optional for refreshTrendDate but required by createMeasurement.
     */
    public ChartPresenter<GlucoseMeasurementData, TitleUnitResource> trendItem;
    public BloodGlucoseGoal targetData;
    public float glucoseScale;
    /**
     * Must be set before buildDetailItems, which reads its unit name resource through
     * UnitLabelResolver.
     */
    public GlucoseFormat glucoseUnit;
    /**
     * Called as a one-argument function returning String; buildDetailItems casts it to Function1
     * and throws if it is unset.
     */
    public Lambda convertString;
    public Lambda convertLabel;
    public Lambda convertUnit;
    public ChartPresenter<GlucoseMeasurementData, TitleUnitResource> secondaryTrendItem;
    public MeasurementCircularViewData circularViewData;

    public BloodGlucoseDetailsFragmentPresenter(GlucoseChartDataMapper glucoseChartDataMapper, MeasurementDataLogic measurementDataLogic, MeasurementRepository measurementRepository, UserMigrationManager userMigrationManager, GoalsManager goalsManager, SortedProfiles sortedProfiles, ProfileSyncContext profileSyncContext, CategoryDetailsFragmentPresenter.ActionListener actions, AnalyticsReporter analyticsReporter, UserSessionLogic userSessionLogic) {
        super(glucoseChartDataMapper, measurementDataLogic, measurementRepository, userMigrationManager, goalsManager, sortedProfiles, profileSyncContext, actions, analyticsReporter, userSessionLogic);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.category = MeasurementType.BLOOD_GLUCOSE;
    }

    /**
     * Builds two rows: the first-point value with its unit, then the range "min - max" with its
     * unit. Example: if convertString yields "4.0" for min and "7.0" for max, the second row reads
     * "4.0 - 7.0 " followed by the unit name. The goal is dereferenced without a null check, so a
     * null goal throws NullPointerException.
     */
    public final ArrayList<LabeledValueItem> buildDetailItems(Context context, BloodGlucoseGoal bloodGlucoseGoal) {
        ArrayList<LabeledValueItem> arrayList = new ArrayList<>();
        Lambda converter = this.convertString;
        if (converter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convertString");
            throw null;
        }
        // convertString and glucoseUnit are re-read and re-checked before each use, and every
        // check throws the same error when unset.
        String firstPointText = (String) ((Function1) converter).invoke(bloodGlucoseGoal.getFirstPointValue());
        StringBuilder valueBuilder = new StringBuilder().append(firstPointText).append(' ');
        GlucoseFormat unit = this.glucoseUnit;
        if (unit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glucoseUnit");
            throw null;
        }
        String valueText = valueBuilder.append(context.getString(UnitLabelResolver.getUnitNameRes(unit))).toString();
        LabeledValueItem labeledValueItem = new LabeledValueItem(2131821354, valueText);
        Lambda minConverter = this.convertString;
        if (minConverter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convertString");
            throw null;
        }
        String minText = (String) ((Function1) minConverter).invoke(bloodGlucoseGoal.min);
        Lambda maxConverter = this.convertString;
        if (maxConverter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convertString");
            throw null;
        }
        String maxText = (String) ((Function1) maxConverter).invoke(bloodGlucoseGoal.max);
        StringBuilder m = new StringBuilder().append(minText).append(" - ").append(maxText).append(' ');
        GlucoseFormat rangeUnit = this.glucoseUnit;
        if (rangeUnit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glucoseUnit");
            throw null;
        }
        m.append(context.getString(UnitLabelResolver.getUnitNameRes(rangeUnit)));
        // The first-point row comes before the range row in the returned list.
        arrayList.addAll(CoroutineUtils.listOf(labeledValueItem, new LabeledValueItem(2131822133, m.toString())));
        return arrayList;
    }

    /**
     * Unlike the blood pressure presenter, this updates medication before comment and skips the
     * chart reload without throwing when trendItem is unset.
     */
    public final void refreshTrendDate() {
        updateMedicationItem();
        updateCommentItem();
        ChartPresenter<GlucoseMeasurementData, TitleUnitResource> chartPresenter = this.trendItem;
        if (chartPresenter != null) {
            Calendar instance = Calendar.getInstance();
            // The selected measurement's Date is converted to milliseconds for the Calendar passed
            // to loadChart.
            instance.setTimeInMillis(SyncableModel.DateHelper.secondsToDate((GlucoseMeasurementData)getSelectedMeasurement()).getTime());
            chartPresenter.loadChart(instance);
        }
    }

    @Override
    public final SyncableModel createMeasurement() {
        ChartPresenter<GlucoseMeasurementData, TitleUnitResource> chartPresenter = this.trendItem;
        if (chartPresenter != null) {
            // Casts selectedData directly: a null selection returns null, but an object of any
            // other type throws ClassCastException.
            return (GlucoseMeasurementData)chartPresenter.selectedData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trendItem");
        throw null;
    }

    @Override
    public final void onMeasurementTypeSelected(MeasurementCategory deviceCategory) {
        Intrinsics.checkNotNullParameter(deviceCategory, "deviceCategory");
        // Only BLOOD_GLUCOSE triggers a reload through onMeasurementNotFound.
        if (deviceCategory == MeasurementCategory.BLOOD_GLUCOSE) {
            onMeasurementNotFound();
        }
    }

    @Override
    public final void onDateChanged(Date selectedDate) {
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        // Task id 10 runs a ResponseHandler with the date; no error handler is attached here,
        // unlike onMeasurementNotFound.
        doInBackground(10, new ResponseHandler(this, selectedDate, 11)).addOnSuccess(new ResultDispatcher(this, selectedDate, 1)).execute();
    }

    @Override
    public final MeasurementType getMeasurementCategory() {
        return this.category;
    }

    @Override
    public final ArrayList<MVPRecyclerItem> createItems() {
        // Returns only the diagram item and throws if diagramItem is unset.
        BloodGlucoseDiagramItem bloodGlucoseDiagramItem = this.diagramItem;
        if (bloodGlucoseDiagramItem != null) {
            return CoroutineUtils.arrayListOf(bloodGlucoseDiagramItem);
        }
        Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
        throw null;
    }

    @Override
    public final void onMeasurementNotFound() {
        // Task id 9 runs a TaskDispatcher; its errors go to
        // DashboardErrorHandler.printStackError9.
        doInBackground(9, new TaskDispatcher(this, 19)).addOnSuccess(new PresenterSuccessCallback(this, 4)).addOnError(DashboardErrorHandler.printStackError9).execute();
    }
}
