/*
 * Routes the result of an asynchronous operation to one of many presenters. onSuccess switches on
 * callbackId, casts the stored presenter and the response to the types that case expects, and
 * writes the result into that presenter's observable fields, item lists or event streams. The
 * detail-screen cases for activity pulse, blood pressure, glucose, water and weight share an order
 * of steps: rebuild or reuse the date selector, build chart data, reuse the existing trend item or
 * create one, set the recycler items, then refresh the comment item and call
 * actions.onMenuClicked. The presenter and callbackId are fixed at construction, and a presenter
 * of the wrong type makes the first cast throw ClassCastException. Case 22 hands its work to a
 * private helper that rebuilds the timeline category filter.
 */
package app.callbacks;

import androidx.core.content.ContextCompat;
import android.content.Context;

import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityPulseDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.bloodpressure.BloodPressureDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.glucose.BloodGlucoseDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.sleep.SleepDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.water.WaterDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingBM96ConnectionScreenPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleGetUserDataFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import app.ralviro.ImpulseOfDayHeaderPresenter;
import app.fenlerel.UrlRequest;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;


import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;


import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import app.weight.TypeThreeBodyAnalysis;

import app.bloodpressure4.MeasurementCircularViewData;
import app.bloodpressure4.BloodMeasurementCircleData;
import app.bloodpressure4.BloodPressureCircleItem;
import app.bloodpressure4.OnboardingStep;

import app.protocol.CoroutineUtils;

import mm.HealthValueFormatter;

import settings3.WeightFormat;

import app.model.radio.MovementReminderPresenter;
import app.model.radio.MemorySelectionPresenter2;
import app.model.radio.PairingErrorHandler2;
import app.model.radio.ActivityTrackerSettingsPresenter;

import app.dashboard.chart.PairingProcess;

import app.chart3.MeasurementChartStringHolder;
import app.chart3.FluidChart;
import app.chart3.PulseLineChart;
import app.chart3.BloodPressureChart;
import app.chart3.WeightChart;

import app.model8.TextDropdownItem;
import app.model8.LabeledValueItem;
import app.model8.CategoryProgressItem;
import app.model8.SpacerItem3;
import app.model8.MenuItemC;
import app.model8.BloodGlucoseDiagramItem;
import app.model8.ItemListSection;

import app.model.list.ListItemBase;
import app.model.list.ItemBase;
import list.ListItemViewModel;

import app.ui.dashboard.StatsItem;
import app.ui.dashboard.EmptyClickAction;
import app.ui.dashboard.PulseTachoItem;
import app.ui.dashboard.TachoListItem;

import app.category.DateTimeSelectorItem;
import app.category.DateFilterItem;

import app.settings.SelectionState;

import app.activity.items.ActivityPulseRefreshAction;
import app.activity.items.ActivityPulseItemFactory;
import app.activity.items.PresenterSuccessHandler;

import app.presenter.callbacks2.BloodPressureRefreshAction;
import app.presenter.callbacks2.BloodPressureTypeClickAction;
import app.presenter.callbacks2.BloodPressureSummaryPresenter;

import app.glucose2.BloodGlucoseGoal;
import app.glucose3.GlucoseMeasurementData;
import app.glucose.actions.BloodGlucoseRefreshAction;
import app.glucose.actions.BloodGlucoseTargetUpdate;
import app.glucose.actions.ViewTypeClickAction;

import app.measure.Goal;
import app.watergoal.WaterGoalData;
import app.water.model.WaterData;
import app.intake.UnitInputViewModel;
import bloodpressure.BloodPressureGoal;
import bloodpressure2.SingleBloodPressureMeasurement;
import bloodpressure2.TripleBloodPressureMeasurement;
import app.sync.SyncableModel;
import activitygoal.ActivityGoalData;
import activity.model.ActivityPulseMeasurement;
import activity.model.ActivityTrackerSettings;
import activity.model.MovementReminderSettings;
import app.profile.model.UserProfileDetailData;
import app.profile.model.Gender;
import app.profile.items2.ButtonItem;
import app.profile.tasks.AccountChangeType;
import app.chart.ChartPresenter;
import app.zalretec.UpperLowerBodyPresenter;
import app.zalretec.BodyPartMeasurementPresenter;
import app.units2.UnitLabelResolver;
import app.ui.water.WaterChartPresenter;
import app.ui.water.WaterWidgetState;
import app.weight.actions.WeightRecyclerItemFactory;
import app.weight.actions.WeightSaveAction;
import app.weight.actions.WeightPresenterCallbackOne;
import app.weight.actions.WeightViewEventHandler;
import app.weight.actions.WeightViewClickHandler;
import app.weight.actions.WeightPresenterCallbackTwo;
import presenter.settings.SettingsPresenter;
import presenter.settings.ConfirmSavedAction;
import presenter.settings.LowercaseNameMapper;
import presenter.settings.LowercaseValueMapper;
import presenter.settings.UnitChangeAction;
import app.menu.MenuPresenter;
import app.ecg.EcgRecord;
import app.ecg.chart.EcgChartPresenter;
import app.data.loader.PairingPresenter;
import app.di.BloodPressureCircleFactory;
import app.ble2.BleUtilsKt;
import app.ble.steps.DeviceTaskHandler;
import app.document.DocumentPresenter;
import document.LegalContent;
import app.login.LoginPresenter;
import app.login.StartPresenter;
import app.actions.ToggleItem;
import app.device.model.DeviceType;
import app.device.model.DeviceMeasurement;
import app.profile.model2.SensitivityLevel;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import app.export2.ExportableDataInfo;
import sleep.data.SleepGoalData;
import sleep.DrinkPlan;
import density.ModelMappers;
import logging.AppLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * Success callback shared by several presenters; {@link #callbackId} selects which presenter
 * handles the result.
 */
public final class PresenterSuccessCallback implements AsyncOperation.IOnSuccess {

    /**
     * Selects the branch of onSuccess. Values 0 through 22 each have their own case, and any other
     * value, negative ones included, falls through to the ECG default branch.
     */
    public final int callbackId;
    /**
     * Every branch writes into this presenter after casting it to a concrete type, so it must
     * match the type that the case for callbackId expects. Otherwise the cast throws before any
     * state changes.
     */
    public final MVPPresenter presenter;

    /**
     * Rebuilds the timeline filter from scratch: COMMENT and MEDICATION are always in it, every
     * category found in the entries is added, and hasBloodGlucose is set when any entry is
     * BLOOD_GLUCOSE. The response must be the ExportableDataInfo summary.
     */
    private final void applyTimelineFilter(Object response) {
        // Called only from case 22, so the presenter must be a TimelineFragmentPresenter and the
        // response an ExportableDataInfo. Either cast fails before the filter is touched.
        TimelineFragmentPresenter timelinePresenter = (TimelineFragmentPresenter) presenter;
        ExportableDataInfo timelineData = (ExportableDataInfo) response;
        Intrinsics.checkNotNullParameter(timelinePresenter, "this$0");
        // Replaces any earlier tempSelectionState with a fresh SelectionState, so categories from
        // a previous result never carry over. The null checks that follow guard its selected set
        // rather than the new object.
        HashSet<MeasurementCategory> categories = (timelinePresenter.tempSelectionState = new SelectionState()).selected;
        if (categories != null) {
            categories.add(MeasurementCategory.COMMENT);
        }
        SelectionState filter = timelinePresenter.tempSelectionState;
        if (filter != null) {
            HashSet<MeasurementCategory> filterCategories = filter.selected;
            if (filterCategories != null) {
                filterCategories.add(MeasurementCategory.MEDICATION);
            }
        }
        // Each pair holds a category and a size, and only the category decides anything. Example:
        // entries (COMMENT, 2) and (BLOOD_GLUCOSE, 5) leave COMMENT as it was, since it was
        // already added above, then add BLOOD_GLUCOSE and set hasBloodGlucose.
        for (Pair entry : timelineData.categoryDataSize) {
            MeasurementCategory category = (MeasurementCategory) entry.getFirst();
            ((Number) entry.getSecond()).longValue();
            SelectionState currentFilter = timelinePresenter.tempSelectionState;
            // missing becomes true only when the selected set exists and lacks the category. A
            // null set leaves it false, so nothing is added for that entry.
            boolean missing = false;
            if (currentFilter != null) {
                HashSet<MeasurementCategory> filterCategories = currentFilter.selected;
                if (filterCategories != null && !filterCategories.contains(category)) {
                    missing = true;
                }
            }
            if (missing) {
                SelectionState updatedFilter = timelinePresenter.tempSelectionState;
                if (updatedFilter != null) {
                    HashSet<MeasurementCategory> filterCategories = updatedFilter.selected;
                    if (filterCategories != null) {
                        filterCategories.add(category);
                    }
                }
            }
            // Checked for every entry, whether or not the category was just added. The continue
            // only skips setting the flag when there is no filter state to hold it.
            if (category == MeasurementCategory.BLOOD_GLUCOSE) {
                SelectionState glucoseFilter = timelinePresenter.tempSelectionState;
                if (glucoseFilter == null) {
                    continue;
                }
                glucoseFilter.hasBloodGlucose = true;
            }
        }
    }

    /**
     * Runs the branch for callbackId. Each case first casts presenter and response, then checks
     * the presenter for null, and throws before writing any field if it is null.
     */
    @Override
    public final void onSuccess(Object response) {
        switch (callbackId) {
            case 0: {
                // The response is a UrlRequest. Its url becomes the title, and its headers map is
                // read as a map from language code to message text.
                DashboardCategoryPresenter dashboardCategoryPresenter = (DashboardCategoryPresenter) presenter;
                UrlRequest response3 = (UrlRequest) response;
                Intrinsics.checkNotNullParameter(dashboardCategoryPresenter, "this$0");
                dashboardCategoryPresenter.title.set(response3.url);
                // message1 stays null when headers is null or holds neither language, and that
                // null is still written to message. Example: with the device language "de" and
                // headers {en: "Hi"}, the German lookup misses and "Hi" is shown.
                String message1 = null;
                Map<String, String> headers1 = response3.headers;
                String localized;
                // Text in the device language, falling back to English
                if (headers1 != null && (localized = headers1.get(Locale.getDefault().getLanguage())) != null) {
                    message1 = localized;
                } else {
                    Map<String, String> headers2 = response3.headers;
                    if (headers2 != null) {
                        message1 = headers2.get(Locale.ENGLISH.getLanguage());
                    }
                }
                dashboardCategoryPresenter.message.set(message1);
                break;
            }

            case 1: {
                // The response flags pick the next pairing step. toggleThree is set to false on
                // every result before any branch is taken.
                PairingPresenter pairingPresenter = (PairingPresenter) presenter;
                PairingTutorialFragmentPresenter.TutorialFlags response4 = (PairingTutorialFragmentPresenter.TutorialFlags) response;
                Intrinsics.checkNotNullParameter(pairingPresenter, "this$0");
                pairingPresenter.pinEntry.toggleThree.set(false);
                // When enabled, the PIN input is cleared, the sheet closed and permission reset,
                // and then exactly one route follows. visible wins over checked, and only when
                // both are false does the device integration open.
                if (response4.enabled) {
                    pairingPresenter.pinEntry.inputText.set("");
                    pairingPresenter.closeBottomSheet();
                    PairingProcess process = pairingPresenter.pairingLogic;
                    process.isPermissionGranted = false;
                    if (response4.visible) {
                        pairingPresenter.events.getEvents().emit(OnboardingStep.BABY_TARA_MODE);
                    } else if (response4.checked) {
                        pairingPresenter.events.getEvents().emit(OnboardingStep.PREGNANCY_SETTINGS);
                    } else {
                        DeviceType selectedDevice = process.selectedDevice;
                        // Only for these three device types is the measurement step turned off and
                        // heart rate turned on before loading starts. Other devices keep their
                        // flags as they were.
                        if (selectedDevice == DeviceType.BF500 || selectedDevice == DeviceType.BF600 || selectedDevice == DeviceType.BF980) {
                            process.isMeasurementStep = false;
                            process.isHeartRateEnabled = true;
                        }
                        process.isLoading = true;
                        pairingPresenter.openDeviceIntegration();
                    }
                } else {
                    // When not enabled, the input is cleared and toggles one and two are set to
                    // true. No onboarding event is emitted and the bottom sheet is not closed.
                    ToggleItem presenter_1 = pairingPresenter.pinEntry;
                    presenter_1.inputText.set("");
                    presenter_1.toggleOne.set(true);
                    presenter_1.toggleTwo.set(true);
                }
                break;
            }

            case 2: {
                // The response is a Triple of the pulse measurement list, the activity goal, and
                // the map of dates to times that feeds the date selector.
                ActivityPulseDetailsFragmentPresenter activityPulseDetailsFragmentPresenter = (ActivityPulseDetailsFragmentPresenter) presenter;
                Triple response5 = (Triple) response;
                Intrinsics.checkNotNullParameter(activityPulseDetailsFragmentPresenter, "this$0");
                List response6 = (List) response5.getFirst();
                ActivityGoalData response7 = (ActivityGoalData) response5.getSecond();
                Map response8 = (Map) response5.getThird();
                DateTimeSelectorItem presenter3_;
                // An existing selector is reused and only its times are replaced, so its current
                // selection stays. Otherwise a new selector is built around the presenter's
                // selected date.
                if (activityPulseDetailsFragmentPresenter.hasDateSelector()) {
                    ((DateTimeSelectorItem) activityPulseDetailsFragmentPresenter.getDateSelector()).setTimesByDate(response8);
                    presenter3_ = (DateTimeSelectorItem) activityPulseDetailsFragmentPresenter.getDateSelector();
                } else {
                    presenter3_ = new DateTimeSelectorItem(activityPulseDetailsFragmentPresenter.getFormatSettings(), response8, activityPulseDetailsFragmentPresenter, activityPulseDetailsFragmentPresenter.getSelectedDate());
                }
                activityPulseDetailsFragmentPresenter.dateSelector = presenter3_;
                TachoListItem viewPager = activityPulseDetailsFragmentPresenter.trendItem;
                // Both tacho items and their pager are created together, and only while trendItem
                // is null. Later results reuse them, so the uninitialized checks below can throw
                // only when trendItem is set while a tacho field is still null.
                if (viewPager == null) {
                    activityPulseDetailsFragmentPresenter.diagramActivityTacho = new PulseTachoItem(EmptyClickAction.INSTANCE);
                    activityPulseDetailsFragmentPresenter.diagramHeartRateTacho = new PulseTachoItem(new ActivityPulseRefreshAction(activityPulseDetailsFragmentPresenter));
                    viewPager = new TachoListItem();
                }
                activityPulseDetailsFragmentPresenter.trendItem = viewPager;
                PulseTachoItem[] template = new PulseTachoItem[2];
                PulseTachoItem activityTacho = activityPulseDetailsFragmentPresenter.diagramActivityTacho;
                if (activityTacho == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("diagramItemActivityTacho");
                    throw null;
                }
                template[0] = activityTacho;
                PulseTachoItem heartRateTacho = activityPulseDetailsFragmentPresenter.diagramHeartRateTacho;
                if (heartRateTacho == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("diagramItemHeartRateTacho");
                    throw null;
                }
                template[1] = heartRateTacho;
                // tachoItems is replaced on each result, but observableItems is filled only while
                // it is empty. Repeated results therefore don't append the same two tachos again.
                List tachoList_ = viewPager.tachoItems = CoroutineUtils.listOf(template);
                if (viewPager.observableItems.isEmpty()) {
                    viewPager.observableItems.addAll(tachoList_);
                }
                // A new StatsItem replaces the previous circles item on each result, and it is
                // placed third in the list below.
                activityPulseDetailsFragmentPresenter.activityPulseCirclesItem = new StatsItem();
                Context context = activityPulseDetailsFragmentPresenter.getContext();
                // A detached presenter with no context throws here, before any chart or item is
                // built for this result.
                Intrinsics.checkNotNull(context);
                // The same three color resources and the same week label string are used by the
                // blood pressure, water and weight chart cases.
                int primaryColor = ContextCompat.getColor(context, 2131099911);
                int limitLineColor = ContextCompat.getColor(context, 2131099889);
                int fillColor = ContextCompat.getColor(context, 2131099914);
                String calendarWeek = context.getString(2131822249);
                Intrinsics.checkNotNullExpressionValue(calendarWeek, "context.getString(R.string.unit_calendar_week)");
                PulseLineChart chart = new PulseLineChart(primaryColor, limitLineColor, fillColor, response6, new MeasurementChartStringHolder(calendarWeek),
                        activityPulseDetailsFragmentPresenter.getFormatSettings(), activityPulseDetailsFragmentPresenter.actions, activityPulseDetailsFragmentPresenter.getUserSettings());
                // The factory wraps the new chart and is rebuilt on each result. The blood
                // pressure, water and weight cases instead keep an existing trend item and only
                // swap its data source.
                activityPulseDetailsFragmentPresenter.pendingAction = new ActivityPulseItemFactory(activityPulseDetailsFragmentPresenter.getFormatSettings(), chart, activityPulseDetailsFragmentPresenter.actions, activityPulseDetailsFragmentPresenter, activityPulseDetailsFragmentPresenter.analyticsReporter);
                // The order of the seven items fixes the screen layout: selector, tacho pager,
                // stats circles, current item, comment, footer and trend. currentItem, the comment
                // and the footer are passed without null checks.
                MVPRecyclerItem[] screenItems = new MVPRecyclerItem[7];
                screenItems[0] = activityPulseDetailsFragmentPresenter.getDateSelector();
                TachoListItem diagramViewPager = activityPulseDetailsFragmentPresenter.trendItem;
                if (diagramViewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("diagramViewPager");
                    throw null;
                }
                screenItems[1] = diagramViewPager;
                StatsItem circlesItem = activityPulseDetailsFragmentPresenter.activityPulseCirclesItem;
                if (circlesItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityPulseCirclesItem");
                    throw null;
                }
                screenItems[2] = circlesItem;
                screenItems[3] = activityPulseDetailsFragmentPresenter.currentItem;
                screenItems[4] = activityPulseDetailsFragmentPresenter.getCommentItem();
                screenItems[5] = activityPulseDetailsFragmentPresenter.getFooterItem();
                ActivityPulseItemFactory trendItem = activityPulseDetailsFragmentPresenter.pendingAction;
                if (trendItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trendItem");
                    throw null;
                }
                screenItems[6] = trendItem;
                List itemList = CoroutineUtils.listOf(screenItems);
                activityPulseDetailsFragmentPresenter.items.setItems(itemList);
                activityPulseDetailsFragmentPresenter.updateCommentItem();
                // The newest measurement is taken as the last element of the response list. An
                // empty list makes CollectionsKt.last throw NoSuchElementException, and by then
                // the items have already been set.
                activityPulseDetailsFragmentPresenter.updateTachos((ActivityPulseMeasurement) CollectionsKt.last(response6), response7);
                activityPulseDetailsFragmentPresenter.actions.onMenuClicked();
                break;
            }

            case 3: {
                // The response is a Triple of measurements, measurement dates and the blood
                // pressure goal. The dates are grouped per day for the selector.
                BloodPressureDetailsFragmentPresenter bloodPressureDetailsFragmentPresenter = (BloodPressureDetailsFragmentPresenter) presenter;
                Triple response10 = (Triple) response;
                Intrinsics.checkNotNullParameter(bloodPressureDetailsFragmentPresenter, "this$0");
                List measurements = (List) response10.getFirst();
                List dates = (List) response10.getSecond();
                BloodPressureGoal goalData = (BloodPressureGoal) response10.getThird();
                ArrayList l = new ArrayList<>();
                Map<Date, List<Date>> groupedDates = bloodPressureDetailsFragmentPresenter.groupByDate(dates);
                DateTimeSelectorItem dateSelector;
                // On reuse, the selector first jumps to the date of the selected measurement and
                // then gets the new grouping. A new selector starts at getSelectedDate instead.
                if (bloodPressureDetailsFragmentPresenter.hasDateSelector()) {
                    ((DateTimeSelectorItem) bloodPressureDetailsFragmentPresenter.getDateSelector()).selectedDate.set(
                            SyncableModel.DateHelper.secondsToDate((SingleBloodPressureMeasurement) bloodPressureDetailsFragmentPresenter.getSelectedMeasurement()));
                    ((DateTimeSelectorItem) bloodPressureDetailsFragmentPresenter.getDateSelector()).setTimesByDate(groupedDates);
                    dateSelector = (DateTimeSelectorItem) bloodPressureDetailsFragmentPresenter.getDateSelector();
                } else {
                    dateSelector = new DateTimeSelectorItem(bloodPressureDetailsFragmentPresenter.getFormatSettings(), groupedDates, bloodPressureDetailsFragmentPresenter, bloodPressureDetailsFragmentPresenter.getSelectedDate());
                }
                bloodPressureDetailsFragmentPresenter.dateSelector = dateSelector;
                BloodPressureCircleFactory circleFactory = BloodPressureCircleFactory.INSTANCE;
                Context context2 = bloodPressureDetailsFragmentPresenter.getContext();
                Intrinsics.checkNotNull(context2);
                SingleBloodPressureMeasurement selectedMeasurement1 = (SingleBloodPressureMeasurement) bloodPressureDetailsFragmentPresenter.getSelectedMeasurement();
                BloodPressureRefreshAction refreshAction = new BloodPressureRefreshAction(bloodPressureDetailsFragmentPresenter);
                BloodPressureTypeClickAction typeClickAction = new BloodPressureTypeClickAction(bloodPressureDetailsFragmentPresenter);
                // The circle data combine the selected measurement with the goal. The
                // measurement's hsd value is passed beside it as a boxed Boolean, which may be
                // null.
                BloodMeasurementCircleData measurementData = circleFactory.createCircleData(context2, selectedMeasurement1, goalData);
                Boolean flagged = selectedMeasurement1.hsd;
                bloodPressureDetailsFragmentPresenter.diagram = new BloodPressureCircleItem(measurementData, flagged, refreshAction, typeClickAction);
                l.add(bloodPressureDetailsFragmentPresenter.getDateSelector());
                BloodPressureCircleItem diagram = bloodPressureDetailsFragmentPresenter.diagram;
                if (diagram == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("diagram");
                    throw null;
                }
                l.add(diagram);
                Context context3 = bloodPressureDetailsFragmentPresenter.getContext();
                Intrinsics.checkNotNull(context3);
                // The detail item is built from the goal, added to the list and also kept on the
                // presenter as detailItem.
                ItemBase item = bloodPressureDetailsFragmentPresenter.buildDetailItem(context3, goalData);
                l.add(item);
                bloodPressureDetailsFragmentPresenter.detailItem = item;
                Context context_ = bloodPressureDetailsFragmentPresenter.getContext();
                Intrinsics.checkNotNull(context_);
                List<BloodPressureGoal> goalHistory = bloodPressureDetailsFragmentPresenter.measurements;
                int trendLineColorHigh = ContextCompat.getColor(context_, 2131099911);
                int trendLineColorLow = ContextCompat.getColor(context_, 2131099889);
                int trendWeekLineColor = ContextCompat.getColor(context_, 2131099914);
                String weekLabel = context_.getString(2131822249);
                Intrinsics.checkNotNullExpressionValue(weekLabel, "context.getString(R.string.unit_calendar_week)");
                // The chart takes the presenter's measurements field as its first list and the
                // response's measurements as its second. The colors and week label come from the
                // same resources as in the other chart cases.
                BloodPressureChart trendBloodPressureDataSource = new BloodPressureChart(trendLineColorHigh,
                        trendLineColorLow,
                        trendWeekLineColor,
                        goalHistory,
                        measurements,
                        new MeasurementChartStringHolder(weekLabel),
                        bloodPressureDetailsFragmentPresenter.getFormatSettings(),
                        bloodPressureDetailsFragmentPresenter.actions,
                        bloodPressureDetailsFragmentPresenter.getUserSettings());
                // An existing trend item keeps its instance and only gets the new data source. A
                // first result wraps the source in a BloodPressureSummaryPresenter. Either way the
                // trend is added last.
                ChartPresenter trend = bloodPressureDetailsFragmentPresenter.trendItem;
                if (trend != null) {
                    trend.dataSource = trendBloodPressureDataSource;
                } else {
                    trend = new BloodPressureSummaryPresenter(bloodPressureDetailsFragmentPresenter.getFormatSettings(), trendBloodPressureDataSource, bloodPressureDetailsFragmentPresenter.actions, bloodPressureDetailsFragmentPresenter, bloodPressureDetailsFragmentPresenter.analyticsReporter);
                }
                bloodPressureDetailsFragmentPresenter.trendItem = trend;
                l.add(trend);
                // The final list order is selector, diagram, detail item, trend. After setItems,
                // the comment item, the trend date and the menu are refreshed in that order.
                bloodPressureDetailsFragmentPresenter.items.setItems(l);
                bloodPressureDetailsFragmentPresenter.updateCommentItem();
                bloodPressureDetailsFragmentPresenter.refreshTrendDate();
                bloodPressureDetailsFragmentPresenter.actions.onMenuClicked();
                break;
            }

            case 4: {
                // The response is a Pair of the glucose goal and the measurement dates. The dates
                // are grouped per day exactly as in the blood pressure case.
                BloodGlucoseDetailsFragmentPresenter bloodGlucoseDetailsFragmentPresenter = (BloodGlucoseDetailsFragmentPresenter) presenter;
                Pair response11 = (Pair) response;
                Intrinsics.checkNotNullParameter(bloodGlucoseDetailsFragmentPresenter, "this$0");
                BloodGlucoseGoal goal = (BloodGlucoseGoal) response11.getFirst();
                List dates = (List) response11.getSecond();
                ArrayList l = new ArrayList<>();
                Map<Date, List<Date>> groupedDates = bloodGlucoseDetailsFragmentPresenter.groupByDate(dates);
                DateTimeSelectorItem dateSelector;
                if (bloodGlucoseDetailsFragmentPresenter.hasDateSelector()) {
                    ((DateTimeSelectorItem) bloodGlucoseDetailsFragmentPresenter.getDateSelector()).selectedDate.set(
                            SyncableModel.DateHelper.secondsToDate((GlucoseMeasurementData) bloodGlucoseDetailsFragmentPresenter.getSelectedMeasurement()));
                    ((DateTimeSelectorItem) bloodGlucoseDetailsFragmentPresenter.getDateSelector()).setTimesByDate(groupedDates);
                    dateSelector = (DateTimeSelectorItem) bloodGlucoseDetailsFragmentPresenter.getDateSelector();
                } else {
                    dateSelector = new DateTimeSelectorItem(bloodGlucoseDetailsFragmentPresenter.getFormatSettings(), groupedDates, bloodGlucoseDetailsFragmentPresenter, bloodGlucoseDetailsFragmentPresenter.getSelectedDate());
                }
                bloodGlucoseDetailsFragmentPresenter.dateSelector = dateSelector;
                l.add(bloodGlucoseDetailsFragmentPresenter.getDateSelector());
                // circularViewData must already be set on the presenter. This case reads it but
                // never assigns it, and throws if it is missing.
                MeasurementCircularViewData measurementData = bloodGlucoseDetailsFragmentPresenter.circularViewData;
                if (measurementData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("measurementDataToDisplay");
                    throw null;
                }
                BloodGlucoseDiagramItem diagramItem = bloodGlucoseDetailsFragmentPresenter.diagramItem;
                // An existing diagram only receives the new measurements. Otherwise a diagram is
                // built with a target-update action and a view-type click action bound to this
                // presenter.
                if (diagramItem != null) {
                    diagramItem.setDiagramMeasurements(measurementData);
                } else {
                    BloodGlucoseTargetUpdate targetUpdate = new BloodGlucoseTargetUpdate(bloodGlucoseDetailsFragmentPresenter);
                    ViewTypeClickAction clickAction = new ViewTypeClickAction(bloodGlucoseDetailsFragmentPresenter);
                    bloodGlucoseDetailsFragmentPresenter.diagramItem = new BloodGlucoseDiagramItem(measurementData, targetUpdate, clickAction);
                }
                // The spacer places the diagram below the selector. The list order here is
                // selector, spacer, diagram, detail section and trend.
                l.add(new SpacerItem3());
                BloodGlucoseDiagramItem currentDiagram = bloodGlucoseDetailsFragmentPresenter.diagramItem;
                if (currentDiagram == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
                    throw null;
                }
                l.add(currentDiagram);
                String centerText = measurementData.getCenterText();
                Intrinsics.checkNotNullParameter(centerText, "number");
                // The center text is parsed after a decimal comma is turned into a point, so "5,6"
                // becomes 5.6f. Text that still fails to parse, such as "--", leaves glucoseScale
                // at 0.
                String replacedText = StringsKt.replace(centerText, ",", ".", false);
                float parsedFloat = 0.0F;
                try {
                    parsedFloat = Float.parseFloat(replacedText);
                } catch (NumberFormatException ignored) {
                    // unparsable values keep 0
                }
                bloodGlucoseDetailsFragmentPresenter.glucoseScale = parsedFloat;
                Context context = bloodGlucoseDetailsFragmentPresenter.getContext();
                // Without a context the detail section is skipped, but the trend and the rest of
                // the list are still set.
                if (context != null) {
                    ArrayList<LabeledValueItem> unit = bloodGlucoseDetailsFragmentPresenter.buildDetailItems(context, goal);
                    BloodGlucoseRefreshAction refreshAction = new BloodGlucoseRefreshAction(bloodGlucoseDetailsFragmentPresenter);
                    l.add(new ItemListSection(unit, refreshAction));
                }
                bloodGlucoseDetailsFragmentPresenter.refreshTrendDate();
                // secondaryTrendItem becomes trendItem and must be initialized by now. Otherwise
                // the case throws after glucoseScale has already been updated.
                ChartPresenter trends = bloodGlucoseDetailsFragmentPresenter.secondaryTrendItem;
                if (trends == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trends");
                    throw null;
                }
                bloodGlucoseDetailsFragmentPresenter.trendItem = trends;
                l.add(trends);
                bloodGlucoseDetailsFragmentPresenter.items.setItems(l);
                bloodGlucoseDetailsFragmentPresenter.updateCommentItem();
                bloodGlucoseDetailsFragmentPresenter.actions.onMenuClicked();
                break;
            }

            case 5: {
                // The response is a Pair of a DrinkPlan and a sleep goal. With a null goal nothing
                // is bound, and the screen keeps its previous state.
                SleepDetailsFragmentPresenter sleepDetailsFragmentPresenter = (SleepDetailsFragmentPresenter) presenter;
                Pair response12 = (Pair) response;
                Intrinsics.checkNotNullParameter(sleepDetailsFragmentPresenter, "this$0");
                DrinkPlan emptyPlan = (DrinkPlan) response12.getFirst();
                SleepGoalData goal14 = (SleepGoalData) response12.getSecond();
                if (goal14 != null) {
                    sleepDetailsFragmentPresenter.bindDetails(emptyPlan, goal14);
                }
                break;
            }

            case 6: {
                // The response is a Pair whose second element is the list of per-day WaterData
                // entries. That list drives the date filter, the chart and the hour widget.
                WaterDetailsFragmentPresenter waterDetailsFragmentPresenter = (WaterDetailsFragmentPresenter) presenter;
                Pair response13 = (Pair) response;
                Intrinsics.checkNotNullParameter(waterDetailsFragmentPresenter, "this$0");
                WaterGoalData goal15 = (WaterGoalData) response13.getFirst();
                List data = (List) response13.getSecond();
                // Each entry is turned into its date, in list order, before the dates are grouped
                // into days.
                int dateCapacity = CollectionsKt.collectionSizeOrDefault(data, 10);
                ArrayList dates = new ArrayList<>(dateCapacity);
                Iterator itr_iterator = data.iterator();
                while (itr_iterator.hasNext()) {
                    dates.add(SyncableModel.DateHelper.secondsToDate((WaterData) itr_iterator.next()));
                }
                // Grouping keeps first-seen order, since the result is read as a LinkedHashMap.
                // Only the day keys are passed on to the DateFilterItem.
                List dates_2 = CollectionsKt.toList(((LinkedHashMap) waterDetailsFragmentPresenter.groupByDate(dates)).keySet());
                DateFilterItem __result;
                // A reused filter gets the new days and re-initialises its picker. Otherwise a new
                // filter is built with the presenter as its listener.
                if (waterDetailsFragmentPresenter.hasDateSelector()) {
                    DateFilterItem setdate_1 = (DateFilterItem) waterDetailsFragmentPresenter.getDateSelector();
                    setdate_1.dates = dates_2;
                    setdate_1.initPicker();
                    __result = (DateFilterItem) waterDetailsFragmentPresenter.getDateSelector();
                } else {
                    __result = new DateFilterItem(waterDetailsFragmentPresenter.getFormatSettings(), dates_2, waterDetailsFragmentPresenter);
                }
                waterDetailsFragmentPresenter.dateSelector = __result;
                // The diagram item is replaced with a fresh UnitInputViewModel on each result.
                waterDetailsFragmentPresenter.diagramItem = new UnitInputViewModel(null, null, 3, null);
                Context context9 = waterDetailsFragmentPresenter.getContext();
                Intrinsics.checkNotNull(context9);
                int primaryColor = ContextCompat.getColor(context9, 2131099911);
                int limitLineColor = ContextCompat.getColor(context9, 2131099889);
                int fillColor = ContextCompat.getColor(context9, 2131099914);
                String weeklabel = context9.getString(2131822249);
                Intrinsics.checkNotNullExpressionValue(weeklabel, "context.getString(R.string.unit_calendar_week)");
                MeasurementChartStringHolder stringHolder = new MeasurementChartStringHolder(weeklabel);
                // A UTC calendar is prepared with BleUtilsKt.copyDate and the local now. Each
                // entry's time is then loaded into it, so the hour of day can be replaced in UTC.
                Calendar nowDate = Calendar.getInstance();
                Calendar nowUtc = Calendar.getInstance();
                TimeZone tz = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(tz, "getTimeZone(DateHelperConstant.UTC_ID)");
                nowUtc.setTimeZone(tz);
                Intrinsics.checkNotNullExpressionValue(nowDate, "nowInLocalTime");
                BleUtilsKt.copyDate(nowUtc, nowDate);
                // Split each day's entry into one entry per hour
                ArrayList waterGoalList = new ArrayList<>();
                for (WaterData currentIntakeData : (List<WaterData>) data) {
                    nowUtc.setTime(SyncableModel.DateHelper.secondsToDate(currentIntakeData));
                    Map<Integer, Double> amounts = currentIntakeData.amounts;
                    int amountCount = amounts.size();
                    ArrayList hourlyDrinks = new ArrayList<>(amountCount);
                    for (Map.Entry<Integer, Double> entry : amounts.entrySet()) {
                        int hour = ((Number) entry.getKey()).intValue();
                        double amount = ((Number) entry.getValue()).doubleValue();
                        Integer hourKey = hour;
                        Double amount_ = amount;
                        Map amountMap = MapsKt.mapOf(new Pair<>(hourKey, amount_));
                        // A day with amounts {8: 250.0, 14:
                        // 300.0} yields two copies of that day at hours 8 and 14, each holding a
                        // one-entry map; the first value given to the copy is that time in
                        // seconds, as a string. Minutes and seconds stay as the day's own
                        // timestamp had them.
                        nowUtc.set(Calendar.HOUR_OF_DAY, hour);
                        hourlyDrinks.add(WaterData.copy$default(currentIntakeData,
                                String.valueOf(BleUtilsKt.millisToSeconds(nowUtc.getTimeInMillis())), amountMap, null, 28));
                    }
                    CollectionsKt.addAll(waterGoalList, hourlyDrinks);
                }
                int convertedCapacity = CollectionsKt.collectionSizeOrDefault(waterGoalList, 10);
                ArrayList<WaterData> dataWater = new ArrayList<>(convertedCapacity);
                for (WaterData currentDrinkData : (ArrayList<WaterData>) waterGoalList) {
                    Map<Integer, Double> entries = currentDrinkData.amounts;
                    int entryCount = entries.size();
                    ArrayList units_1 = new ArrayList<>(entryCount);
                    for (Map.Entry<Integer, Double> entry : entries.entrySet()) {
                        double floatAmount = ModelMappers.floatToDouble(((Number) ((Function1) waterDetailsFragmentPresenter.formatterLazy.getValue())
                                .invoke(ModelMappers.doubleToFloat(((Number) entry.getValue()).doubleValue()))).floatValue());
                        Object hourKey = entry.getKey();
                        Double convertedAmount = floatAmount;
                        units_1.add(new Pair(hourKey, convertedAmount));
                    }
                    dataWater.add(WaterData.copy$default(currentDrinkData, null, MapsKt.toMap(units_1), null, 29));
                }
                // The chart receives the hourly, formatted copies, not the raw daily entries from
                // the response.
                FluidChart dataSource = new FluidChart(primaryColor, limitLineColor, fillColor, dataWater, stringHolder, waterDetailsFragmentPresenter.getFormatSettings(),
                        waterDetailsFragmentPresenter.getUnitFormat(), waterDetailsFragmentPresenter.actions, waterDetailsFragmentPresenter.getUserSettings());
                // An existing trend item keeps its instance and only gets the new source.
                // Otherwise a WaterChartPresenter is created around it.
                ChartPresenter trend = waterDetailsFragmentPresenter.trendItem;
                if (trend != null) {
                    trend.dataSource = dataSource;
                } else {
                    trend = new WaterChartPresenter(waterDetailsFragmentPresenter.getFormatSettings(), dataSource, waterDetailsFragmentPresenter.getUnitFormat(),
                            waterDetailsFragmentPresenter.actions, waterDetailsFragmentPresenter, waterDetailsFragmentPresenter.analyticsReporter);
                }
                waterDetailsFragmentPresenter.trendItem = trend;
                // Eight items in layout order: selector, spacer, diagram, widget container,
                // current item, comment, footer and trend.
                MVPRecyclerItem[] item = new MVPRecyclerItem[8];
                item[0] = waterDetailsFragmentPresenter.getDateSelector();
                item[1] = new SpacerItem3();
                UnitInputViewModel diagramItem = waterDetailsFragmentPresenter.diagramItem;
                if (diagramItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
                    throw null;
                }
                item[2] = diagramItem;
                item[3] = waterDetailsFragmentPresenter.widgetContainer;
                item[4] = waterDetailsFragmentPresenter.currentItem;
                item[5] = waterDetailsFragmentPresenter.getCommentItem();
                item[6] = waterDetailsFragmentPresenter.getFooterItem();
                ChartPresenter trendItem = waterDetailsFragmentPresenter.trendItem;
                if (trendItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trendItem");
                    throw null;
                }
                item[7] = trendItem;
                List itemList = CoroutineUtils.listOf(item);
                waterDetailsFragmentPresenter.items.setItems(itemList);
                waterDetailsFragmentPresenter.updateCommentItem();
                // The last element of the response list becomes the selected measurement. An empty
                // list throws NoSuchElementException here, after the items have been set.
                waterDetailsFragmentPresenter.setSelectedMeasurement((SyncableModel) CollectionsKt.last(data));
                WaterData currentWaterData = (WaterData) waterDetailsFragmentPresenter.getSelectedMeasurement();
                Calendar nowLocal = Calendar.getInstance();
                Calendar nowUtc2 = Calendar.getInstance();
                TimeZone utc = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(utc, "getTimeZone(DateHelperConstant.UTC_ID)");
                nowUtc2.setTimeZone(utc);
                Intrinsics.checkNotNullExpressionValue(nowLocal, "nowInLocalTime");
                BleUtilsKt.copyDate(nowUtc2, nowLocal);
                // The hour comes from the UTC calendar after copyDate is applied with the local
                // now. The widget takes that hour's raw, unformatted amount from the selected day,
                // or 0.0. Example: with {8: 250.0}, hour 8 gives 250.0 and hour 9 gives 0.0.
                int selectHour = nowUtc2.get(Calendar.HOUR_OF_DAY);
                Double dataWaterResultCurrent = currentWaterData.amounts.get(selectHour);
                double v12_cc = dataWaterResultCurrent != null ? dataWaterResultCurrent.doubleValue() : 0.0;
                waterDetailsFragmentPresenter.widgetHelper = new WaterWidgetState(selectHour, v12_cc);
                // refreshView runs only after widgetHelper has been replaced, so the view is
                // refreshed with the new hour state.
                waterDetailsFragmentPresenter.refreshView();
                waterDetailsFragmentPresenter.actions.onMenuClicked();
                break;
            }

            case 7: {
                // The response carries the measurements, their dates, the goal, the pregnancy
                // data, the user's age and the user's gender.
                WeightFragmentPresenter weightFragmentPresenter = (WeightFragmentPresenter) presenter;
                WeightFragmentPresenter.WeightProvidedData response15 = (WeightFragmentPresenter.WeightProvidedData) response;
                Intrinsics.checkNotNullParameter(weightFragmentPresenter, "this$0");
                List<WeightMeasurement> weightlist = response15.measurement;
                List<WeightMeasurement> o = weightFragmentPresenter.measurements;
                // The search runs only when an earlier list exists and the new one is longer.
                // Example: old [a, b] and new [a, b, c] give c. Membership relies on
                // WeightMeasurement equality, and a first response just stores the list.
                if (o != null && o.size() < weightlist.size()) {
                    // The first measurement not known before is the newly added one
                    Iterator<WeightMeasurement> itr = weightlist.iterator();
                    WeightMeasurement new_Weight_Measurement = null;
                    while (itr.hasNext()) {
                        WeightMeasurement candidate = itr.next();
                        if (!o.contains(candidate)) {
                            new_Weight_Measurement = candidate;
                            break;
                        }
                    }
                    if (new_Weight_Measurement != null) {
                        weightFragmentPresenter.latestMeasurement = new_Weight_Measurement;
                    }
                }
                // The list is stored after the comparison, so the next result is compared against
                // this one.
                weightFragmentPresenter.measurements = weightlist;
                Context context_1 = weightFragmentPresenter.getContext();
                // The chart and trend are rebuilt only when there is a context. Without one,
                // trendItem keeps its earlier value, and the case throws further down if it was
                // never set.
                if (context_1 != null) {
                    int trendLineColorHigh = ContextCompat.getColor(context_1, 2131099911);
                    int trendLineColorLow = ContextCompat.getColor(context_1, 2131099889);
                    int trendWeekLineColor = ContextCompat.getColor(context_1, 2131099914);
                    String calendarWeek = context_1.getString(2131822249);
                    Intrinsics.checkNotNullExpressionValue(calendarWeek, "context.getString(R.string.unit_calendar_week)");
                    MeasurementChartStringHolder stringHolder = new MeasurementChartStringHolder(calendarWeek);
                    List<WeightMeasurement> goals = response15.measurement;
                    List<Goal> dates = weightFragmentPresenter.goals;
                    ArrayList goalList = new ArrayList<>();
                    CollectionsKt.toCollection(dates, goalList);
                    // The unit label is resolved for WeightFormat.METRIC in every case, whatever
                    // unit the presenter holds. The goals are copied into a new list before being
                    // passed.
                    WeightChart trendWeightDataSource = new WeightChart(
                            trendLineColorHigh,
                            trendLineColorLow,
                            trendWeekLineColor,
                            goals,
                            goalList,
                            stringHolder,
                            weightFragmentPresenter.getFormatSettings(),
                            weightFragmentPresenter.actions,
                            UnitLabelResolver.getUnitNameRes(WeightFormat.METRIC),
                            weightFragmentPresenter.getUserSettings(),
                            response15.pregnancyData,
                            response15.pregnancyGoalDataForTrend
                    );
                    // An existing trend item only gets the new data source. Otherwise a
                    // WeightRecyclerItemFactory is built, which also receives a clock label
                    // string.
                    ChartPresenter trend = weightFragmentPresenter.trendItem;
                    if (trend != null) {
                        trend.dataSource = trendWeightDataSource;
                    } else {
                        WeightRecyclerItemFactory chartPresenter = null;
                        String clock = null;
                        clock = context_1.getString(2131820722);
                        Intrinsics.checkNotNullExpressionValue(clock, "context.getString(R.string.clock)");
                        chartPresenter = new WeightRecyclerItemFactory(weightFragmentPresenter.getFormatSettings(), trendWeightDataSource, weightFragmentPresenter.actions, weightFragmentPresenter, clock, weightFragmentPresenter.analyticsReporter);
                        trend = chartPresenter;
                    }
                    weightFragmentPresenter.trendItem = trend;
                }
                ArrayList data_state = new ArrayList<>();
                List<Date> weightList = response15.dates;
                Map<Date, List<Date>> weightgroupedListByDate = weightFragmentPresenter.groupByDate(weightList);
                DateTimeSelectorItem data_1;
                if (weightFragmentPresenter.hasDateSelector()) {
                    DateTimeSelectorItem item3 = (DateTimeSelectorItem) weightFragmentPresenter.getDateSelector();
                    // The selector jumps to the selected measurement's date only when it holds
                    // fewer date items than there are dates now. Example: 4 items and 5 dates move
                    // the selection, while 5 and 5 keep it.
                    if (item3.getDateItems().size() < weightList.size()) {
                        item3.selectedDate.set(SyncableModel.DateHelper.secondsToDate((WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement()));
                    }
                    item3.setTimesByDate(weightgroupedListByDate);
                    data_1 = (DateTimeSelectorItem) weightFragmentPresenter.getDateSelector();
                } else {
                    data_1 = new DateTimeSelectorItem(weightFragmentPresenter.getFormatSettings(), weightgroupedListByDate, weightFragmentPresenter, weightFragmentPresenter.getSelectedDate());
                }
                weightFragmentPresenter.dateSelector = data_1;
                Context weightContext = weightFragmentPresenter.getContext();
                if (weightContext != null) {
                    MeasurementType category = weightFragmentPresenter.category;
                    // The formatted value of the selected measurement feeds the progress item. A
                    // null userMode is passed on as WeightUserMode.NONE.
                    String weightValue = HealthValueFormatter.instance.formatMeasurementValue(
                            weightFragmentPresenter.getSelectedMeasurement(),
                            weightFragmentPresenter.getUserSettings(),
                            null
                    );
                    Goal newgoal = response15.goal;
                    WeightFormat weightFormat = weightFragmentPresenter.unit;
                    // unit must be initialized before the diagram is built, and the same field is
                    // checked again for the goal item below.
                    if (weightFormat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("unit");
                        throw null;
                    }
                    WeightUserMode userMode = ((WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement()).userMode;
                    WeightUserMode Weightobj = userMode == null ? WeightUserMode.NONE : userMode;
                    WeightMeasurement measurement = (WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement();
                    WeightSaveAction saveAction = new WeightSaveAction(weightFragmentPresenter, response15);
                    WeightPresenterCallbackOne callbackOne = new WeightPresenterCallbackOne(weightFragmentPresenter);
                    WeightViewEventHandler eventHandler = new WeightViewEventHandler(weightFragmentPresenter);
                    WeightViewClickHandler clickHandler = new WeightViewClickHandler(weightFragmentPresenter);
                    weightFragmentPresenter.diagram = new CategoryProgressItem(weightContext, category, weightValue, newgoal, weightFormat,
                            saveAction, callbackOne, Weightobj, eventHandler, clickHandler, measurement);
                    // The previous measurement is the second-to-last element: with 3 measurements
                    // it is at index 1, and with 0 or 1 it is null.
                    WeightMeasurement none11 = weightlist.size() > 1 ? weightlist.get(weightlist.size() - 2) : null;
                    weightFragmentPresenter.updateDiagram((WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement(), response15.goal, none11);
                }
                // The sub item and goal item are rebuilt from the selected measurement on each
                // result, whether or not a context exists.
                weightFragmentPresenter.weightSubItem = (ItemBase) weightFragmentPresenter.createSubItem((WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement());
                WeightFormat weightFormat = weightFragmentPresenter.unit;
                if (weightFormat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("unit");
                    throw null;
                }
                weightFragmentPresenter.pregnancyItem = (ItemBase) weightFragmentPresenter.createGoalItem(weightFormat, (WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement(),
                        response15.goal, response15.pregnancyGoalData);
                TypeThreeBodyAnalysis bodyAnalysisObj = ((WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement()).typeThreeBodyAnalysis;
                // buttonItem is replaced only when the selected measurement has a type-three body
                // analysis with a metabolic age. Otherwise it keeps its earlier value, which may
                // be null.
                if (bodyAnalysisObj != null) {
                    Number metabolicAgeObj = bodyAnalysisObj.metabolicAge;
                    if (metabolicAgeObj != null) {
                        int metabolicAge = metabolicAgeObj.intValue();
                        WeightPresenterCallbackTwo metabolicAgeAction = new WeightPresenterCallbackTwo(weightFragmentPresenter);
                        weightFragmentPresenter.buttonItem = new ButtonItem(metabolicAge, metabolicAgeAction);
                    }
                }
                int getUserAge = response15.age;
                Gender getUserGender = response15.gender;
                WeightMeasurement getSelectedWeightMeasurement = (WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement();
                // Both body-analysis presenters are rebuilt on each result from the same age,
                // gender and selected measurement. Neither is placed in the item list here.
                weightFragmentPresenter.bf105BodyAnalysisItem = new UpperLowerBodyPresenter(
                        getUserAge,
                        getUserGender,
                        getSelectedWeightMeasurement
                );
                weightFragmentPresenter.bF1000BodyAnalysisItem = new BodyPartMeasurementPresenter(
                        getUserAge,
                        getUserGender,
                        getSelectedWeightMeasurement
                );
                // Of the seven slots, those holding null, such as a missing selectedItemViewModel
                // or buttonItem, are dropped by filterNotNull. The checked lateinit fields throw
                // instead if they are uninitialized.
                MVPRecyclerItem[] itemsArray = new MVPRecyclerItem[7];
                itemsArray[0] = weightFragmentPresenter.getDateSelector();
                CategoryProgressItem diagram = weightFragmentPresenter.diagram;
                if (diagram == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("diagram");
                    throw null;
                }
                itemsArray[1] = diagram;
                ItemBase weightSubItem = weightFragmentPresenter.weightSubItem;
                if (weightSubItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weightSubItem");
                    throw null;
                }
                itemsArray[2] = weightSubItem;
                itemsArray[3] = weightFragmentPresenter.selectedItemViewModel;
                ItemBase goalItem = weightFragmentPresenter.pregnancyItem;
                if (goalItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("goalItem");
                    throw null;
                }
                itemsArray[4] = goalItem;
                itemsArray[5] = weightFragmentPresenter.buttonItem;
                ChartPresenter trendItem = weightFragmentPresenter.trendItem;
                if (trendItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trendItem");
                    throw null;
                }
                itemsArray[6] = trendItem;
                data_state.addAll(ArraysKt.filterNotNull(itemsArray));
                // After setItems, the comment item, the measured items, the trend for the selected
                // measurement and goal, and finally the menu are refreshed in that order.
                weightFragmentPresenter.items.setItems(data_state);
                weightFragmentPresenter.updateCommentItem();
                weightFragmentPresenter.updateMeasuredItems();
                weightFragmentPresenter.updateTrend((WeightMeasurement) weightFragmentPresenter.getSelectedMeasurement(), response15.goal);
                weightFragmentPresenter.actions.onMenuClicked();
                break;
            }

            case 8: {
                // profileItem must already be initialized. A null profile response clears the name
                // and the image and sets the avatar color index to 0.
                MenuPresenter menuPresenter = (MenuPresenter) presenter;
                UserProfileDetailData response16 = (UserProfileDetailData) response;
                Intrinsics.checkNotNullParameter(menuPresenter, "this$0");
                MenuItemC profileItemC = menuPresenter.profileItem;
                if (profileItemC == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileItem");
                    throw null;
                }
                profileItemC.profile = response16;
                profileItemC.name.set(response16 != null ? response16.getNameLines() : null);
                UserProfileDetailData profileData_fetched = profileItemC.profile;
                profileItemC.imageBase64.set(profileData_fetched != null ? profileData_fetched.profileBase64Image : null);
                UserProfileDetailData colorProfile = profileItemC.profile;
                profileItemC.avatarColor.set(colorProfile != null ? colorProfile.profileAvatarColorIndex : 0);
                break;
            }

            case 9: {
                // The response pairs the current profile with all profiles. The items are cleared
                // and rebuilt: the current profile first, marked selected and without an action,
                // then the other profiles, then one trailing action item.
                SettingsPresenter settingsPresenter = (SettingsPresenter) presenter;
                Pair response17 = (Pair) response;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                UserProfileDetailData userimage_settingsData = (UserProfileDetailData) response17.getFirst();
                Iterable userList = (List) response17.getSecond();
                settingsPresenter.items.clear();
                if (userimage_settingsData != null) {
                    String userImagesettings = userimage_settingsData.getNameLines();
                    int colorIndex = userimage_settingsData.profileAvatarColorIndex;
                    String other_user_image = userimage_settingsData.profileBase64Image;
                    Integer image = colorIndex;
                    settingsPresenter.items.add(new ListItemViewModel(userImagesettings, other_user_image, image, true, null));
                }
                ArrayList otherUsers;
                // A profile is dropped when its id equals the current id. With no current profile
                // the comparison is against null, so only profiles with a null id are dropped.
                if (userList != null) {
                    // All other profiles, sorted by their names
                    ArrayList filteredList = new ArrayList<>();
                    for (Object result : userList) {
                        if (!Intrinsics.areEqual(((UserProfileDetailData) result).id,
                                userimage_settingsData != null ? userimage_settingsData.id : null)) {
                            filteredList.add(result);
                        }
                    }
                    // compareBy applies LowercaseNameMapper first and uses LowercaseValueMapper
                    // only to break ties.
                    Function1[] nameComparator = {LowercaseNameMapper.INSTANCE, LowercaseValueMapper.INSTANCE};
                    Iterable availableItems = CollectionsKt.sortedWith(filteredList, ComparisonsKt.compareBy(nameComparator));
                    int capacity = CollectionsKt.collectionSizeOrDefault(availableItems, 10);
                    otherUsers = new ArrayList<>(capacity);
                    for (UserProfileDetailData itr : (Iterable<UserProfileDetailData>) availableItems) {
                        String nameLine = itr.getNameLines();
                        String image_1 = itr.profileBase64Image;
                        Integer profileImageAvatar = itr.profileAvatarColorIndex;
                        // Each other profile gets a UnitChangeAction bound to that profile, which
                        // is passed as its select action.
                        UnitChangeAction selectAction = new UnitChangeAction(settingsPresenter, itr);
                        otherUsers.add(new ListItemViewModel(nameLine, image_1, profileImageAvatar, false, selectAction));
                    }
                } else {
                    otherUsers = null;
                }
                if (otherUsers != null) {
                    settingsPresenter.items.addAll(otherUsers);
                }
                // An online user gets the add-new entry with a ConfirmSavedAction, and an offline
                // user gets the local-info entry without an action. With no current profile,
                // neither entry is added.
                if (userimage_settingsData != null) {
                    ListItemBase listItemBase;
                    if (userimage_settingsData.isUserOnline) {
                        ConfirmSavedAction addAction = new ConfirmSavedAction(settingsPresenter);
                        listItemBase = new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_PROFILE_SELECTION_ADD_NEW,
                                null, addAction, null, null, null, null, 250);
                    } else {
                        listItemBase = new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_PROFILE_SELECTION_LOCAL_INFO,
                                null, null, null, null, null, null, 254);
                    }
                    settingsPresenter.items.add(listItemBase);
                }
                break;
            }

            case 10: {
                // The document content is written to documentNumber and isLoading is set, then a
                // property change is notified after both fields are updated.
                DocumentPresenter documentPresenter = (DocumentPresenter) presenter;
                LegalContent response18 = (LegalContent) response;
                Intrinsics.checkNotNullParameter(documentPresenter, "this$0");
                documentPresenter.documentNumber.set(response18.getContent());
                documentPresenter.isLoading.set(true);
                documentPresenter.notifyPropertyChanged(37);
                break;
            }

            case 11: {
                // The response pairs a Boolean with an AccountChangeType. The Boolean is unboxed,
                // so a null first value throws NullPointerException.
                LoginPresenter loginPresenter = (LoginPresenter) presenter;
                Pair response19 = (Pair) response;
                Intrinsics.checkNotNullParameter(loginPresenter, "this$0");
                boolean responseData = (Boolean) response19.getFirst();
                AccountChangeType responseData_ = (AccountChangeType) response19.getSecond();
                // A true value shows the updated-password message when a context exists, clears
                // loading3 and passes the change type to showError. A false value sets loading3.
                // loading is cleared in both branches.
                if (responseData) {
                    Context contextLoginPresenter = loginPresenter.getContext();
                    if (contextLoginPresenter != null) {
                        String pass_updated = contextLoginPresenter.getString(2131821903);
                        Intrinsics.checkNotNullExpressionValue(pass_updated, "it.getString(R.string.password_updated)");
                        loginPresenter.showMessage(pass_updated);
                    }
                    loginPresenter.loading3.set(false);
                    loginPresenter.actions.showError(responseData_);
                } else {
                    loginPresenter.loading3.set(true);
                }
                loginPresenter.loading.set(false);
                break;
            }

            case 12: {
                // The Unit result carries no data, and completion alone moves the flow on to the
                // registration steps.
                StartPresenter startPresenter = (StartPresenter) presenter;
                Unit fetchedData = (Unit) response;
                Intrinsics.checkNotNullParameter(startPresenter, "this$0");
                startPresenter.actions.showRegisterSteps();
                break;
            }

            case 13: {
                // Only the url of the response is used, and it becomes the video title. The
                // headers map is not read here.
                ImpulseOfDayHeaderPresenter impulseOfDayHeaderPresenter = (ImpulseOfDayHeaderPresenter) presenter;
                UrlRequest fetcheddata = (UrlRequest) response;
                Intrinsics.checkNotNullParameter(impulseOfDayHeaderPresenter, "this$0");
                impulseOfDayHeaderPresenter.videoTitle.set(fetcheddata.url);
                break;
            }

            case 14: {
                // A null measurement leaves everything unchanged. Otherwise pending state is
                // cleared even when no triple measurement is held yet.
                AddTripleMeasurementFragmentPresenter this_self = (AddTripleMeasurementFragmentPresenter) presenter;
                SingleBloodPressureMeasurement fetcheddata = (SingleBloodPressureMeasurement) response;
                Intrinsics.checkNotNullParameter(this_self, "this$0");
                if (fetcheddata != null) {
                    this_self.clearPending();
                    TripleBloodPressureMeasurement t_model = this_self.tripleMeasurement.get();
                    if (t_model != null) {
                        // The old list is kept unchanged. plus builds a new list with the
                        // measurement appended, and a new triple with the same id replaces the old
                        // one after the state update.
                        List t_list = CollectionsKt.plus(t_model.measurements, fetcheddata);
                        String measurementId = t_model.measurementId;
                        Intrinsics.checkNotNullParameter(measurementId, "id");
                        TripleBloodPressureMeasurement data2 = new TripleBloodPressureMeasurement(measurementId, t_list);
                        this_self.measurementState.set(this_self.updateState(this_self.measurementState.get(), false));
                        this_self.tripleMeasurement.set(data2);
                    }
                }
                break;
            }

            case 15: {
                // A null settings response changes nothing. Otherwise the vibration options are
                // rebuilt when a context exists, and the settings are stored in either case.
                ActivityTrackerSettingsPresenter data = (ActivityTrackerSettingsPresenter) presenter;
                ActivityTrackerSettings data4 = (ActivityTrackerSettings) response;
                Intrinsics.checkNotNullParameter(data, "this$0");
                if (data4 != null) {
                    Context contxt = data.getContext();
                    if (contxt != null) {
                        data.optionList.clear();
                        ActivityTrackerSettings.VibrationSettings[] vibrationSettings = ActivityTrackerSettings.VibrationSettings.values();
                        int length = vibrationSettings.length;
                        ArrayList dest = new ArrayList<>(length);
                        // One dropdown item is made for each VibrationSettings constant, in
                        // declaration order, and labelled from its string resource. A constant
                        // without a branch throws NoWhenBranchMatchedException.
                        for (ActivityTrackerSettings.VibrationSettings valueEnum : vibrationSettings) {
                            int name;
                            switch (valueEnum) {
                                case OFF:
                                    name = 2131820971;
                                    break;
                                case WEAK:
                                    name = 2131820969;
                                    break;
                                case MEDIUM:
                                    name = 2131820970;
                                    break;
                                case STRONG:
                                    name = 2131820972;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            String name1 = contxt.getString(name);
                            Intrinsics.checkNotNullExpressionValue(name1, "context.getString(\n     \u2026}\n            }\n        )");
                            dest.add(new TextDropdownItem(valueEnum, name1));
                        }
                        data.optionList.addAll(dest);
                        // The selection is reset to the first option, the first declared constant,
                        // independent of the settings received.
                        data.selectedOption.set(CollectionsKt.first(data.optionList));
                    }
                    data.initialSettings = data4;
                    data.settingsState.set(data4.as99Settings);
                }
                break;
            }

            case 16: {
                // Whatever battery level arrives, completion moves the flow to the BM96
                // take-measurement step.
                PairingPresenter bm96Connection = (PairingBM96ConnectionScreenPresenter) presenter;
                Integer batteryLevel_t = (Integer) response;
                Intrinsics.checkNotNullParameter(bm96Connection, "this$0");
                bm96Connection.events.getEvents().emit(OnboardingStep.BM96_TAKE_MEASUREMENT_STEP);
                break;
            }

            case 17: {
                // A linear search finds the first SensitivityLevel whose value for the device type
                // equals the response. Example: a response matching the second constant's value
                // selects index 1.
                MemorySelectionPresenter2 memoryPresenter = (MemorySelectionPresenter2) presenter;
                Integer t_DeviceType = (Integer) response;
                Intrinsics.checkNotNullParameter(memoryPresenter, "this$0");
                SensitivityLevel[] sensitivityLevels = SensitivityLevel.values();
                int levelCount = sensitivityLevels.length;
                int index = 0;
                SensitivityLevel finalSensitivityLevels;
                while (true) {
                    if (index >= levelCount) {
                        finalSensitivityLevels = null;
                        break;
                    }
                    finalSensitivityLevels = sensitivityLevels[index];
                    int levelValue_o = finalSensitivityLevels.provideValueForDeviceType();
                    if (t_DeviceType != null && levelValue_o == t_DeviceType.intValue()) {
                        break;
                    }
                    index++;
                }
                // A null response or no match selects SensitivityLevel.NORMAL. The options are
                // populated after the selection is set.
                memoryPresenter.selectedOption.set(finalSensitivityLevels == null ? SensitivityLevel.NORMAL : finalSensitivityLevels);
                memoryPresenter.populateOptions();
                break;
            }

            case 18: {
                PairingDeviceSelectionFragmentPresenter deviceSelection = (PairingDeviceSelectionFragmentPresenter) presenter;
                Pair responseData = (Pair) response;
                Intrinsics.checkNotNullParameter(deviceSelection, "this$0");
                // The excluded set is rebuilt from the device types of the first list. Duplicate
                // types collapse in the set.
                deviceSelection.excludedDevices.clear();
                for (DeviceMeasurement measurement : (Iterable<DeviceMeasurement>) responseData.getFirst()) {
                    deviceSelection.excludedDevices.add(measurement.deviceType);
                }
                // categoryItems is not cleared first, so the second list is added to whatever
                // items are already there.
                deviceSelection.categoryItems.addAll((Collection) responseData.getSecond());
                break;
            }

            case 19: {
                // The response pairs the date-time format settings with the stored movement
                // reminder settings.
                MovementReminderPresenter reminderPresenter = (MovementReminderPresenter) presenter;
                Pair responseData0 = (Pair) response;
                Intrinsics.checkNotNullParameter(reminderPresenter, "this$0");
                app.settings.DateTimeFormatSettings dateFormatSettings = (app.settings.DateTimeFormatSettings) responseData0.getFirst();
                MovementReminderSettings initialSettings = (MovementReminderSettings) responseData0.getSecond();
                Context context_t1 = reminderPresenter.getContext();
                if (context_t1 != null) {
                    reminderPresenter.optionList.clear();
                    MovementReminderSettings.RestingTimeOption[] restingTimes = MovementReminderSettings.RestingTimeOption.values();
                    int length = restingTimes.length;
                    ArrayList destCollectionMinutes = new ArrayList<>(length);
                    for (MovementReminderSettings.RestingTimeOption currentOption : restingTimes) {
                        // Each resting-time option is labelled by formatting its minutes as a
                        // string into the same resource. Example: an option of 30 minutes passes
                        // "30".
                        String label1 = context_t1.getString(2131822077, String.valueOf(currentOption.getMinutes()));
                        Intrinsics.checkNotNullExpressionValue(label1, "context.getString(\n     \u2026                        )");
                        destCollectionMinutes.add(new TextDropdownItem(currentOption, label1));
                    }
                    reminderPresenter.optionList.addAll(destCollectionMinutes);
                    // The default selection is the option whose value is OPTION_30_MINUTES. If the
                    // list holds none, NoSuchElementException is thrown and the settings below are
                    // not stored.
                    Iterator<TextDropdownItem<MovementReminderSettings.RestingTimeOption>> iterator = reminderPresenter.optionList.iterator();
                    Object option;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        option = iterator.next();
                    } while (((TextDropdownItem) option).value != MovementReminderSettings.RestingTimeOption.OPTION_30_MINUTES);
                    reminderPresenter.optionState.set((TextDropdownItem) option);
                }
                // Without a context the options stay untouched, but the format settings and the
                // initial settings are still stored and published.
                reminderPresenter.reminderRepository = dateFormatSettings;
                reminderPresenter.initialSettings = initialSettings;
                reminderPresenter.settingsState.set(initialSettings);
                break;
            }

            case 20: {
                PairingScaleGetUserDataFragmentPresenter scaleUserData = (PairingScaleGetUserDataFragmentPresenter) presenter;
                Unit userdata_u = (Unit) response;
                Intrinsics.checkNotNullParameter(scaleUserData, "this$0");
                // The screen-state timer is cancelled before the next step is chosen, on both the
                // Wi-Fi route and the device-task route.
                scaleUserData.cancelScreenStateTimer();
                AppLog.logger.log(new StringBuilder("BHM-3910 initializeScale addOnSuccess, pairingLogic.isWlanSetupRequired: ")
                        .append(scaleUserData.pairingLogic.isWifiSelected).toString());
                // With Wi-Fi selected the flow goes to Wi-Fi setup. Otherwise a background device
                // task is started for the current device type.
                if (scaleUserData.pairingLogic.isWifiSelected) {
                    scaleUserData.events.getEvents().emit(OnboardingStep.WIFI_SETUP);
                } else {
                    DeviceType deviceType_40 = scaleUserData.getDeviceType();
                    if (deviceType_40 != null) {
                        // The task is chained with its own success and error handlers before
                        // execute is called. A null device type starts nothing, and the screen
                        // stays where it is.
                        scaleUserData.doInBackground(1000, new DeviceTaskHandler(scaleUserData, deviceType_40, 16))
                                .addOnSuccess(new PresenterSuccessHandler(scaleUserData, 12))
                                .addOnError(new PairingErrorHandler2(deviceType_40, scaleUserData)).execute();
                    }
                }
                break;
            }

            case 21: {
                // The Unit result only signals completion, after which the presenter reloads its
                // settings.
                ActivityTrackerSettingsFragmentPresenter activitysetting = (ActivityTrackerSettingsFragmentPresenter) presenter;
                Unit userdata = (Unit) response;
                Intrinsics.checkNotNullParameter(activitysetting, "this$0");
                activitysetting.reloadSettings();
                break;
            }

            case 22:
                // The timeline result is handed to applyTimelineFilter, which rebuilds
                // tempSelectionState from the returned categories.
                applyTimelineFilter(response);
                break;

            default: {
                // Any callbackId outside 0 to 22 lands here, so the presenter must then be an
                // EcgChartPresenter. A null record or a missing view leaves the chart unchanged.
                EcgChartPresenter ecgPresenter = (EcgChartPresenter) presenter;
                EcgRecord data6 = (EcgRecord) response;
                Intrinsics.checkNotNullParameter(ecgPresenter, "this$0");
                if (data6 != null) {
                    EcgChartPresenter.EcgChartView ecgChartView_t = ecgPresenter.view;
                    if (ecgChartView_t != null) {
                        ecgChartView_t.showData(data6);
                    }
                }
                break;
            }
        }
    }

    /**
     * The arguments are stored as given and checked only when onSuccess casts them, so a mismatch
     * surfaces there and not at construction.
     */
    public PresenterSuccessCallback(MVPPresenter presenter, int callbackId) {
        this.callbackId = callbackId;
        this.presenter = presenter;
    }
}
