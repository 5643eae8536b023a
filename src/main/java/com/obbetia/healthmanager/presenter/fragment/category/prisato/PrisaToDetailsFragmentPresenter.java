/*
 * Presents the details screen for one pulse-oximetry measurement, built on
 * CategoryDetailsFragmentPresenter. bindDetails takes a measurement and an optional goal. It fills
 * the tacho diagram item with saturation, pulse, a colour level and scale values, swaps the
 * recycler slot between the placeholder and the goal text item, then reloads the trend chart at
 * the measurement's time. diagramItem and trendItem are assigned from outside and must be set
 * before createItems, bindDetails or createMeasurement run, or an
 * UninitializedPropertyAccessException is thrown. Date changes and missing measurements start
 * background work through doInBackground.
 */
package com.obbetia.healthmanager.presenter.fragment.category.prisato;

import android.content.Context;

import app.activity.items.PresenterSuccessHandler;
import app.ble.scan.MultiCaseCallback;
import app.ble.steps.DeviceTaskHandler;
import app.chart.ChartPresenter;
import app.data.loader.SuccessCallback;
import app.dashboard.chart.GlucoseChartDataMapper;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;
import app.ecg.widgets.TachoItemViewModel;
import app.measurement.MeasurementRepository;
import app.model8.ActionItem2;
import app.protocol.CoroutineUtils;
import app.prisato.events.PrisaToSyncAction;
import app.resourcemap.LevelColorResources;
import app.settings.Priority;
import app.sync.SyncableModel;
import app.tracking2.AnalyticsReporter;
import app.ui.bloodpressure.TextInputViewModel;
import app.ui.resource.OxygenKind;
import app.userprofile2.UserMigrationManager;
import app.galrotia.SortedProfiles;
import profilesync.ProfileSyncContext;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.ui.view.TachoData;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

import quavinex.QuavinexGoal;
import quavinex.QuavinexMeasurementData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PrisaToDetailsFragmentPresenter extends CategoryDetailsFragmentPresenter {

    /**
     * Placeholder item shown while no goal is set.
     */
    public final ActionItem2 placeholderItem = createAddItem();

    /**
     * Item that shows the goal value.
     */
    public final TextInputViewModel taregetItem;

    /**
     * Whether the placeholder item is the one currently shown.
     */
    public boolean itemPresent;

    /**
     * Represents the current item in the Presenter that is either the placeholder or the target item.
     */
    public MVPRecyclerItem currentItem;

    /**
     * Must be assigned before createItems or bindDetails; both throw
     * UninitializedPropertyAccessException while it is unset.
     */
    public TachoItemViewModel diagramItem;

    /**
     * Read by bindDetails to reload the chart and by createMeasurement for its selectedData; both
     * throw while it is unset.
     */
    public ChartPresenter<QuavinexMeasurementData, OxygenKind> trendItem;

    /**
     * Returned by getMeasurementCategory.
     */
    public final MeasurementType category = MeasurementType.PULSE_OXY;

    /**
     * Starts with the placeholder as currentItem and itemPresent true, so the first bind with a
     * goal swaps in the target item.
     */
    public PrisaToDetailsFragmentPresenter(GlucoseChartDataMapper glucoseChartDataMapper, MeasurementDataLogic measurementDataLogic, MeasurementRepository measurementRepository, UserMigrationManager userMigrationManager, GoalsManager goalsManager, SortedProfiles sortedProfiles, ProfileSyncContext profileSyncContext, ActionListener actions, AnalyticsReporter analyticsReporter, UserSessionLogic userSessionLogic) {
        super(glucoseChartDataMapper, measurementDataLogic, measurementRepository, userMigrationManager, goalsManager, sortedProfiles, profileSyncContext, actions, analyticsReporter, userSessionLogic);
        Intrinsics.checkNotNullParameter(actions, "actions");

        this.taregetItem = new TextInputViewModel(new RefreshCallback());
        this.currentItem = this.placeholderItem;
        this.itemPresent = true;
    }

    public final void bindDetails(QuavinexMeasurementData result, QuavinexGoal goal) {
        setSelectedMeasurement(result);

        updateMedicationItem();

        TachoItemViewModel tachoItemViewModel = this.diagramItem;
        if (tachoItemViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
            throw null;
        }

        tachoItemViewModel.onRefresh = new PrisaToSyncAction(this, goal);

        QuavinexMeasurementData quavinexMeasurementData = (QuavinexMeasurementData) getSelectedMeasurement();
        tachoItemViewModel.labelField.set(quavinexMeasurementData.saturationAvg);

        // Stays null when there is no goal, so dataField is cleared in that case.
        TachoData valueOf = null;
        if (goal != null) {

            int goalValue = goal.value;
            int saturationAvg = quavinexMeasurementData.saturationAvg;

            // When the goal is at or below the average saturation, this is the goal minus its
            // distance to 100; otherwise it is two below the saturation. Goal 95 with saturation
            // 97 gives 95 - 5 = 90, and goal 95 with saturation 92 gives 92 - 2 = 90.
            Number valueOf2 = goalValue <= saturationAvg ? goalValue - (100 - goalValue) : saturationAvg - 2;

            valueOf = new TachoData(goal.value, quavinexMeasurementData.saturationAvg, valueOf2.intValue(), 100);

        }

        tachoItemViewModel.dataField.set(valueOf);

        tachoItemViewModel.descriptionField.set(quavinexMeasurementData.pulseAvg);

        int saturation = quavinexMeasurementData.saturationAvg;
        // With a goal, only saturation strictly above it is NORMAL, so saturation equal to the
        // goal is HIGH. Without a goal, above 93 is NORMAL, 90 to 93 is ABOVE_NORMAL and below 90
        // is HIGH; for example, saturation 92 gives ABOVE_NORMAL.
        Integer goalValue = goal != null ? Integer.valueOf(goal.value) : null;

        // Without a goal, the saturation is rated against fixed thresholds
        int levelColorRes = LevelColorResources.getLevelColorRes(goalValue != null
                ? (saturation > goalValue.intValue() ? Priority.NORMAL : Priority.HIGH)
                : (saturation > 93 ? Priority.NORMAL : (90 <= saturation && saturation < 94) ? Priority.ABOVE_NORMAL : Priority.HIGH));
        tachoItemViewModel.unitField.set(levelColorRes);

        // With no context, the slot swap is skipped and itemPresent keeps its old value.
        Context requireContext = getContext();
        if (requireContext != null) {
            Pair to = null;
            if (goal != null) {

                // flag keeps the old state before itemPresent is cleared, so the swap happens only
                // if the placeholder was showing; the goal text is refreshed on every call.
                boolean flag = this.itemPresent;
                this.itemPresent = false;
                String string = requireContext.getString(R.string.percentage);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.percentage)");
                this.taregetItem.set("> " + goal.value + ' ' + string);
                Boolean valueOf2 = flag;


                to = new Pair(valueOf2, this.taregetItem);
            } else {
                // Swapping back is needed only if the goal item was showing, which is when
                // itemPresent was false.
                boolean flag2 = !this.itemPresent;
                this.itemPresent = true;
                Boolean valueOf3 = flag2;
                to = new Pair(valueOf3, this.placeholderItem);
            }
            boolean shouldSwap = ((Boolean) to.getFirst()).booleanValue();
            MVPRecyclerItem mVPRecyclerItem = (MVPRecyclerItem) to.getSecond();
            // Swaps only on a change between goal and no goal; repeated binds in the same state
            // leave the list untouched.
            if (shouldSwap) {
                MVPRecyclerItem other = this.currentItem;

                this.currentItem = mVPRecyclerItem;
                items.replace(other, mVPRecyclerItem);
                notifyChange();
            }
        }

        updateCommentItem();

        // The chart is loaded at the selected measurement's time, turned into a Calendar through
        // secondsToDate.
        ChartPresenter chartPresenter = this.trendItem;
        if (chartPresenter != null) {
            QuavinexMeasurementData quavinexMeasurementData2 = (QuavinexMeasurementData) getSelectedMeasurement();
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(SyncableModel.DateHelper.secondsToDate(quavinexMeasurementData2).getTime());
            chartPresenter.loadChart(instance);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trendItem");
        throw null;
    }

    @Override
    public final MeasurementType getMeasurementCategory() {
        return this.category;
    }

    @Override
    public final SyncableModel createMeasurement() {
        ChartPresenter chartPresenter = this.trendItem;
        if (chartPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trendItem");
            throw null;
        }
        // Returns the chart's current selection as the measurement.
        return (QuavinexMeasurementData) chartPresenter.selectedData;
    }

    @Override
    public final ArrayList<MVPRecyclerItem> createItems() {
        TachoItemViewModel tachoItemViewModel = this.diagramItem;
        if (tachoItemViewModel != null) {
            // Contributes only the diagram item.
            return CoroutineUtils.arrayListOf(tachoItemViewModel);
        }
        Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
        throw null;
    }

    @Override
    public final void onMeasurementNotFound() {
        // Runs the MultiCaseCallback work through doInBackground with 7000, adds SuccessCallback
        // for success, and execute() starts it.
        doInBackground(7000, new MultiCaseCallback(this, 20)).addOnSuccess(new SuccessCallback(this, 3)).execute();
    }

    @Override
    public final void onMeasurementTypeSelected(MeasurementCategory deviceCategory) {
        Intrinsics.checkNotNullParameter(deviceCategory, "deviceCategory");

        // Only a pulse-oximetry selection reloads; other categories are ignored.
        if (deviceCategory == MeasurementCategory.PULSE_OXY) {
            onMeasurementNotFound();
        }
    }

    @Override
    public final void onDateChanged(Date selectedDate) {
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        // Runs the DeviceTaskHandler work for the chosen date, then PresenterSuccessHandler on
        // success.
        doInBackground(7001, new DeviceTaskHandler(this, selectedDate, 8)).addOnSuccess(new PresenterSuccessHandler(this, 1)).execute();
    }

    /**
     * Given to taregetItem at construction; invoke forwards to onDateTimeClicked and returns Unit,
     * as Function0 requires.
     */
    public final class RefreshCallback extends Lambda implements Function0 {
        public RefreshCallback() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PrisaToDetailsFragmentPresenter.this.onDateTimeClicked();
            return Unit.INSTANCE;
        }
    }
}
