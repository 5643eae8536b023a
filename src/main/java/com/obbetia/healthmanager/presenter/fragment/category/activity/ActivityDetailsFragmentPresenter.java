/*
 * Drives the detail screen for daily activity measurements. Background tasks load a measurement
 * when the category is chosen or the date changes. updateDetails then fills the step tacho, the
 * circles item (distance, exercise time and calories), the goal text item and the trend chart from
 * one measurement and its goal. The diagram, circles and trend fields are read as set-before-use
 * properties: reading one while it is unset throws, so each must be assigned before updateDetails,
 * createItems or createMeasurement runs. The goal text item takes the place of the add item in the
 * list on the first update only.
 */
package com.obbetia.healthmanager.presenter.fragment.category.activity;

import android.content.Context;

import androidx.databinding.ObservableField;

import activity.model.ActivityData;

import activitygoal.ActivityGoalData;

import app.activity.items.ActivityDistanceFormatAction;
import app.activity.items.PresenterSuccessHandler;

import app.ble.scan.MultiCaseCallback;
import app.ble.steps.DeviceTaskHandler;
import app.ble2.BleUtilsKt;
import app.chart.ChartPresenter;
import app.dashboard.chart.GlucoseChartDataMapper;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;
import app.data.loader.SuccessCallback;
import app.goal3.NumberFormatUtils;
import app.measurement.MeasurementRepository;
import app.model.list.ItemBase;
import app.model8.ActionItem2;
import app.galrotia.SortedProfiles;
import app.protocol.CoroutineUtils;
import app.resourcemap.LevelColorResources;
import app.settings.Priority;
import app.sync.SyncableModel;
import app.sync.SyncableModel.DateHelper;
import app.tracking2.AnalyticsReporter;
import app.ui.bloodpressure.TextInputViewModel;
import app.ui.resource.BarKind;
import app.userprofile2.UserMigrationManager;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoData;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import mm.HealthValueFormatter;

import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

import profilesync.ProfileSyncContext;

import settings3.DistanceFormat;

import viewmodel.settings.DistanceFormatViewModel;
import viewmodel.settings.TachoViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class ActivityDetailsFragmentPresenter extends CategoryDetailsFragmentPresenter {
    public final MeasurementType deviceCategory = MeasurementType.ACTIVITY;
    /**
     * Must be assigned before updateDetails or createMeasurement, both of which throw when it is
     * null.
     */
    public ChartPresenter<ActivityData, BarKind> trendItem;
    public TachoViewModel diagramItem;
    public DistanceFormatViewModel activityCirclesItem;
    public DistanceFormat activityItem;
    public final TextInputViewModel stepsItem;
    public MVPRecyclerItem lastItem;
    /**
     * True until the first updateDetails call made with a context, which swaps stepsItem into the
     * list once.
     */
    public boolean firstUpdate;
    public boolean isSelected;

    public ActivityDetailsFragmentPresenter(GlucoseChartDataMapper glucoseMapper, MeasurementDataLogic measurementDataLogic, MeasurementRepository measurementRepository, UserMigrationManager userMigrationManager, GoalsManager goalsManager, SortedProfiles repository, ProfileSyncContext profileSyncContext, CategoryDetailsFragmentPresenter.ActionListener actions, AnalyticsReporter analyticsReporter, UserSessionLogic userRepository) {
        super(glucoseMapper, measurementDataLogic, measurementRepository, userMigrationManager, goalsManager, repository, profileSyncContext, actions, analyticsReporter, userRepository);
        Intrinsics.checkNotNullParameter(actions, "actions");

        ActionItem2 addItem = createAddItem();
        // The item's callback opens date-time selection through onDateTimeClicked.
        stepsItem = new TextInputViewModel(() -> {
            onDateTimeClicked();
            return Unit.INSTANCE;
        });
        // lastItem holds the add item so that the first update can replace it with stepsItem.
        lastItem = addItem;
        firstUpdate = true;
    }

    @Override
    public final void onMeasurementTypeSelected(MeasurementCategory deviceCategory) {
        Intrinsics.checkNotNullParameter(deviceCategory, "deviceCategory");
        // Other categories are ignored; choosing activity reloads through onMeasurementNotFound.
        if (deviceCategory == MeasurementCategory.ACTIVITY) {
            onMeasurementNotFound();
        }
    }

    public final void updateDetails(ActivityData activityData, ActivityGoalData activityGoalData) {
        // The measurement is stored first because every read below goes through
        // getSelectedMeasurement.
        setSelectedMeasurement(activityData);
        updateMedicationItem();
        TachoViewModel tachoViewModel = diagramItem;
        if (tachoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
            throw null;
        }
        // Each update installs a new click action bound to the current goal.
        tachoViewModel.onClick = new ActivityDistanceFormatAction(this, activityGoalData);
        ActivityData selectedActivity = (ActivityData) getSelectedMeasurement();
        Intrinsics.checkNotNullParameter(activityGoalData, "goal");
        tachoViewModel.title.set(NumberFormatUtils.formatDecimal(0, 0, selectedActivity.steps, "format.format(number)"));
        GradientProgressTachoData gradientProgressTachoData = new GradientProgressTachoData(selectedActivity.steps, activityGoalData.activityGoal);
        tachoViewModel.gradientData.set(gradientProgressTachoData);
        // Reaching the goal counts as NORMAL. With a goal of 10000, a count of 10000 or 12000
        // steps gives NORMAL and 8000 gives HIGH.
        Priority colorRes = selectedActivity.steps >= activityGoalData.activityGoal ? Priority.NORMAL : Priority.HIGH;
        // A goal not yet reached today is not shown as a warning
        int nonColor = BleUtilsKt.isToday(DateHelper.secondsToDate(selectedActivity)) && colorRes == Priority.HIGH ? android.R.color.transparent : LevelColorResources.getLevelColorRes(colorRes);
        // For 8000 of 10000 steps, the ring is transparent when the measurement is from today and
        // takes the HIGH color on any earlier day.
        tachoViewModel.progressState.set(nonColor);
        Context context = getContext();
        if (context != null) {
            ActivityData activityDataForCircles = (ActivityData) getSelectedMeasurement();
            DistanceFormatViewModel activityCirclesItem = this.activityCirclesItem;
            if (activityCirclesItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityCirclesItem");
                throw null;
            }
            Integer distance = activityDataForCircles.distance;
            Integer glucoseFormat = activityDataForCircles.exerciseTime;
            // Calories are shown as the basal rate plus the burned calories, for example 1500 plus
            // 300 gives 1800.
            Integer caloriesUnit = activityDataForCircles.basalMetabolicRate + activityDataForCircles.caloriesBurned;
            ObservableField<String> observableField = activityCirclesItem.valueText;
            HealthValueFormatter healthValueFormatter = HealthValueFormatter.instance;
            observableField.set(healthValueFormatter.formatGlucose(distance, activityCirclesItem.distanceFormat));
            // Exercise time is widened to Long, or passed as null, and split into two strings: the
            // first fills minValue and the second fills label.
            Pair<String, String> activityPulseData = healthValueFormatter.splitDurationParts(context, glucoseFormat != null ? Long.valueOf(glucoseFormat.intValue()) : null, false);
            String activityData3 = activityPulseData.getFirst();
            String activityData5 = activityPulseData.getSecond();
            activityCirclesItem.minValue.set(activityData3);
            activityCirclesItem.label.set(activityData5);
            activityCirclesItem.maxValue.set(healthValueFormatter.formatIntOrDash(caloriesUnit));
        }
        Context context2 = getContext();
        if (context2 != null) {
            boolean isFirstUpdate = firstUpdate;
            // The flag is cleared before the replacement, so later updates only change the text of
            // stepsItem, which is already in the list.
            firstUpdate = false;
            String stepsUnit = context2.getString(R.string.unit_steps);
            Intrinsics.checkNotNullExpressionValue(stepsUnit, "context.getString(R.string.unit_steps)");
            String format = NumberFormatUtils.formatDecimal(0, 0, activityGoalData.activityGoal, "format.format(number)");
            // The text shows the goal, not the step count, for example 10000 followed by the steps
            // unit.
            stepsItem.setText(format + " " + stepsUnit);
            ItemBase inputItem = (ItemBase) stepsItem;
            // The steps item replaces the previous item only on the first update
            if (isFirstUpdate) {
                MVPRecyclerItem changed = this.lastItem;
                this.lastItem = inputItem;
                items.replace(changed, inputItem);
            }
        }
        updateCommentItem();
        // The chart loads for the calendar day of the selected measurement. If the chart is unset,
        // the method throws only after every other item has been updated.
        ChartPresenter _chartPresenter = this.trendItem;
        if (_chartPresenter != null) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(DateHelper.secondsToDate((ActivityData) getSelectedMeasurement()).getTime());
            _chartPresenter.loadChart(calendar2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trendItem");
        throw null;
    }



    @Override
    public final void onDateChanged(Date selectedDate) {
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        // Loads the measurement for the new date in the background and then runs the success
        // handler.
        doInBackground(9001, new DeviceTaskHandler(this, selectedDate, 6)).addOnSuccess(new PresenterSuccessHandler(this, 0)).execute();
    }


    @Override
    public final void onMeasurementNotFound() {
        // Follows the same background pattern as onDateChanged, without a date argument.
        doInBackground(9000, new MultiCaseCallback(this, 18)).addOnSuccess(new SuccessCallback(this, 1)).execute();
    }

    @Override
    public final MeasurementType getMeasurementCategory() {
        return this.deviceCategory;
    }

    @Override
    public final SyncableModel createMeasurement() {
        ChartPresenter _chartPresenter = this.trendItem;
        if (_chartPresenter != null) {
            // Returns whatever the chart holds as selected, cast to ActivityData.
            return (ActivityData)_chartPresenter.selectedData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trendItem");
        throw null;
    }

    @Override
    public final ArrayList<MVPRecyclerItem> createItems() {

        // Only the tacho item is created here; stepsItem enters the list later, by replacement in
        // updateDetails.
        MVPRecyclerItem[] item = new MVPRecyclerItem[1];
        TachoViewModel _tachoViewModel = this.diagramItem;
        if (_tachoViewModel != null) {
            item[0] = _tachoViewModel;
            return CoroutineUtils.arrayListOf(item);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
            throw null;
        }
    }

}
