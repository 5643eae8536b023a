/*
 * Drives the detail screen for activity pulse measurements, each carrying an average, minimum and
 * maximum pulse and a duration. Background tasks load a measurement when the category is chosen or
 * the date changes. updateTachos then fills two pulse tachos, a stats item and a goal text item
 * from that measurement and an optional goal. When the goal or its bounds are missing, the pulse
 * zone falls back to 80 up to 220 minus age, the same zone that withDefaultZone writes into a copy
 * of a goal. Both tacho fields and the stats field must be assigned before updateTachos runs, and
 * both tachos before createItems; unset fields make them throw.
 */
package com.obbetia.healthmanager.presenter.fragment.category.activity;

import android.content.Context;

import activity.model.ActivityPulseMeasurement;

import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;
import activitygoal.ActivityGoalHeartRate.ActivityGoalHeartRateCalculator;

import app.activity.items.ActivityPulseItemFactory;
import app.activity.items.ActivityPulseRangeAction;
import app.ble.steps.MultiTaskOperation;
import app.callbacks.PresenterSuccessCallback;
import app.dashboard.chart.GlucoseChartDataMapper;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;
import app.data.loader.SuccessCallback;
import app.measurement.MeasurementRepository;
import app.model.list.ItemBase;
import app.model8.ActionItem2;
import app.galrotia.SortedProfiles;
import app.protocol.CoroutineUtils;
import app.resourcemap.LevelColorResources;
import app.settings.Priority;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;
import app.tasks.TaskDispatcher;
import app.tracking2.AnalyticsReporter;
import app.ui.bloodpressure.TextInputViewModel;
import app.ui.dashboard.PulseTachoItem;
import app.ui.dashboard.StatsItem;
import app.ui.dashboard.TachoListItem;
import app.userprofile2.UserMigrationManager;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.ui.view.ActivityPulseTachoData;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import density.ModelMappers;

import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

import profilesync.ProfileSyncContext;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class ActivityPulseDetailsFragmentPresenter extends CategoryDetailsFragmentPresenter {
    public final MeasurementType deviceCategory;
    public TachoListItem trendItem;
    /**
     * First tacho in createItems; it is the only one that gets a click action and a zone color.
     */
    public PulseTachoItem diagramActivityTacho;
    /**
     * Second tacho; it shows the resting pulse, and updateTachos always sets its label to
     * transparent.
     */
    public PulseTachoItem diagramHeartRateTacho;
    public StatsItem activityPulseCirclesItem;
    public ActivityPulseItemFactory pendingAction;
    /**
     * Shown in the list while no goal exists.
     */
    public final ActionItem2 defaultItem;
    public final TextInputViewModel heartRateTextItem;
    /**
     * The item currently in the list, which the next swap replaces; it starts as defaultItem.
     */
    public MVPRecyclerItem currentItem;
    /**
     * True exactly while defaultItem is the item in the list. It starts true with defaultItem
     * shown, and updateTachos flips it on each swap.
     */
    public boolean isHeartRateExpanded;
    /**
     * Feeds the 220 minus age ceiling; left at 0, the ceiling is 220.
     */
    public int age;

    public ActivityPulseDetailsFragmentPresenter(GlucoseChartDataMapper glucoseMapper, MeasurementDataLogic measurementDataLogic, MeasurementRepository measurementRepository, UserMigrationManager userMigrationManager, GoalsManager goalsManager, SortedProfiles repository, ProfileSyncContext profileSyncContext, CategoryDetailsFragmentPresenter.ActionListener actions, AnalyticsReporter analyticsReporter, UserSessionLogic userRepository) {
        super(glucoseMapper, measurementDataLogic, measurementRepository, userMigrationManager, goalsManager, repository, profileSyncContext, actions, analyticsReporter, userRepository);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.deviceCategory = MeasurementType.ACTIVITY_PULSE;
        this.defaultItem = createAddItem();
        this.heartRateTextItem = new TextInputViewModel(() -> {
            onDateTimeClicked();
            return Unit.INSTANCE;
        });
        this.currentItem = defaultItem;
        this.isHeartRateExpanded = true;
    }

    @Override
    public final void onMeasurementTypeSelected(MeasurementCategory deviceCategory) {
        Intrinsics.checkNotNullParameter(deviceCategory, "deviceCategory");
        // Other categories are ignored; choosing activity pulse reloads through
        // onMeasurementNotFound.
        if (deviceCategory == MeasurementCategory.ACTIVITY_PULSE) {
            onMeasurementNotFound();
        }
    }

    public final void updateTachos(ActivityPulseMeasurement measurement, ActivityGoalData activityGoalData) {
        // Stored first because every measurement read below goes through getSelectedMeasurement.
        setSelectedMeasurement(measurement);
        PulseTachoItem itemActivityTacho = this.diagramActivityTacho;
        if (itemActivityTacho == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItemActivityTacho");
            throw null;
        }

        ActivityPulseMeasurement measure = (ActivityPulseMeasurement) getSelectedMeasurement();
        int _age = this.age;
        ActivityGoalData goal = activityGoalData;

        itemActivityTacho.dataSource = goal;
        itemActivityTacho.heartRate.set(measure.avgPulse);
        Pair<String, SyncInfoData> _pair = ModelMappers.currentDate();
        String _currentDateId = _pair.getFirst();
        SyncInfoData _syncInfo = _pair.getSecond();
        ActivityGoalHeartRateCalculator calculator = ActivityGoalHeartRate.DEFAULT;
        calculator.calculate(220 - _age);
        Intrinsics.checkNotNullParameter(_currentDateId, "id");
        Intrinsics.checkNotNullParameter(_syncInfo, "syncInfo");

        // Without a goal the zone defaults to 80 .. (220 - age)
        boolean isGoal =  goal != null;
        // For age 40 and no goal, the zone is 80 to 180. A goal with only its minimum set to 90
        // gives 90 to 180.
        Integer minPulse =  goal == null || goal.minActivityPulse == null ? 80 : goal.minActivityPulse;
        Integer maxPulse = goal == null || goal.maxActivityPulse == null ? 220 - _age : goal.maxActivityPulse;
        // The activity tacho gets the fixed outer values 30 and 215 and is then marked as not
        // loading and as selected.
        ActivityPulseTachoData data = new ActivityPulseTachoData(isGoal, false,
                minPulse, maxPulse, measure.avgPulse, 30, 215, goal == null ? null : goal.heartRate
        );
        itemActivityTacho.isLoading.set(false);
        itemActivityTacho.isSelected.set(true);
        itemActivityTacho.tachoData.set(data);
        Integer goalMinPulse = goal != null ? goal.minActivityPulse : null;
        Integer goalMaxPulse = goal != null ? goal.maxActivityPulse : null;
        int avgPulse = measure.avgPulse;

        Priority colorRes;
        if (goalMinPulse != null && goalMaxPulse != null) {
            // NORMAL needs min <= avg <= max, both inclusive. With a zone of 100..150, averages
            // 100..150 are NORMAL and anything outside is HIGH. Without both bounds, the label
            // stays transparent.
            colorRes = goalMinPulse.intValue() <= avgPulse && avgPulse <= goalMaxPulse.intValue() ? Priority.NORMAL : Priority.HIGH;
        } else {
            colorRes = null;
        }
        itemActivityTacho.heartRateLabel.set((colorRes != null ? LevelColorResources.getLevelColorRes(colorRes) : android.R.color.transparent));

        PulseTachoItem _itemHeartRateTacho = this.diagramHeartRateTacho;
        if (_itemHeartRateTacho == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItemHeartRateTacho");
            throw null;
        }

        ActivityPulseMeasurement heartRateMeasure = (ActivityPulseMeasurement) getSelectedMeasurement();
        int heartRateAge = this.age;

        _itemHeartRateTacho.dataSource = goal;
        _itemHeartRateTacho.heartRate.set(heartRateMeasure.avgPulse);
        Pair<String, SyncInfoData> heartRatePair = ModelMappers.currentDate();
        String heartRateDateId = heartRatePair.getFirst();
        SyncInfoData heartRateSyncInfo = heartRatePair.getSecond();
        // The resting pulse comes from the goal's heart rate when one is present; otherwise it
        // comes from the default calculator fed 220 minus age.
        ActivityGoalHeartRate defaultHR = calculator.calculate(220 - heartRateAge);
        Intrinsics.checkNotNullParameter(heartRateDateId, "id");
        Intrinsics.checkNotNullParameter(heartRateSyncInfo, "syncInfo");

        boolean isData =  goal != null;
        Integer heartRateMinPulse = goal == null || goal.minActivityPulse == null ? 80 : goal.minActivityPulse;
        Integer heartRateMaxPulse = goal == null || goal.maxActivityPulse == null ? 220 - heartRateAge : goal.maxActivityPulse;
        if (goal != null && goal.heartRate != null) {
            defaultHR = goal.heartRate;
        }
        int restingHeartRate = defaultHR.restingPulse;
        // The upper value repeats the zone maximum, so it always equals heartRateMaxPulse.
        Integer upperPulse = goal == null || goal.maxActivityPulse == null ? 220 - heartRateAge : goal.maxActivityPulse;
        ActivityPulseTachoData heartRateData = new ActivityPulseTachoData(isData, true,
                heartRateMinPulse,
                heartRateMaxPulse,
                heartRateMeasure.avgPulse, restingHeartRate,
                upperPulse,
                goal == null ? null : goal.heartRate
        );
        _itemHeartRateTacho.isLoading.set(goal != null);
        // This tacho is never selected and never colors its label.
        _itemHeartRateTacho.isSelected.set(false);
        _itemHeartRateTacho.tachoData.set(heartRateData);
        _itemHeartRateTacho.heartRateLabel.set(android.R.color.transparent);

        PulseTachoItem _itemActivityTacho = this.diagramActivityTacho;
        if (_itemActivityTacho == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItemActivityTacho");
            throw null;
        }

        // The click action is bound to the goal passed in, which may be null.
        _itemActivityTacho.onTachoClicked = new ActivityPulseRangeAction(this, activityGoalData);
        updateMedicationItem();
        Context _context = getContext();
        if (_context != null) {
            ActivityPulseMeasurement selectedMeasurement = (ActivityPulseMeasurement) getSelectedMeasurement();
            StatsItem item1 = this.activityPulseCirclesItem;
            if (item1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityPulseCirclesItem");
                throw null;
            }
            Integer activeMin = selectedMeasurement.minPulse;
            Integer activeMax = selectedMeasurement.maxPulse;
            int secondsDuration = selectedMeasurement.duration;
            // The duration in seconds splits into hours and leftover minutes, and any remaining
            // seconds are dropped. 3725 seconds gives 1 hour and 2 minutes, shown as 1:02 with the
            // hours unit; 540 seconds gives 9 with the minutes unit.
            int _hours = (secondsDuration / 3600);
            int _minutes = (secondsDuration % 3600) / 60;
            String _hoursShort = _context.getString(R.string.hours_short);
            Intrinsics.checkNotNullExpressionValue(_hoursShort, "context.getString(R.string.hours_short)");
            String _minutesShort = _context.getString(R.string.minutes_short);
            Intrinsics.checkNotNullExpressionValue(_minutesShort, "context.getString(R.string.minutes_short)");
            // "h:mm" with the hours unit, or only minutes below one hour
            Pair<String, String> _formatted = _hours != 0 ? new Pair<>((_hours + ":" + (_minutes < 10 ? "0" + _minutes : String.valueOf(_minutes))), _hoursShort) : new Pair<>(String.valueOf(_minutes), _minutesShort);

            String timeFormatHours = _formatted.getFirst();
            String timeFormatMinutes = _formatted.getSecond();
            // A missing minimum or maximum pulse shows as a dash. label takes the minimum, value
            // the maximum, unit the time text and hint its unit.
            item1.label.set((activeMin != null ? activeMin.toString() : "-"));
            item1.value.set((activeMax != null ? activeMax.toString() : "-"));
            item1.unit.set(timeFormatHours);
            item1.hint.set(timeFormatMinutes);
        }
        Context context = getContext();
        if (context != null) {
            boolean isExpanded;
            ItemBase selectedItem;
            // Trace starting with defaultItem shown and the flag true: a goal arrives, the flag
            // reads true and becomes false, and the text item replaces defaultItem. A second goal
            // only changes the text. A null goal then reads the negated false as true, sets the
            // flag to true and puts defaultItem back.
            if (activityGoalData != null) {
                isExpanded = this.isHeartRateExpanded;
                this.isHeartRateExpanded = false;
                String _unitText = context.getString(R.string.unit_heart_rate);
                Intrinsics.checkNotNullExpressionValue(_unitText, "context.getString(R.string.unit_heart_rate)");
                // For a goal of 100 to 150, the text is 100 - 150 followed by the heart rate unit.
                this.heartRateTextItem.setText(activityGoalData.minActivityPulse + " - " + activityGoalData.maxActivityPulse + " " + _unitText);
                selectedItem = (ItemBase) this.heartRateTextItem;
            } else {
                isExpanded = !this.isHeartRateExpanded;
                this.isHeartRateExpanded = true;
                selectedItem = (ItemBase) this.defaultItem;
            }
            if (isExpanded) {
                MVPRecyclerItem currentItem = this.currentItem;
                this.currentItem = selectedItem;
                items.replace(currentItem, selectedItem);
            }
        }
        updateCommentItem();
    }

    /**
     * Returns a copy of the given goal with the default zone. For age 30 that is a maximum of 190,
     * a minimum of 80, and a heart rate from the default calculator fed 190.
     */
    public final ActivityGoalData withDefaultZone(ActivityGoalData activityGoalData) {

        int age = this.age;
        Pair<String, SyncInfoData> info = ModelMappers.currentDate();
        String dateId = info.getFirst();
        SyncInfoData syncInfo = info.getSecond();

        ActivityGoalHeartRate defaultHR = ActivityGoalHeartRate.DEFAULT.calculate(220 - age);
        Integer maxPulse = 220 - (age);
        Integer minPulse = 80;
        Intrinsics.checkNotNullParameter(dateId, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        return ActivityGoalData.copy$default(activityGoalData, 0, maxPulse, minPulse,
                defaultHR, 35);
    }

    @Override
    public final void onDateChanged(Date selectedDate) {
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        // Loads the measurement for the new date in the background and then runs the success
        // callback.
        doInBackground(9003, new MultiTaskOperation(this, selectedDate, 4)).addOnSuccess(new SuccessCallback(this, 2)).execute();
    }


    @Override
    public final MeasurementType getMeasurementCategory() {
        return this.deviceCategory;
    }

    @Override
    public final void onMeasurementNotFound() {
        // Follows the same background pattern as onDateChanged, without a date argument.
        doInBackground(9002, new TaskDispatcher(this, 17)).addOnSuccess(new PresenterSuccessCallback(this, 2)).execute();
    }

    @Override
    public final SyncableModel createMeasurement() {

        // Always null: this screen builds no new measurement.
        return null;
    }

    @Override
    public final ArrayList<MVPRecyclerItem> createItems() {
        // The order is fixed, with the activity tacho first and the heart rate tacho second; if
        // either is unset, the method throws.
        MVPRecyclerItem[] item = new MVPRecyclerItem[2];
        PulseTachoItem _itemDiagramActivityTacho = this.diagramActivityTacho;
        if (_itemDiagramActivityTacho != null) {
            item[0] = _itemDiagramActivityTacho;
            PulseTachoItem _itemDiagramHeartRateTacho = this.diagramHeartRateTacho;
            if (_itemDiagramHeartRateTacho != null) {
                item[1] = _itemDiagramHeartRateTacho;
                return CoroutineUtils.arrayListOf(item);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("diagramItemHeartRateTacho");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItemActivityTacho");
            throw null;
        }
    }

}
