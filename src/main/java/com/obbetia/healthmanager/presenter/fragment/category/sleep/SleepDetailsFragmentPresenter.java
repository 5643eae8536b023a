/*
 * Presents the sleep details screen, built on CategoryDetailsFragmentPresenter. bindDetails takes
 * a DrinkPlan and a goal. It fills the tacho item with the duration and a colour level, sums entry
 * durations per sleep stage into the circle chart and level list of sleepDetails, and replaces the
 * add item with a summary of the goal. diagramItem, sleepDetails and trendItem are assigned from
 * outside and must be set before the methods that read them, or an
 * UninitializedPropertyAccessException is thrown. Date changes and missing measurements start
 * background work through doInBackground.
 */
package com.obbetia.healthmanager.presenter.fragment.category.sleep;

import android.content.Context;

import app.callbacks.PresenterSuccessCallback;

import app.activity.items.PresenterSuccessHandler;

import app.ble.steps.ActionDispatcher;
import app.ble.steps.ResponseHandler;

import app.chart.ChartPresenter;

import app.dashboard.chart.GlucoseChartDataMapper;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;

import app.mapper.GlUtil;

import app.measurement.MeasurementRepository;

import app.model8.ActionItem2;

import app.galrotia.SortedProfiles;

import app.protocol.CoroutineUtils;

import app.resourcemap.LevelColorResources;

import app.settings.Priority;

import app.sleep.SleepChartEntry;
import app.sleep.SleepViewModel;
import app.sleep.TachoViewModel;

import sleep.presenter.SleepDetailsRefreshAction;
import sleep.presenter.SleepDetailsRecyclerPresenter;

import app.sleep4.SleepStageUtils;

import app.sync.SyncableModel;

import app.tracking2.AnalyticsReporter;

import app.ui.bloodpressure.TextInputViewModel;

import app.userprofile2.UserMigrationManager;


import app.ble.BleHelper;

import app.ble2.BleUtilsKt;

import defaults.MapDefaults;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.ui.view.circlechart.CircleChartEntry;
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoData;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;


import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ordering.SleepStageOrder;

import mm.HealthValueFormatter;

import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

import sleep.data.SleepGoalData;

import profilesync.ProfileSyncContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SleepDetailsFragmentPresenter extends CategoryDetailsFragmentPresenter {
    /**
     * The only item returned by createItems; bindDetails fills it.
     */
    public TachoViewModel diagramItem;
    /**
     * Read by createMeasurement as a ChartPresenter for its selectedData.
     */
    public SleepDetailsRecyclerPresenter trendItem;
    /**
     * True while the add item occupies the slot; it is cleared on the first bind that has a
     * context.
     */
    public boolean itemPresent;
    /**
     * The item now in the slot, which items.replace swaps out.
     */
    public MVPRecyclerItem currentItem;
    public final MeasurementType category = MeasurementType.SLEEP;
    /**
     * Receives the per-stage chartEntries and levelItems in bindDetails.
     */
    public SleepViewModel sleepDetails;
    /**
     * Shows the goal formatted as a sleep duration once it has replaced the add item.
     */
    public final TextInputViewModel summaryItem;

    public SleepDetailsFragmentPresenter(GlucoseChartDataMapper glucoseChartDataMapper, MeasurementDataLogic measurementDataLogic, MeasurementRepository measurementRepository, UserMigrationManager userMigrationManager, GoalsManager goalsManager, SortedProfiles sortedProfiles, ProfileSyncContext profileSyncContext, ActionListener actions, AnalyticsReporter analyticsReporter, UserSessionLogic userSessionLogic) {
        super(glucoseChartDataMapper, measurementDataLogic, measurementRepository, userMigrationManager, goalsManager, sortedProfiles, profileSyncContext, actions, analyticsReporter, userSessionLogic);
        Intrinsics.checkNotNullParameter(actions, "actions");

        // No field keeps the add item, only currentItem, so after the first swap this class holds
        // no reference to it.
        ActionItem2 addItem = createAddItem();
        this.summaryItem = new TextInputViewModel(new RefreshCallback());
        this.currentItem = addItem;
        this.itemPresent = true;
    }

    @Override
    public final ArrayList<MVPRecyclerItem> createItems() {
        TachoViewModel tachoViewModel = this.diagramItem;
        if (tachoViewModel != null) {
            return CoroutineUtils.arrayListOf(tachoViewModel);
        }
        Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
        throw null;
    }

    @Override
    public final MeasurementType getMeasurementCategory() {
        return this.category;
    }

    @Override
    public final void onMeasurementTypeSelected(MeasurementCategory deviceCategory) {
        Intrinsics.checkNotNullParameter(deviceCategory, "deviceCategory");
        // Only the ACTIVITY category reloads here; other categories are ignored.
        if (deviceCategory == MeasurementCategory.ACTIVITY) {
            onMeasurementNotFound();
        }
    }

    @Override
    public final void onMeasurementNotFound() {
        // Runs the ActionDispatcher work through doInBackground with 10000, adds
        // PresenterSuccessHandler for success, and execute() starts it.
        doInBackground(10000, new ActionDispatcher(this, 13)).addOnSuccess(new PresenterSuccessHandler(this, 2)).execute();
    }

    @Override
    public final void onDateChanged(Date selectedDate) {
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        // Runs the ResponseHandler work for the chosen date, then PresenterSuccessCallback on
        // success.
        doInBackground(10001, new ResponseHandler(this, selectedDate, 12)).addOnSuccess(new PresenterSuccessCallback(this, 5)).execute();
    }

    /**
     * goal must not be null: goal.goal is read with no check.
     */
    public final void bindDetails(DrinkPlan result, SleepGoalData goal) {
        // result must not be null; it becomes the selected measurement read back just below.
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        selectedMeasurement = result;
        updateMedicationItem();

        TachoViewModel tachoViewModel = this.diagramItem;
        if (tachoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
            throw null;
        }

        tachoViewModel.onSelected = new SleepDetailsRefreshAction(this, goal);

        DrinkPlan selected = (DrinkPlan) getSelectedMeasurement();
        long durationSeconds = selected.duration;
        // The duration in seconds is split into a pair: the first value goes to subtitle and the
        // second to duration.
        Pair hourMinute = BleHelper.SECONDS_CONVERTER.toHourMinute(durationSeconds);
        tachoViewModel.subtitle.set(((Number) hourMinute.getFirst()).intValue());
        tachoViewModel.duration.set(((Number) hourMinute.getSecond()).intValue());
        // A duration equal to the goal already counts as NORMAL. For example, 25200 against a goal
        // of 28800 gives HIGH.
        Priority priority = selected.duration >= goal.goal ? Priority.NORMAL : Priority.HIGH;
        int levelColorRes = LevelColorResources.getLevelColorRes(priority);
        boolean zIsToday = BleUtilsKt.isToday(SyncableModel.DateHelper.secondsToDate(selected));
        // With 25200 against 28800, a measurement from today ends up transparent and one from an
        // earlier day gets the HIGH colour.
        Integer valueOf = levelColorRes;
        // Today's value is not highlighted while it is still below the goal
        if (!zIsToday ? false : selected.duration < goal.goal) {
            valueOf = null;
        }
        if (valueOf != null) {
            levelColorRes = valueOf.intValue();
        } else {
            // android.R.color.transparent
            levelColorRes = 17170445;
        }
        tachoViewModel.title.set(levelColorRes);
        int sleepDuration = selected.duration;
        int sleepGoal = goal.goal;
        // The gradient tacho gets the raw duration and goal, with no scaling here.
        tachoViewModel.tachoData.set(new GradientProgressTachoData(sleepDuration, sleepGoal));

        List<DrinkPlanEntry> list = result.entries;
        SleepViewModel sleepViewModel = this.sleepDetails;
        if (sleepViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sleepDetails");
            throw null;
        }

        Intrinsics.checkNotNullParameter(list, "sleepDetails");
        // Groups entries by stage, keeping the order in which each stage first appears.
        LinkedHashMap<SleepStage, List<DrinkPlanEntry>> entriesByStage = new LinkedHashMap<>();
        for (Object sleepEntry : list) {
            SleepStage sleepStage = ((DrinkPlanEntry) sleepEntry).stage;
            Object stageEntries = entriesByStage.get(sleepStage);
            if (stageEntries == null) {
                stageEntries = new ArrayList();
                entriesByStage.put(sleepStage, (List) stageEntries);
            }
            ((List) stageEntries).add(sleepEntry);
        }
        // Each stage maps to the sum of its entries' durations. For example, LIGHT 30, DEEP 20 and
        // LIGHT 40 give LIGHT 70 and DEEP 20.
        Map minutesByStage = new LinkedHashMap(MapsKt.mapCapacity(entriesByStage.size()));
        Iterator it = entriesByStage.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Iterable iterable = (Iterable) entry.getValue();
            ArrayList durations = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                durations.add(Integer.valueOf(((DrinkPlanEntry) it2.next()).duration));
            }
            minutesByStage.put(key, CollectionsKt.sumOfInt(durations));
        }
        // Every sleep stage is shown, also those without entries
        if (minutesByStage.keySet().size() != SleepStage.values().length) {
            // The map is copied into a mutable map before AWAKE, DEEP and LIGHT are passed to
            // putDefault with 0.
            minutesByStage = MapsKt.toMutableMap(minutesByStage);
            MapDefaults.putDefault(minutesByStage, SleepStage.AWAKE, 0);
            MapDefaults.putDefault(minutesByStage, SleepStage.DEEP, 0);
            MapDefaults.putDefault(minutesByStage, SleepStage.LIGHT, 0);
        }
        SleepStageOrder comparator = SleepStageOrder.ORDER;

        // Sorting by SleepStageOrder.ORDER, with both lists built from this one map, keeps circle
        // entries and level items in the same stage order.
        Map sortedMinutesByStage = new TreeMap(comparator);
        sortedMinutesByStage.putAll(minutesByStage);
        ArrayList circleEntries = new ArrayList(sortedMinutesByStage.size());
        Iterator it3 = sortedMinutesByStage.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it3.next();
            SleepStage stageKey = (SleepStage) entry2.getKey();
            // The circle value is the summed duration as a float, coloured per stage by
            // SleepStageUtils.
            float stageMinutes = ((Number) entry2.getValue()).intValue();
            circleEntries.add(new CircleChartEntry(stageMinutes, SleepStageUtils.getLevelColorResId(stageKey)));
        }
        // replaceAll swaps the observed list contents for the new snapshot instead of adding to
        // them.
        GlUtil.replaceAll(sleepViewModel.chartEntries, CollectionsKt.toList(circleEntries));
        ArrayList levelEntries = new ArrayList(sortedMinutesByStage.size());
        Iterator it4 = sortedMinutesByStage.entrySet().iterator();
        while (it4.hasNext()) {
            Map.Entry entry3 = (Map.Entry) it4.next();
            SleepStage sleepStage2 = (SleepStage) entry3.getKey();
            Integer stageTotal = (Integer) entry3.getValue();
            Intrinsics.checkNotNullExpressionValue(sleepStage2, "sleepLevel");
            // The same totals are widened to long for the level entries.
            long totalMinutes = stageTotal.intValue();
            levelEntries.add(new SleepChartEntry(sleepStage2, totalMinutes));
        }
        GlUtil.replaceAll(sleepViewModel.levelItems, levelEntries);

        Context context = getContext();
        // With no context, the summary text and the slot are left unchanged.
        if (context != null) {
            boolean flag = this.itemPresent;
            this.itemPresent = false;
            TextInputViewModel textInputViewModel = this.summaryItem;
            textInputViewModel.set(HealthValueFormatter.instance.formatSleepDuration(context, goal.goal, false));
            // The swap happens only while the add item is still shown, so it runs once; later
            // binds only update the summary text.
            if (flag) {
                MVPRecyclerItem mVPRecyclerItem2 = this.currentItem;
                this.currentItem = textInputViewModel;
                items.replace(mVPRecyclerItem2, textInputViewModel);
            }
        }

        updateCommentItem();
    }

    @Override
    public final SyncableModel createMeasurement() {
        ChartPresenter chartPresenter = this.trendItem;
        if (chartPresenter != null) {
            // Returns the trend presenter's current selection as a DrinkPlan.
            return (DrinkPlan) chartPresenter.selectedData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trendItem");
        throw null;
    }

    /**
     * Given to summaryItem at construction; invoke forwards to onDateTimeClicked and returns Unit,
     * as Function0 requires.
     */
    private final class RefreshCallback extends Lambda implements Function0 {
        public RefreshCallback() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SleepDetailsFragmentPresenter.this.onDateTimeClicked();
            return Unit.INSTANCE;
        }
    }
}
