/*
 * Presents the weight details screen. It assembles recycler items for a weight measurement,
 * chooses goal and summary items, computes the change shown on the progress diagram and opens help
 * when a goal is reached. Loading and goal work run through doInBackground with success and error
 * callbacks, while the nested WeightProvidedData carries one load's results as a value object. The
 * public mutable fields are shared state: diagram, weightSubItem, trendItem, unit and the two body
 * analysis presenters must be assigned before any method that reads them, or that method throws an
 * uninitialized property exception. Most methods work on the measurement from
 * getSelectedMeasurement.
 */
package com.obbetia.healthmanager.presenter.fragment.category.weight;

import android.os.Bundle;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.zalretec.BodyMeasurementPresenter;
import app.zalretec.BodyPartMeasurementPresenter;
import app.zalretec.UpperLowerBodyPresenter;
import app.ble2.BleUtilsKt;
import app.callbacks.PresenterSuccessCallback;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import app.chart.ChartPresenter;
import app.ui.resource.WeightChartMode;
import app.data.contracts.ConfigHolder;
import app.data.contracts.SessionStore;
import app.device4.DeviceTypeCodes;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.device.model.DeviceType;
import app.tasks.TaskDispatcher;
import mm.HealthValueFormatter;
import app.profile.items2.ButtonItem;
import app.profile.items2.GoalItem;
import app.profile.items2.PregnancyGoalData;
import app.profile.items2.PregnancyGoalItem;
import app.measure.Goal;
import app.measurement.goal.MeasurementGoalTarget;
import app.activity.items.PresenterSuccessHandler;
import app.model8.ActionItem;
import app.model8.CategoryProgressItem;
import app.model8.SelectedItemViewModel;
import app.model8.WeightProgressSubItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import app.model.list.ItemBase;
import app.data.loader.PresenterErrorHandler;
import app.data.loader.SuccessCallback;
import density.ModelMappers;
import app.dashboard.chart.MeasurementDataLogic;
import app.userprofile2.UserMigrationManager;
import app.profile.model.Gender;
import app.galrotia.SortedProfiles;
import app.dashboard.chart.GoalsManager;
import app.measurement.MeasurementRepository;
import app.dashboard.chart.GlucoseChartDataMapper;
import profilesync.ProfileSyncContext;
import app.dashboard.chart.UserSessionLogic;
import settings3.WeightFormat;
import app.ble.steps.DeviceTaskHandler;
import app.ble.steps.MultiTaskOperation;
import app.sync.SyncableModel;
import app.tracking2.AnalyticsReporter;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import app.weight.PregnancyData;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Fixes its category to MeasurementType.WEIGHT and keeps the latest goal, profile and pregnancy
 * values in fields, so later calls such as updateTrend can compare a new goal against the one
 * already held.
 */
public final class WeightFragmentPresenter extends CategoryDetailsFragmentPresenter {

    /**
     * Immutable holder for the data one weight load produces, compared by value over all eight
     * fields so two loads with identical content are equal.
     */
    public static final class WeightProvidedData {

        public final List<WeightMeasurement> measurement;
        public final List<Date> dates;
        public final Goal goal;
        public final int age;
        public final Gender gender;

        public final PregnancyData pregnancyData;
        public final PregnancyGoalData pregnancyGoalData;

        /**
         * The goal targets for the pregnancy trend; this may be null, and both hashCode and equals
         * accept that.
         */
        public final List<MeasurementGoalTarget> pregnancyGoalDataForTrend;

        /**
         * Stores every reference as given without copying, so later changes to the passed lists
         * show through; dates is cast unchecked from List<? extends Date> to List<Date>.
         */
        public WeightProvidedData(
                List<WeightMeasurement> measurement,
                Goal goal,
                List<? extends Date> dates,
                int age,
                Gender gender,
                PregnancyData pregnancyData,
                PregnancyGoalData pregnancyGoalData,
                List<MeasurementGoalTarget> pregnancyGoalDataForTrend
        ) {
            this.measurement = measurement;
            this.goal = goal;
            this.dates = (List<Date>) dates;
            this.age = age;
            this.gender = gender;
            this.pregnancyData = pregnancyData;
            this.pregnancyGoalData = pregnancyGoalData;
            this.pregnancyGoalDataForTrend = pregnancyGoalDataForTrend;
        }

        @Override
        public final int hashCode() {
            // measurement, dates and gender have hashCode called on them directly and so must be
            // non-null, while the nullable fields add 0 when null. Each step multiplies by 31
            // before adding the next field, so field order affects the result.
            int result = measurement.hashCode();
            result = 31 * result + (goal == null ? 0 : goal.hashCode());
            result = 31 * result + dates.hashCode();
            result = 31 * result + age;
            result = 31 * result + gender.hashCode();
            result = 31 * result + (pregnancyData == null ? 0 : pregnancyData.hashCode());
            result = 31 * result + (pregnancyGoalData == null ? 0 : pregnancyGoalData.hashCode());
            result = (31 * result) + (pregnancyGoalDataForTrend == null ? 0 : pregnancyGoalDataForTrend.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("WeightProvidedData(measurement=").append(measurement)
                    .append(", goal=").append(goal)
                    .append(", dates=").append(dates)
                    .append(", age=").append(age)
                    .append(", gender=").append(gender)
                    .append(", pregnancyData=").append(pregnancyData)
                    .append(", pregnancyGoalData=").append(pregnancyGoalData)
                    .append(", pregnancyGoalDataForTrend=").append(pregnancyGoalDataForTrend)
                    .append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WeightProvidedData)) {
                return false;
            }
            WeightProvidedData weightProvidedData = (WeightProvidedData) obj;
            if (!Intrinsics.areEqual(measurement, weightProvidedData.measurement)) {
                return false;
            }
            if (!Intrinsics.areEqual(goal, weightProvidedData.goal)) {
                return false;
            }
            if (!Intrinsics.areEqual(dates, weightProvidedData.dates)) {
                return false;
            }
            if (age != weightProvidedData.age) {
                return false;
            }
            // gender is compared by identity rather than with areEqual.
            if (gender != weightProvidedData.gender) {
                return false;
            }
            if (!Intrinsics.areEqual(pregnancyData, weightProvidedData.pregnancyData)) {
                return false;
            }
            if (!Intrinsics.areEqual(pregnancyGoalData, weightProvidedData.pregnancyGoalData)) {
                return false;
            }
            if (!Intrinsics.areEqual(pregnancyGoalDataForTrend, weightProvidedData.pregnancyGoalDataForTrend)) {
                return false;
            }
            return true;
        }
    }

    public CategoryProgressItem diagram;
    public ItemBase weightSubItem;
    public UpperLowerBodyPresenter bf105BodyAnalysisItem;
    public BodyPartMeasurementPresenter bF1000BodyAnalysisItem;
    public ItemBase pregnancyItem;
    public ButtonItem buttonItem;
    public WeightFormat unit;
    public ChartPresenter<WeightMeasurement, WeightChartMode> trendItem;
    public Goal goal;
    /**
     * Time in milliseconds of the last measurement that triggered help in updateTrend; it starts
     * at 0, so the first qualifying measurement always passes the time check.
     */
    public long lastTrendTimeMillis;
    public int age;
    public PregnancyData pregnancyData;
    public List<MeasurementGoalTarget> pregnancyGoalDataForTrend;
    public List<WeightMeasurement> measurements;
    public WeightMeasurement latestMeasurement;
    public final SessionStore sessionStore;
    public final ConfigHolder configHolder;
    public final SelectedItemViewModel selectedItemViewModel;
    public Gender gender;
    public List<Goal> goals;
    public final MeasurementType category;

    public WeightFragmentPresenter(SessionStore sessionStore, ConfigHolder configHolder,
            GlucoseChartDataMapper glucoseChartDataMapper, MeasurementDataLogic measurementDataLogic,
            MeasurementRepository measurementRepository, UserMigrationManager userMigrationManager,
            GoalsManager goalsManager, SortedProfiles sortedProfiles, ProfileSyncContext profileSyncContext,
            CategoryDetailsFragmentPresenter.ActionListener actions, AnalyticsReporter analyticsReporter, UserSessionLogic userSessionLogic) {
        super(glucoseChartDataMapper, measurementDataLogic, measurementRepository, userMigrationManager, goalsManager,
                sortedProfiles, profileSyncContext, actions, analyticsReporter, userSessionLogic);
        this.sessionStore = sessionStore;
        this.configHolder = configHolder;
        selectedItemViewModel = new SelectedItemViewModel();
        // Defaults gender to MALE so the non-null check in createSubItem holds before any profile
        // data has been loaded.
        gender = Gender.MALE;
        goals = CollectionsKt.emptyList();
        category = MeasurementType.WEIGHT;
    }

    @Override
    public final MeasurementType getMeasurementCategory() {
        return category;
    }

    @Override
    public final ArrayList<MVPRecyclerItem> createItems() {
        // Always returns exactly two items, diagram first and the weight sub-item second; if
        // either field is still null it throws an uninitialized property exception instead of
        // adding a null entry.
        MVPRecyclerItem[] items = new MVPRecyclerItem[2];
        CategoryProgressItem diagram = this.diagram;
        if (diagram == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagram");
            throw null;
        }
        items[0] = diagram;
        ItemBase weightSubItem = this.weightSubItem;
        if (weightSubItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weightSubItem");
            throw null;
        }
        items[1] = weightSubItem;
        return CollectionsKt.arrayListOf(items);
    }

    @Override
    public final void onMeasurementTypeSelected(MeasurementCategory deviceCategory) {
        // Only a weight selection reloads; any other category is ignored.
        if (deviceCategory == MeasurementCategory.WEIGHT) {
            onMeasurementNotFound();
        }
    }

    @Override
    public final void onMeasurementNotFound() {
        // Runs background task 7 and hands its result to the success callback; no error handler is
        // attached here.
        doInBackground(7, new TaskDispatcher(this, 21))
                .addOnSuccess(new PresenterSuccessCallback(this, 7))
                .execute();
    }

    @Override
    public final void onDateChanged(Date selectedDate) {
        // Reloads for the chosen date as background task 8, and the result goes to the success
        // handler.
        doInBackground(8, new DeviceTaskHandler(this, selectedDate, 10))
                .addOnSuccess(new PresenterSuccessHandler(this, 4))
                .execute();
    }

    @Override
    public final void onDialogResult(int type, Bundle bundle) {
        // Dialog type 1 closes the screen and type 3 acts on the goal; every other type does
        // nothing.
        switch (type) {
            case 1:
                actions.onClose();
                break;
            case 3:
                Goal goal = this.goal;
                // With no goal loaded, the type 3 result is dropped; otherwise task 9010 runs with
                // both a success and an error handler.
                if (goal != null) {
                    doInBackground(9010, new MultiTaskOperation(this, goal, 7))
                            .addOnSuccess(new SuccessCallback(this, 6))
                            .addOnError(new PresenterErrorHandler(this, 2)).execute();
                }
                break;
        }
    }

    @Override
    public final SyncableModel createMeasurement() {
        // Returns the chart's currently selected data, so trendItem must be assigned first.
        ChartPresenter<WeightMeasurement, WeightChartMode> trendItem = this.trendItem;
        if (trendItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trendItem");
            throw null;
        }
        return trendItem.selectedData;
    }

    public final MVPRecyclerItem createGoalItem(WeightFormat unit, WeightMeasurement measurement, Goal goal,
            PregnancyGoalData pregnancyGoalData) {
        PregnancyData pregnancyData = this.pregnancyData;
        // Pregnancy takes precedence over a normal goal. The pregnancy goal item is chosen only
        // when pregnancyData is valid and pregnancyGoalData is non-null. Otherwise an enabled goal
        // gives a goal item, and anything else gives the add item from createAddItem.
        if (pregnancyData != null && pregnancyData.isValid() && pregnancyGoalData != null) {
            PregnancyData currentPregnancyData = this.pregnancyData;
            Intrinsics.checkNotNull(currentPregnancyData);
            return new PregnancyGoalItem(unit, currentPregnancyData, pregnancyGoalData);
        }
        ItemBase item;
        // measurement is dereferenced only in this branch, so it may be null when the goal is
        // missing or disabled.
        if (goal != null && goal.enabled) {
            // Tapping the goal item calls onDateTimeClicked.
            item = new GoalItem(unit, measurement.weight, goal, measurement.userMode, () -> {
                onDateTimeClicked();
                return Unit.INSTANCE;
            });
        } else {
            item = createAddItem();
        }
        return item;
    }

    public final MVPRecyclerItem createSubItem(WeightMeasurement measurement) {
        // Body composition values are hidden in tara mode and for GS435 scales
        boolean showBodyComposition;
        // The flag is read from getSelectedMeasurement(), not from the argument. A missing
        // additionalData or device is treated as not GS435, so body composition stays shown.
        if (((WeightMeasurement) getSelectedMeasurement()).userMode != WeightUserMode.TARA) {
            AdditionalMeasurementInfoData deviceData = ((WeightMeasurement) getSelectedMeasurement()).additionalData;
            boolean isGs435;
            if (deviceData != null) {
                MeasurementDeviceData additionalInfo = deviceData.device;
                if (additionalInfo != null) {
                    Integer deviceTypeCode = additionalInfo.name;
                    int gs435Code = DeviceTypeCodes.toDeviceCode(DeviceType.GS435);
                    // A null device code never matches, so devices without a code count as
                    // non-GS435.
                    isGs435 = deviceTypeCode != null && deviceTypeCode.intValue() == gs435Code;
                } else {
                    isGs435 = false;
                }
            } else {
                isGs435 = false;
            }
            showBodyComposition = !isGs435;
        } else {
            showBodyComposition = false;
        }
        ItemBase item;
        // The argument's userMode picks the item: pregnancy mode shows an action that opens
        // pregnancy info and ignores showBodyComposition.
        if (measurement.userMode == WeightUserMode.PREGNANCY) {
            item = new ActionItem(() -> {
                actions.showPregnancyInfo();
                return Unit.INSTANCE;
            });
        } else {
            MeasurementType category = this.category;
            int age = this.age;
            Gender gender = this.gender;
            // gender must be non-null here; the constructor default keeps this true unless the
            // field is later set to null.
            Intrinsics.checkNotNull(gender);
            item = new WeightProgressSubItem(category, measurement, age, gender, showBodyComposition);
        }
        return item;
    }

    public final void updateMeasuredItems() {
        SelectedItemViewModel viewModel = selectedItemViewModel;
        // typeOneBodyAnalysis is checked first, so a measurement that carries both analyses uses
        // the bf105 presenter; with neither, null is selected and no presenter is updated.
        WeightMeasurement measurement = (WeightMeasurement) getSelectedMeasurement();
        BodyMeasurementPresenter bodyAnalysisItem;
        if (measurement.typeOneBodyAnalysis != null) {
            bodyAnalysisItem = bf105BodyAnalysisItem;
            if (bodyAnalysisItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bf105BodyAnalysisItem");
                throw null;
            }
        } else if (measurement.typeTwoBodyAnalysis != null) {
            bodyAnalysisItem = bF1000BodyAnalysisItem;
            if (bodyAnalysisItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bF1000BodyAnalysisItem");
                throw null;
            }
        } else {
            bodyAnalysisItem = null;
        }
        if (bodyAnalysisItem != null) {
            // The chosen presenter is pointed at the selected measurement before it becomes the
            // selected item, so it renders the current values.
            bodyAnalysisItem.profile = (WeightMeasurement) getSelectedMeasurement();
        }
        viewModel.setSelectedItem(bodyAnalysisItem);
        // Items and selection are refreshed before the chart reloads, so the list reflects the new
        // selection first.
        refreshItems();
        refreshSelection();
        ChartPresenter<WeightMeasurement, WeightChartMode> trendItem = this.trendItem;
        if (trendItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trendItem");
            throw null;
        }
        // The chart is positioned at the selected measurement's time, converted from seconds to a
        // Date and placed in a Calendar in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(
                SyncableModel.DateHelper.secondsToDate((WeightMeasurement) getSelectedMeasurement()).getTime());
        trendItem.loadChart(calendar);
    }

    public final void updateDiagram(WeightMeasurement measurement, Goal goal, WeightMeasurement previousMeasurement) {
        // Difference to the previous measurement, rounded to one decimal in the display unit
        Float diff;
        // unit must be assigned whenever a previous measurement exists; with no previous
        // measurement, diff stays null and the unit is not read.
        if (previousMeasurement != null) {
            WeightFormat unit = this.unit;
            if (unit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unit");
                throw null;
            }
            Function1<Float, Float> converter;
            switch (unit) {
                case METRIC:
                    converter = RoundTo3DecimalsIdentity.INSTANCE;
                    break;
                case IMPERIAL:
                    converter = PoundsToKilograms.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Example: a converted value of 72.46 becomes 724.6, rounds to 725 and gives 72.5,
            // while a previous 71.94 gives 71.9, so diff is about 0.6. Both values are rounded
            // before subtracting, so the diff is taken from the shown values rather than the raw
            // weights.
            float roundedWeight = MathKt.roundToInt(converter.invoke(measurement.weight) * 10.0F) / 10.0F;
            // The unit is read again here, and both weights go through the converter chosen for
            // the same field value.
            WeightFormat previousUnit = this.unit;
            if (previousUnit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unit");
                throw null;
            }
            Function1<Float, Float> previousConverter;
            switch (previousUnit) {
                case METRIC:
                    previousConverter = RoundTo3DecimalsIdentity.INSTANCE;
                    break;
                case IMPERIAL:
                    previousConverter = PoundsToKilograms.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            diff = roundedWeight
                    - MathKt.roundToInt(previousConverter.invoke(previousMeasurement.weight) * 10.0F) / 10.0F;
        } else {
            diff = null;
        }
        CategoryProgressItem categoryProgressItem = diagram;
        if (categoryProgressItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagram");
            throw null;
        }
        categoryProgressItem.setGoal(goal);
        // The displayed value comes from the selected measurement and the user settings, while
        // goal and diff come from the arguments.
        String string = HealthValueFormatter.INSTANCE.formatMeasurementValue(getSelectedMeasurement(), getUserSettings(), null);
        categoryProgressItem.setValue(string);
        categoryProgressItem.updateMeasurement(measurement, diff);
    }

    public final void updateTrend(WeightMeasurement measurement, Goal next) {
        // last is the goal held from an earlier load and next is the newly loaded one; the check
        // passes only when their tempo values are equal.
        Goal last = goal;
        // This only runs when an enabled goal is already loaded and the new goal has the same
        // tempo.
        if (last != null && last.enabled && Intrinsics.areEqual(last.tempo, next != null ? next.tempo : null)) {
            long startGoalTime = ModelMappers.parseDate(last).getTime();
            Calendar instanceNowInLocalTime = Calendar.getInstance();
            Calendar instanceInUTC = Calendar.getInstance();
            instanceInUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            BleUtilsKt.copyDate(instanceInUTC, instanceNowInLocalTime);
            instanceInUTC.setTimeInMillis(startGoalTime);
            // The threshold is the start of the day in UTC of the held goal's date, which
            // ModelMappers.parseDate reads from that goal.
            BleUtilsKt.startOfDay(instanceInUTC);
            long todayInMillisUTC = instanceInUTC.getTimeInMillis();
            // The goal counts as reached once the weight is at or past the target: at or below it
            // for a loss goal, at or above it for any other goal.
            boolean isTracking = BleUtilsKt.isLossGoal(next) ? measurement.weight <= next.targetWeight : measurement.weight >= next.targetWeight;
            // Help is shown only for a measurement at or after the threshold that reaches the
            // goal, and only while lastTrendTimeMillis is still before the threshold. Storing the
            // measurement time below moves it past the threshold, so help fires at most once for a
            // given threshold.
            if (SyncableModel.DateHelper.secondsToDate(measurement).getTime() >= todayInMillisUTC
                    && lastTrendTimeMillis < todayInMillisUTC && isTracking) {
                // measurement.id must be a numeric string of seconds; for example, "120" gives
                // 120000 ms. A non-numeric id throws NumberFormatException before anything is
                // stored.
                long millisMeasurement = TimeUnit.SECONDS.toMillis(Long.parseLong(measurement.id));
                // The same millisecond value is saved to the session store and kept in
                // lastTrendTimeMillis before help is shown.
                sessionStore.setLastSync(millisMeasurement);
                lastTrendTimeMillis = millisMeasurement;
                actions.onShowHelp();
            }
        }
    }
}
