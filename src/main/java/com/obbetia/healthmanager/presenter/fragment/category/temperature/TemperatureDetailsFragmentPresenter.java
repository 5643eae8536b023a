/*
 * Drives the temperature detail screen, which has one diagram item, a trend chart and one slot
 * that holds either an add-action item or a text row showing the goal range. bindDiagram does the
 * refresh. It stores the selected measurement and gives the diagram the goal. If a goal has
 * appeared or gone away, it swaps the slot item. Last, it reloads the chart at the measurement's
 * time. Data loads run through doInBackground under ids 8000 (no measurement) and 8001 (date
 * change). diagramItem, trendItem, temperatureFormat and convertAndFormat start unset, so reading
 * any of them before assignment throws an uninitialised-property exception.
 */
package com.obbetia.healthmanager.presenter.fragment.category.temperature;

import android.content.Context;

import app.tracking2.AnalyticsReporter;

import app.ble.steps.DeviceTaskHandler;

import app.chart.ChartPresenter;

import app.protocol.CoroutineUtils;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;

import app.dashboard.chart.GlucoseChartDataMapper;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model8.ActionItem2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ble.scan.MultiCaseCallback;

import app.sync.SyncableModel;

import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

import app.userprofile2.UserMigrationManager;

import app.galrotia.SortedProfiles;

import profilesync.ProfileSyncContext;

import app.activity.items.PresenterSuccessHandler;

import app.measurement.MeasurementRepository;

import app.data.loader.SuccessCallback;

import app.ui.resource.TitleUnitResource;

import app.ui.bloodpressure.TextInputViewModel;

import temperature3.TemperatureSaveTask;

import app.temperature.TemperatureData;

import temperature2.TemperatureGoalData;

import temperature.TemperatureTachoItem;



import settings3.TemperatureFormat;

import app.units2.UnitLabelResolver;

import app.units.LocalizedFloatFormatter;

public final class TemperatureDetailsFragmentPresenter extends CategoryDetailsFragmentPresenter {
    /**
     * Set to TEMPERATURE in the constructor and returned by getMeasurementCategory.
     */
    public final MeasurementType category;
    /**
     * Add-action item that fills the slot while no goal is bound; it is also the first value of
     * currentItem.
     */
    public final ActionItem2 defaultItem;
    public List<TemperatureData> history;
    public TemperatureTachoItem diagramItem;
    public ChartPresenter<TemperatureData, TitleUnitResource> trendItem;
    public final TextInputViewModel summaryItem;
    /**
     * The item now in the swappable slot of items. It is the key passed to items.replace, so it
     * must always match what the list holds.
     */
    public MVPRecyclerItem currentItem;
    /**
     * True while defaultItem fills the slot and false while summaryItem does; bindDiagram reads it
     * to decide whether a swap is needed.
     */
    public boolean showingSummary;
    public TemperatureFormat temperatureFormat;
    public LocalizedFloatFormatter convertAndFormat;

    public TemperatureDetailsFragmentPresenter(GlucoseChartDataMapper glucoseMapper, MeasurementDataLogic dataLogic, MeasurementRepository repository, UserMigrationManager migrationManager, GoalsManager goalsManager, SortedProfiles sortedProfiles, ProfileSyncContext syncContext, ActionListener actions, AnalyticsReporter reporter, UserSessionLogic sessionLogic) {
        super(glucoseMapper, dataLogic, repository, migrationManager, goalsManager, sortedProfiles, syncContext, actions, reporter, sessionLogic);
        category = MeasurementType.TEMPERATURE;
        defaultItem = createAddItem();
        // Clicks on the range row reuse the base class's date-time handling; the lambda returns
        // Unit because Function0 must return a value.
        summaryItem = new TextInputViewModel(new Function0() {
            @Override // kotlinfunctions.Action
            public final Object invoke() {
                onDateTimeClicked();
                return Unit.INSTANCE;
            }
        });
        // Starting state: the default item is shown. The first bindDiagram with a non-null goal
        // therefore swaps in the summary row.
        currentItem = defaultItem;
        showingSummary = true;
    }

    public final void bindDiagram(TemperatureData temperature, TemperatureGoalData goal) {
        // Assigned first so that the getSelectedMeasurement calls later in this method return this
        // measurement.
        selectedMeasurement = temperature;
        updateMedicationItem();
        TemperatureTachoItem temperatureTachoItem = diagramItem;
        if (temperatureTachoItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
            throw null;
        }
        // A new click task is built on every bind, so the click acts on the goal passed this time.
        temperatureTachoItem.onClick = new TemperatureSaveTask(this, goal);
        temperatureTachoItem.setTemperature((TemperatureData) getSelectedMeasurement(), goal);
        Context context = getContext();
        // Without a context the unit label can't be read, so the whole slot update is skipped and
        // showingSummary keeps its old value.
        if (context != null) {
            // The first value tells whether the shown item has to be swapped for the second one.
            Pair pair;
            // changed is true only if the default item was showing; the range text is still
            // rewritten on every bind. The text reads "<min> - <max> <unit>", with both bounds run
            // through convertAndFormat.
            if (goal != null) {
                boolean changed = showingSummary;
                showingSummary = false;
                TemperatureFormat format = temperatureFormat;
                if (format == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("temperatureFormat");
                    throw null;
                }
                String string = context.getString(UnitLabelResolver.getUnitNameRes(format));
                LocalizedFloatFormatter formatter = convertAndFormat;
                if (formatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("convertAndFormat");
                    throw null;
                }
                String lower = (String) formatter.invoke(goal.min);
                LocalizedFloatFormatter formatter2 = convertAndFormat;
                if (formatter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("convertAndFormat");
                    throw null;
                }
                String upper = (String) formatter2.invoke(goal.max);
                summaryItem.setValue(lower + " - " + upper + " " + string);
                pair = new Pair<>(changed, summaryItem);
            } else {
                // changed is true only if the summary was showing. With two binds in a row and no
                // goal, the first swaps back to defaultItem and the second does nothing.
                boolean changed = !showingSummary;
                showingSummary = true;
                pair = new Pair<>(changed, defaultItem);
            }
            boolean shouldSwap = (Boolean) pair.getFirst();
            MVPRecyclerItem mVPRecyclerItem = (MVPRecyclerItem) pair.getSecond();
            // currentItem is updated in the same step as the replace, so the next swap looks up
            // the right old item.
            if (shouldSwap) {
                MVPRecyclerItem mVPRecyclerItem2 = currentItem;
                currentItem = mVPRecyclerItem;
                items.replace(mVPRecyclerItem2, mVPRecyclerItem);
            }
        }
        updateCommentItem();
        ChartPresenter<TemperatureData, TitleUnitResource> chartPresenter = trendItem;
        if (chartPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trendItem");
            throw null;
        }
        Calendar calendar = Calendar.getInstance();
        // The chart is loaded at the selected measurement's timestamp, so the trend follows the
        // bound reading.
        calendar.setTimeInMillis(SyncableModel.Companion.getDate((TemperatureData) getSelectedMeasurement()).getTime());
        chartPresenter.loadChart(calendar);
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final void onMeasurementTypeSelected(MeasurementCategory deviceCategory) {
        Intrinsics.checkNotNullParameter(deviceCategory, "deviceCategory");
        // Only the TEMPERATURE category starts a reload; any other category is ignored.
        if (deviceCategory == MeasurementCategory.TEMPERATURE) {
            onMeasurementNotFound();
        }
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final void onDateChanged(Date selectedDate) {
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        // Reloads for the chosen date under task id 8001, which differs from the 8000 used by
        // onMeasurementNotFound.
        doInBackground(8001, new DeviceTaskHandler(this, selectedDate, 9)).addOnSuccess(new PresenterSuccessHandler(this, 3)).execute();
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final MeasurementType getMeasurementCategory() {
        return this.category;
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final ArrayList<MVPRecyclerItem> createItems() {
        TemperatureTachoItem temperatureTachoItem = diagramItem;
        if (temperatureTachoItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
            throw null;
        }
        // The list holds only the diagram item, so diagramItem must be assigned before this runs.
        return CoroutineUtils.arrayListOf(new MVPRecyclerItem[]{temperatureTachoItem});
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final void onMeasurementNotFound() {
        doInBackground(8000, new MultiCaseCallback(this, 21)).addOnSuccess(new SuccessCallback(this, 4)).execute();
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final SyncableModel createMeasurement() {
        ChartPresenter<TemperatureData, TitleUnitResource> chartPresenter = trendItem;
        if (chartPresenter != null) {
            // Returns the chart's selectedData, not selectedMeasurement, cast to TemperatureData.
            return (TemperatureData) chartPresenter.selectedData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trendItem");
        throw null;
    }
}
