/*
 * Shows blood pressure details: a diagram item, a trend chart and a detail item that depends on
 * the user's goal. Reloads run through the base presenter's doInBackground under ids 2001 (a date
 * change) and 2000 (onMeasurementNotFound, which also serves blood pressure category selection). A
 * goal feeds two paths: updateReadingRanges stores it as four int bounds, and buildDetailItem
 * turns it into a clickable goal item or an add item. trendItem must be assigned before
 * refreshTrendDate or createMeasurement runs, and diagram before createItems, since each throws
 * when its field is null.
 */
package com.obbetia.healthmanager.presenter.fragment.category.bloodpressure;

import android.content.Context;

import detailitems.DetailItemBuilder;

import app.model.list.ItemBase;

import app.bloodpressure4.BloodPressureCircleItem;

import app.chart.ChartPresenter;

import app.model8.HealthDataListItem;

import app.protocol.CoroutineUtils;

import app.sync.SyncableModel;

import app.tasks.TaskDispatcher;

import app.ble.steps.DeviceTaskHandler;

import app.callbacks.PresenterSuccessCallback;

import app.presenter.callbacks2.PresenterOnSuccessCallback;

import app.ui.resource.BloodPressureMode;

import app.dashboard.chart.GlucoseChartDataMapper;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;

import app.measurement.MeasurementRepository;

import app.userprofile2.UserMigrationManager;

import app.galrotia.SortedProfiles;

import profilesync.ProfileSyncContext;

import app.tracking2.AnalyticsReporter;

import bloodpressure.BloodPressureGoal;
import app.presenter.callbacks2.BloodPressureRefreshAction;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;

import bloodpressure2.BloodPressureMeasurement;
import bloodpressure2.SingleBloodPressureMeasurement;

import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;

public final class BloodPressureDetailsFragmentPresenter extends CategoryDetailsFragmentPresenter {
    /**
     * Fixed to BLOOD_PRESSURE in the constructor and returned by getMeasurementCategory.
     */
    public final MeasurementType category;
    /**
     * Goal bounds are written only by updateReadingRanges. 0 in all four means a null or disabled
     * goal was applied. A side keeps its old pair when its range has a bound of 0 or below.
     */
    public int diastolicMax;
    public int diastolicMin;
    public BloodPressureCircleItem diagram;
    public ItemBase detailItem;
    /**
     * Starts as the shared empty list, so readers see no goals rather than null.
     */
    public List<BloodPressureGoal> measurements;
    public int systolicMax;
    public int systolicMin;
    /**
     * Must be assigned before refreshTrendDate or createMeasurement, which otherwise throw
     * UninitializedPropertyAccessException naming trendItem.
     */
    public ChartPresenter<BloodPressureMeasurement, BloodPressureMode> trendItem;

    public BloodPressureDetailsFragmentPresenter(GlucoseChartDataMapper glucoseChartDataMapper, MeasurementDataLogic measurementDataLogic, MeasurementRepository measurementRepository, UserMigrationManager userMigrationManager, GoalsManager goalsManager, SortedProfiles sortedProfiles, ProfileSyncContext profileSyncContext, CategoryDetailsFragmentPresenter.ActionListener actions, AnalyticsReporter analyticsReporter, UserSessionLogic userSessionLogic) {
        super(glucoseChartDataMapper, measurementDataLogic, measurementRepository, userMigrationManager, goalsManager, sortedProfiles, profileSyncContext, actions, analyticsReporter, userSessionLogic);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.category = MeasurementType.BLOOD_PRESSURE;
        this.measurements = EmptyList.INSTANCE;
    }

    /**
     * Returns a goal item only when the goal is non-null and enabled is exactly TRUE. A null goal,
     * enabled FALSE and enabled null all fall through to createAddItem. The goal item is built
     * from the selected measurement, cast to BloodPressureMeasurement, and clicking it runs
     * onGoalItemClicked.
     */
    public final ItemBase buildDetailItem(Context context, BloodPressureGoal bloodPressureGoal) {
        ItemBase itemBase;
        if (bloodPressureGoal != null) {
            if (Intrinsics.areEqual(bloodPressureGoal.enabled, Boolean.TRUE)) {
                DetailItemBuilder detailItemBuilder = DetailItemBuilder.INSTANCE;
                BloodPressureMeasurement measurement = (BloodPressureMeasurement) getSelectedMeasurement();
                // A zero-argument function wrapped into the list item; invoking it forwards to
                // onGoalItemClicked and returns Unit.
                final class GoalItemClickAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        BloodPressureDetailsFragmentPresenter.this.onGoalItemClicked();
                        return Unit.INSTANCE;
                    }

                    public GoalItemClickAction() {
                        super(0);
                    }
                }
                HealthDataListItem healthDataListItem = new HealthDataListItem(new GoalItemClickAction());
                itemBase = healthDataListItem;
                // Reading rows are computed once here from the context, the selected measurement
                // and the goal.
                healthDataListItem.updateDataItems(detailItemBuilder.createReadingItems(context, measurement, bloodPressureGoal));
            } else {
                itemBase = null;
            }
            // itemBase is always non-null after the enabled branch, so this test only sends the
            // disabled case on to the add item.
            if (itemBase != null) {
                return itemBase;
            }
        }
        itemBase = createAddItem();
        return itemBase;
    }

    /**
     * The goal item: the screen shows the evaluation of the selected reading against the goal
     * ranges updateReadingRanges stored.
     */
    public final void onGoalItemClicked() {
        new BloodPressureRefreshAction(this).invoke();
    }

    /**
     * Checks only for enabled FALSE, so a goal whose enabled is null still goes through the range
     * search below. Example: ranges SYSTOLE max 135 min 100 and DIASTOLE max 85 min 0 set
     * systolicMax 135 and systolicMin 100. diastolicMax and diastolicMin keep their previous
     * values because the diastolic minimum is 0.
     */
    public final void updateReadingRanges(BloodPressureGoal bloodPressureGoal) {
        if (bloodPressureGoal == null || Intrinsics.areEqual(bloodPressureGoal.enabled, Boolean.FALSE)) {
            this.systolicMax = 0;
            this.systolicMin = 0;
            this.diastolicMax = 0;
            this.diastolicMin = 0;
            return;
        }
        // An enabled goal is expected to carry both a systolic and a diastolic range
        for (BloodPressureParameterGoal systoleGoal : bloodPressureGoal.ranges) {
            // Only the first SYSTOLE entry is used. The DIASTOLE search then restarts from the
            // start of ranges and returns on its first match.
            if (systoleGoal.type == BloodPressureType.SYSTOLE) {
                int systoleMax = systoleGoal.max;
                if (systoleMax > 0) {
                    int systoleMin = systoleGoal.min;
                    if (systoleMin > 0) {
                        this.systolicMax = systoleMax;
                        this.systolicMin = systoleMin;
                    }
                }
                for (BloodPressureParameterGoal diastoleGoal : bloodPressureGoal.ranges) {
                    if (diastoleGoal.type == BloodPressureType.DIASTOLE) {
                        int diastoleMax = diastoleGoal.max;
                        if (diastoleMax > 0) {
                            int diastoleMin = diastoleGoal.min;
                            if (diastoleMin > 0) {
                                this.diastolicMax = diastoleMax;
                                this.diastolicMin = diastoleMin;
                            }
                        }
                        return;
                    }
                }
                // Reached when a SYSTOLE entry exists but no DIASTOLE entry does. The systolic
                // pair may already have been written by then.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // Reached when ranges has no SYSTOLE entry, an empty list included; no field has been
        // changed at that point.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Updates the comment and medication items, then reloads the trend chart at the selected
     * measurement's time. secondsToDate turns the measurement into a Date, and its millisecond
     * value seeds the Calendar for loadChart. An unset trendItem throws only after both items were
     * updated.
     */
    public final void refreshTrendDate() {
        updateCommentItem();
        updateMedicationItem();
        ChartPresenter<BloodPressureMeasurement, BloodPressureMode> chartPresenter = this.trendItem;
        if (chartPresenter != null) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(SyncableModel.DateHelper.secondsToDate((SingleBloodPressureMeasurement)getSelectedMeasurement()).getTime());
            chartPresenter.loadChart(instance);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trendItem");
        throw null;
    }

    @Override
    public final SyncableModel createMeasurement() {
        ChartPresenter<BloodPressureMeasurement, BloodPressureMode> chartPresenter = this.trendItem;
        if (chartPresenter != null) {
            SyncableModel syncableModel = chartPresenter.selectedData;
            if (!(syncableModel instanceof SingleBloodPressureMeasurement)) {
                syncableModel = null;
            }
            return (SingleBloodPressureMeasurement)syncableModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trendItem");
        throw null;
    }

    @Override
    public final void onMeasurementTypeSelected(MeasurementCategory deviceCategory) {
        Intrinsics.checkNotNullParameter(deviceCategory, "deviceCategory");
        if (deviceCategory == MeasurementCategory.BLOOD_PRESSURE) {
            onMeasurementNotFound();
        }
    }

    @Override
    public final void onDateChanged(Date selectedDate) {
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        doInBackground(2001, new DeviceTaskHandler(this, selectedDate, 7)).addOnSuccess(new PresenterOnSuccessCallback(this, selectedDate, 0)).execute();
    }

    @Override
    public final MeasurementType getMeasurementCategory() {
        return this.category;
    }

    @Override
    public final ArrayList<MVPRecyclerItem> createItems() {
        BloodPressureCircleItem bloodPressureCircleItem = this.diagram;
        if (bloodPressureCircleItem != null) {
            return CoroutineUtils.arrayListOf(bloodPressureCircleItem);
        }
        Intrinsics.throwUninitializedPropertyAccessException("diagram");
        throw null;
    }

    @Override
    public final void onMeasurementNotFound() {
        doInBackground(2000, new TaskDispatcher(this, 18)).addOnSuccess(new PresenterSuccessCallback(this, 3)).execute();
    }
}
