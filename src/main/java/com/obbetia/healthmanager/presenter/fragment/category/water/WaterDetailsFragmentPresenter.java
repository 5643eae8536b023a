/*
 * Drives the water-intake detail screen. It has a progress item that compares a day's total
 * against the goal, an amount picker shown only for today, a text row with the goal and a trend
 * chart. refreshView does the refresh: it updates the progress item and the picker, then writes
 * the goal text and swaps that row in on the first call that has a context. Last, it reloads the
 * chart. For today, buildSeriesData merges the picker's pending amount into the stored amounts, so
 * totals include it. The unit format is read once from user settings, and formatterLazy picks a
 * converter from it. goal, diagramItem, widgetHelper and trendItem start unset and must be
 * assigned before the methods that read them run.
 */
package com.obbetia.healthmanager.presenter.fragment.category.water;

import android.content.Context;

import app.tracking2.AnalyticsReporter;

import app.ble.steps.MultiTaskOperation;

import app.tasks.TaskDispatcher;

import app.chart.ChartPresenter;

import app.protocol.CoroutineUtils;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;

import app.callbacks.PresenterSuccessCallback;

import app.dashboard.chart.GlucoseChartDataMapper;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;

import app.ble2.BleUtilsKt;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model8.ActionItem2;
import app.model8.SelectedItemViewModel;

import mm.HealthValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.resourcemap.LevelColorResources;

import app.settings.Priority;

import density.ModelMappers;

import app.sync.SyncableModel;

import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

import app.userprofile2.UserMigrationManager;

import app.goal3.NumberFormatUtils;

import app.galrotia.SortedProfiles;

import profilesync.ProfileSyncContext;

import app.measurement.MeasurementRepository;

import app.data.loader.SuccessCallback;

import app.ui.bloodpressure.TextInputViewModel;

import app.ui.resource.TitleUnitResource;

import settings3.FluidFormat;

import app.units2.UnitLabelResolver;

import app.units.LitreToFluidOunce;
import app.units.RoundTo3DecimalsPlain;

import app.water.model.WaterData;

import app.watergoal.WaterGoalData;

import app.intake.ContainerPickerViewModel;
import app.intake.UnitInputViewModel;

import app.convert.AppUtils;

import app.ui.water.WaterWidgetAmountFunction;
import app.ui.water.WaterGoalAction;
import app.ui.water.WaterWidgetState;
import kotlin.collections.MapsKt;

public final class WaterDetailsFragmentPresenter extends CategoryDetailsFragmentPresenter {
    /**
     * Set to DRINK in the constructor and returned by getMeasurementCategory.
     */
    public final MeasurementType category;
    /**
     * The daily goal; refreshView and updateDiagramItem both throw if it is still unset.
     */
    public WaterGoalData goal;
    public ChartPresenter<WaterData, TitleUnitResource> trendItem;
    public UnitInputViewModel diagramItem;
    /**
     * The fluid format is read from user settings on first access and then cached, so a later
     * settings change doesn't reach this presenter.
     */
    public final Lazy unitLazy;
    /**
     * Holds the picker's pending entry as an index and an amount. buildSeriesData stores the
     * amount under that index, and updateWidgetItem disables the amount when it is 0.0.
     */
    public WaterWidgetState widgetHelper;
    public Integer selectedIndex;
    /**
     * The user age, set by the background load (TaskDispatcher case 20); null until then.
     */
    public Integer lastValue;
    /**
     * Holds the picker view model on today's date and null on any other day.
     */
    public final SelectedItemViewModel widgetContainer;
    public final TextInputViewModel summaryItem;
    public MVPRecyclerItem currentItem;
    /**
     * Stays true until refreshView runs with a context; it allows the summary swap to happen only
     * once.
     */
    public boolean isFirstLoad;
    /**
     * Conversion function, built on first use from getUnitFormat, that turns stored values into
     * the display unit before they are compared or formatted.
     */
    public final Lazy formatterLazy;

    public WaterDetailsFragmentPresenter(GlucoseChartDataMapper glucoseMapper, MeasurementDataLogic dataLogic, MeasurementRepository repository, UserMigrationManager migrationManager, GoalsManager goalsManager, SortedProfiles sortedProfiles, ProfileSyncContext syncContext, ActionListener actions, AnalyticsReporter reporter, UserSessionLogic sessionLogic) {
        super(glucoseMapper, dataLogic, repository, migrationManager, goalsManager, sortedProfiles, syncContext, actions, reporter, sessionLogic);
        this.category = MeasurementType.DRINK;
        this.widgetContainer = new SelectedItemViewModel();
        // Used only as the first currentItem; the first refreshView that has a context replaces it
        // with summaryItem.
        ActionItem2 defaultItem = createAddItem();
        summaryItem = new TextInputViewModel(new Function0() {
            @Override // kotlinfunctions.Action
            public final Object invoke() {
                onDateTimeClicked();
                return Unit.INSTANCE;
            }
        });
        currentItem = defaultItem;
        isFirstLoad = true;
        unitLazy = (Lazy) LazyKt.lazy(new Function0() {
            @Override // kotlinfunctions.Action
            public final Object invoke() {
                return getUserSettings().fluidFormat;
            }
        });
        formatterLazy = (Lazy) LazyKt.lazy(new Function0() {
            @Override // kotlinfunctions.Action
            public final Object invoke() {
                FluidFormat fluidFormat = getUnitFormat();
                Intrinsics.checkNotNullParameter(fluidFormat, "format");
                // Covers both FluidFormat values; any other value throws
                // NoWhenBranchMatchedException.
                switch (fluidFormat) {
                    case FLUID_OUNCE:
                        return new LitreToFluidOunce();
                    case LITRE:
                        return new RoundTo3DecimalsPlain();
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        });
    }

    /**
     * The amounts map is always copied, so the selected measurement's own map is left untouched.
     * On today's date, the picker amount is put under the picker index and replaces any entry with
     * that key. Example: amounts {0: 0.25} with index 1 and amount 0.5 give {0: 0.25, 1: 0.5};
     * with index 0 they give {0: 0.5}.
     */
    public final WaterData buildSeriesData() {
        Map m;
        if (BleUtilsKt.isToday(SyncableModel.Companion.getDate((WaterData) getSelectedMeasurement()))) {
            m = MapsKt.toMutableMap(((WaterData) getSelectedMeasurement()).amounts);
            WaterWidgetState waterWidgetState = widgetHelper;
            if (waterWidgetState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetHelper");
                throw null;
            }
            Integer num = waterWidgetState.index;
            WaterWidgetState waterWidgetState2 = widgetHelper;
            if (waterWidgetState2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetHelper");
                throw null;
            }
            m.put(num, waterWidgetState2.amount);
        } else {
            m = MapsKt.toMutableMap(((WaterData) getSelectedMeasurement()).amounts);
        }
        // Builds a new WaterData from the selected measurement with the merged map in it; the
        // original object is not changed.
        return WaterData.copy$default((WaterData) getSelectedMeasurement(), null, m, m, 25);
    }

    public final void refreshView() {
        // The progress item and picker are updated before the summary and comment items; the chart
        // is reloaded last.
        updateMedicationItem();
        updateDiagramItem();
        updateWidgetItem();
        Context context = getContext();
        if (context != null) {
            WaterGoalData waterGoalData = goal;
            if (waterGoalData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("goal");
                throw null;
            }
            // The flag is cleared only on this path. A call without a context leaves it true, so
            // the one-time swap waits for a later call that has a context.
            boolean wasFirstLoad = isFirstLoad;
            isFirstLoad = false;
            HealthValueFormatter healthValueFormatter = HealthValueFormatter.INSTANCE;
            // The summary text is the formatted goal, a space, then the drink unit label from user
            // settings.
            String s = healthValueFormatter.formatFluidVolume(waterGoalData.goal, getUserSettings());
            summaryItem.setValue(s + " " + context.getString(healthValueFormatter.getUnitLabelRes(MeasurementType.DRINK, getUserSettings())));
            if (wasFirstLoad) {
                TextInputViewModel textInputViewModel = summaryItem;
                MVPRecyclerItem mVPRecyclerItem = currentItem;
                currentItem = textInputViewModel;
                items.replace(mVPRecyclerItem, textInputViewModel);
            }
        }
        updateCommentItem();
        ChartPresenter<WaterData, TitleUnitResource> chartPresenter = trendItem;
        if (chartPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trendItem");
            throw null;
        }
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(SyncableModel.Companion.getDate((WaterData) getSelectedMeasurement()).getTime());
        chartPresenter.loadChart(instance2);
    }

    public final void updateDiagramItem() {
        UnitInputViewModel unitInputViewModel = diagramItem;
        if (unitInputViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
            throw null;
        }
        WaterGoalData waterGoalData = goal;
        if (waterGoalData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goal");
            throw null;
        }
        // The select action gets the goal read here, so it acts on the goal of this refresh.
        unitInputViewModel.onSelect = new WaterGoalAction(this, waterGoalData);
        WaterData waterData = buildSeriesData();
        // Sums the merged amounts, including today's pending amount, converts the total to the
        // display unit and formats it for display.
        float floatValue = ((Number) ((Function1) formatterLazy.getValue()).invoke(ModelMappers.doubleToFloat(AppUtils.sumValues(waterData)))).floatValue();
        String s = NumberFormatUtils.format(1, 1, ModelMappers.floatToDouble(floatValue), "format.format(number)");
        int unitNameRes = UnitLabelResolver.getUnitNameRes(getUnitFormat());
        boolean isToday = BleUtilsKt.isToday(SyncableModel.Companion.getDate((WaterData) getSelectedMeasurement()));
        WaterGoalData currentGoal = goal;
        if (currentGoal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goal");
            throw null;
        }
        float goalAmount = ((Number) ((Function1) formatterLazy.getValue()).invoke(ModelMappers.doubleToFloat(currentGoal.goal))).floatValue();
        // The ratio is capped at 1.0: a total of 1.5 against a goal of 2.0 gives 0.75, and 2.5
        // against 2.0 gives 1.0. A goal of zero with a positive total gives infinity, which is
        // capped to 1.0. A total of zero over a goal of zero gives NaN, which passes the
        // comparison unchanged.
        float ratio = floatValue / goalAmount;
        float progress = ratio > 1.0F ? 1.0F : ratio;
        unitInputViewModel.amount.set(progress);
        unitInputViewModel.displayText.set(s);
        unitInputViewModel.labelResId.set(unitNameRes);
        // Today gets a transparent colour. Past days get the NORMAL level colour if the goal was
        // reached and HIGH otherwise; a total of 2.0 against a goal of 2.0 counts as reached.
        int colorRes = isToday ? android.R.color.transparent : LevelColorResources.getLevelColorRes(floatValue >= goalAmount ? Priority.NORMAL : Priority.HIGH);
        // The colour resource id is stored in the item's selectedIndex field.
        unitInputViewModel.selectedIndex.set(colorRes);
    }

    public final void updateWidgetItem() {
        // The picker is built only for today; on any other day the container is cleared to null.
        if (BleUtilsKt.isToday(SyncableModel.Companion.getDate((WaterData) getSelectedMeasurement()))) {
            SelectedItemViewModel selectedItemViewModel = widgetContainer;
            FluidFormat fluidFormat = getUnitFormat();
            int waterUnitResId;
            switch (fluidFormat) {
                case LITRE:
                    waterUnitResId = R.string.water_unit_short_litre;
                    break;
                case FLUID_OUNCE:
                    waterUnitResId = R.string.water_unit_short_fl_oz;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Context context = getContext();
            String unitLabel;
            // Falls back to an empty label when no context is attached.
            if (context == null || (unitLabel = context.getString(waterUnitResId)) == null) {
                unitLabel = "";
            }
            ContainerPickerViewModel containerPickerViewModel = new ContainerPickerViewModel(unitLabel, getUnitFormat(), new WaterWidgetAmountFunction(this));
            WaterWidgetState waterWidgetState = widgetHelper;
            if (waterWidgetState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetHelper");
                throw null;
            }
            // Only an amount of exactly 0.0 disables the amount control.
            boolean noAmount = waterWidgetState.amount == 0.0;
            containerPickerViewModel.amountEnabled.set(!noAmount);
            selectedItemViewModel.setSelectedItem(containerPickerViewModel);
        } else {
            widgetContainer.setSelectedItem(null);
        }
    }

    public final FluidFormat getUnitFormat() {
        return (FluidFormat) unitLazy.getValue();
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final void onMeasurementTypeSelected(MeasurementCategory deviceCategory) {
        Intrinsics.checkNotNullParameter(deviceCategory, "deviceCategory");
        // Only the ACTIVITY category starts a reload here; any other category, including drink, is
        // ignored.
        if (deviceCategory == MeasurementCategory.ACTIVITY) {
            onMeasurementNotFound();
        }
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final void onDateChanged(Date selectedDate) {
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        // Reloads for the chosen date under task id 9001, which differs from the 9000 used by
        // onMeasurementNotFound.
        doInBackground(9001, new MultiTaskOperation(this, selectedDate, 6)).addOnSuccess(new SuccessCallback(this, 5)).execute();
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final MeasurementType getMeasurementCategory() {
        return this.category;
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final ArrayList<MVPRecyclerItem> createItems() {
        UnitInputViewModel unitInputViewModel = diagramItem;
        if (unitInputViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
            throw null;
        }
        // The list holds only the progress item, so diagramItem must be assigned before this runs.
        return CoroutineUtils.arrayListOf(new MVPRecyclerItem[]{unitInputViewModel});
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final void onMeasurementNotFound() {
        // Starts the background load under task id 9000, with success handled by a callback bound
        // to this presenter.
        doInBackground(9000, new TaskDispatcher(this, 20)).addOnSuccess(new PresenterSuccessCallback(this, 6)).execute();
    }

    @Override // com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter
    public final SyncableModel createMeasurement() {
        ChartPresenter<WaterData, TitleUnitResource> chartPresenter = trendItem;
        if (chartPresenter != null) {
            // Returns the chart's selectedData cast to WaterData, not the measurement built by
            // buildSeriesData.
            return (WaterData) chartPresenter.selectedData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trendItem");
        throw null;
    }
}
