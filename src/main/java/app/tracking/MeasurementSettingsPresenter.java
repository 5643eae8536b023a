/*
 * Drives a bottom-sheet settings screen for measurement goals, one panel per MeasurementCategory.
 * onPresenterCreated marks five data-backed categories as not ready and starts a settings load.
 * markCategoryReady sets each one ready, and only when no false value remains does it build the
 * icon row and show the initial category once. showCategory puts the single panel for a category
 * into items and opens the sheet. Picker callbacks either forward values to the SettingsListener
 * or start a background task through doInBackground, with success and error handlers chosen by
 * small integer kinds that the helper classes switch on.
 */
package app.tracking;

import android.content.Context;

import app.activitygoal.ActivityGoalSelectionViewModel;
import app.activitygoal.HeartRateZonesViewModel;
import app.alarmsettings.ActionBackgroundTask;
import alarmsettings.DefaultErrorCallback;
import app.analytics.DialogType;
import androidx.databinding.ObservableArrayList;
import app.ble.steps.DeviceTaskHandler;
import bloodpressure.BloodPressureParameterGoal;
import callbacks.IndexedUpdateListener;
import callbacks.MeasurementListener;
import app.contract3.ProductSource;
import app.contract3.ReportSource;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.WeightScaleLogic;
import app.data.contracts.SessionStore;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import app.model.dropdown.TemperatureItem;
import kotlin.jvm.internal.Intrinsics;
import app.glucose2.BloodGlucoseGoal;
import activitygoal.ActivityGoalData;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.model.list.ItemBase;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PresenterErrorCallback;
import app.measure.StepSpeed;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import app.model8.BloodOxygenItem;
import app.model8.SelectableIconItem;
import settings3.UserSettingsData;
import kotlin.jvm.functions.Function0;
import timepicker.TimePickerPresenter;
import kotlin.jvm.internal.Lambda;
import app.ui.bloodpressure.BloodPressureItem;
import app.ui.bloodpressure.PickerConfiguration;
import app.ui.bloodpressure.RangePickerViewModel;
import app.ui.bloodpressure.TempoPickerViewModel;
import app.userprofile2.UserMigrationManager;
import water.configurator.WaterConfiguratorItem;

import java.util.HashMap;

public final class MeasurementSettingsPresenter extends BottomSheetPresenter implements RangePickerViewModel.Actions, MeasurementListener, IndexedUpdateListener, TempoPickerViewModel.Actions, TemperatureItem.TemperatureActions, WaterConfiguratorItem.WaterConfiguratorActions, TimePickerPresenter.TimePickerActions, ActivityGoalSelectionViewModel.Actions, HeartRateZonesViewModel.HeartRateZonesActions {
    /**
     * May be null; markCategoryReady then shows no category at start and only clears pendingInit.
     */
    public final MeasurementType initialCategory;

    // Lazily created category items
    public final Lazy temperatureLazy;

    /**
     * Like the other lazies, the factory runs on the first getValue and the result is cached, so
     * later calls return the same item.
     */
    public final Lazy sleepLazy;

    public final Lazy activityListLazy;

    public final Lazy activityDetailsLazy;

    public final Lazy drinkingLazy;

    /**
     * The icon row is filled in markCategoryReady only while it is empty, so categories that
     * become ready again do not duplicate icons.
     */
    public final ObservableArrayList<SelectableIconItem> categoryItems;

    // The items displayed in the screen
    public final ObservableArrayList<MVPRecyclerItem> items;

    /**
     * May be null; every forwarding callback checks it and drops the event when it is absent.
     */
    public final SettingsListener listener;

    /**
     * Read by the background tasks (BloodPressureSaveTask, PairingTask, ProfileSaveTask,
     * WeightSaveTask) through their owner reference.
     */
    public final GoalsManager repository;

    public final WeightScaleLogic preferences;

    public final UserMigrationManager tracker;

    public final ReportSource pressureRepository;

    public final SessionStore auxRepository;

    public final ProductSource goalRepository;

    /**
     * Dereferenced without a null check in showCategory for glucose and weight and in the
     * temperature and drinking factories, so it must be set before any of these runs.
     */
    public UserSettingsData userSettings;

    /**
     * While any of these four panel fields is null, showCategory builds a new default panel on
     * each call and does not store it back here.
     */
    public RangePickerViewModel glucosePanel;

    public TempoPickerViewModel weightPanel;

    public BloodPressureItem pressurePanel;

    public BloodOxygenItem oxygenPanel;

    /**
     * Starts true and is cleared the first time every category is ready, so initialCategory is
     * shown at most once.
     */
    public boolean pendingInit;

    public boolean weightFlag;

    /**
     * Set by the settings load: true when pregnancy data exists and is switched on.
     */
    public boolean pregnancyEnabled;

    // Marks whether each category has finished loading
    public final HashMap<MeasurementCategory, Boolean> categoryEnabled;

    /**
     * The lazy factories are only wrapped here; no category item is built until its first
     * getValue.
     */
    public MeasurementSettingsPresenter(MeasurementType initialCategory, SettingsListener listener, GoalsManager repository, WeightScaleLogic preferences, UserMigrationManager tracker, ReportSource pressureRepository, SessionStore auxRepository, ProductSource goalRepository) {
        super(null, 1, null);
        this.initialCategory = initialCategory;
        this.listener = listener;
        this.repository = repository;
        this.preferences = preferences;
        this.tracker = tracker;
        this.pressureRepository = pressureRepository;
        this.auxRepository = auxRepository;
        this.goalRepository = goalRepository;
        this.categoryItems = new ObservableArrayList<>();
        this.items = new ObservableArrayList<>();
        this.pendingInit = true;
        this.temperatureLazy = (Lazy) LazyKt.lazy(new TemperatureCategoryFactory());
        this.sleepLazy = (Lazy) LazyKt.lazy(new SleepCategoryFactory());
        this.activityListLazy = (Lazy) LazyKt.lazy(new ActivityListFactory());
        this.activityDetailsLazy = (Lazy) LazyKt.lazy(new ActivityDetailsFactory());
        this.drinkingLazy = (Lazy) LazyKt.lazy(new DrinkingCategoryFactory());
        this.categoryEnabled = new HashMap<>();
    }

    public TemperatureItem getTemperatureCategory() {
        return (TemperatureItem) temperatureLazy.getValue();
    }

    public TimePickerPresenter getSleepCategory() {
        return (TimePickerPresenter) sleepLazy.getValue();
    }

    public WaterConfiguratorItem getDrinkingCategory() {
        return (WaterConfiguratorItem) drinkingLazy.getValue();
    }

    /**
     * Returns the same cached instance as getDrinkingCategory, since both read drinkingLazy.
     */
    public WaterConfiguratorItem getWaterCategory() {
        return getDrinkingCategory();
    }

    // After a save, or its failure, the sheet closes (as ErrorHandler2 does after its reload).
    public void refreshView() {
        closeBottomSheet();
    }

    /**
     * Only records readiness; the category is shown only through markCategoryReady's
     * initial-category step.
     */
    public final void selectCategory(MeasurementCategory category) {
        markCategoryReady(category);
    }

    public final void showCategory(MeasurementCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Cleared first so the sheet holds at most one panel; if no item can be built, items stays
        // empty and no sheet opens.
        items.clear();
        ItemBase item = null;
        switch (category) {
            case BLOOD_GLUCOSE: {
                item = glucosePanel;
                if (item == null) {
                    // Without a context no fallback panel is built, item stays null and the sheet
                    // does not open.
                    Context context = getContext();
                    if (context != null) {
                        item = new RangePickerViewModel(userSettings.glucoseFormat, true, context, BloodGlucoseGoal.Companion.createDefault(), this);
                    }
                }
                break;
            }
            case WEIGHT: {
                item = weightPanel;
                if (item == null) {
                    Context context = getContext();
                    if (context != null) {
                        item = new TempoPickerViewModel(true, context, userSettings.weightFormat, this, weightFlag);
                    }
                }
                break;
            }
            case BLOOD_PRESSURE: {
                item = pressurePanel;
                if (item == null) {
                    Context context = getContext();
                    if (context != null) {
                        item = new BloodPressureItem(true, context, null, this);
                    }
                }
                break;
            }
            case PULSE_OXY: {
                item = oxygenPanel;
                if (item == null) {
                    Context context = getContext();
                    if (context != null) {
                        item = new BloodOxygenItem(true, context, null, this);
                    }
                }
                break;
            }
            // The remaining categories come from cached lazies and never need a context; any
            // category not listed leaves item null.
            case TEMPERATURE:
                item = getTemperatureCategory();
                break;
            case DRINKING:
                item = getDrinkingCategory();
                break;
            case SLEEP:
                item = getSleepCategory();
                break;
            case ACTIVITY:
                item = (ActivityGoalSelectionViewModel) activityListLazy.getValue();
                break;
        }
        if (item != null) {
            items.add(item);
            // This presenter is passed as both the owner and the content of the sheet.
            showBottomSheet(this, this, 2131558842, false, false, 2131230936, 8, null);
        }
    }

    // Marks a category as loaded; once all are loaded, fills the category icons and shows the initial category once
    public final void markCategoryReady(MeasurementCategory category) {
        // Worked case: after onPresenterCreated five categories are false, so four calls still
        // find a false value and only the fifth builds the icons and shows initialCategory. A
        // repeated call just writes true again.
        categoryEnabled.put(category, Boolean.TRUE);
        if (!categoryEnabled.containsValue(Boolean.FALSE)) {
            if (categoryItems.isEmpty()) {
                MeasurementCategory[] categories = MeasurementCategory.Companion.all();
                // Only the first eight entries of all() get icons, the same bound used in
                // onPresenterCreated.
                for (int i = 0; i < 8; i++) {
                    final MeasurementCategory c = categories[i];
                    categoryItems.add(new SelectableIconItem(c, SelectableIconItem.IconType.ICON_TYPE_PRESSABLE, new CategorySelectedAction(this, c), 10));
                }
            }
            if (pendingInit) {
                if (initialCategory != null) {
                    // Converts the MeasurementType into the category that showCategory switches
                    // on.
                    showCategory(initialCategory.toCategory());
                }
                pendingInit = false;
            }
        }
    }

    // Forwards the sleep goal value selection to the listener
    @Override
    public void onTimeSelected(PickerConfiguration configuration, int hours, int minutes) {
        SettingsListener listener = this.listener;
        if (listener != null) {
            // Hours and minutes travel in the listener's decimal and fractional slots.
            listener.onDecimalValueChanged(DialogType.DECIMAL_VALUE_SELECTION_SLEEP_GOAL, configuration, hours, minutes);
        }
    }

    // Shows the heart rate zone details for the selected activity goal item
    @Override
    public void onItemSelected(ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem activityItem) {
        // One details item is created and reused; its goals field is overwritten before each
        // display, so it shows the most recently selected activity.
        HeartRateZonesViewModel details = (HeartRateZonesViewModel) activityDetailsLazy.getValue();
        details.goals.set(activityItem);
        showBottomSheet(this, details, 2131558842, false, false, 2131230936, 8, null);
    }

    // Callback called when a value is picked up from the currently displayed category
    @Override
    public void openPicker(PickerConfiguration configuration, int decimalPart, int fractalPart) {
        SettingsListener listener = this.listener;
        if (listener != null) {
            listener.onDecimalValueChanged(DialogType.DECIMAL_VALUE_SELECTION, configuration, decimalPart, fractalPart);
        }
    }

    /**
     * Closes the sheet without starting any save; onCancel does the same.
     */
    @Override
    public void onNoChange() {
        closeBottomSheet();
    }

    @Override
    public void onCancel() {
        closeBottomSheet();
    }

    // The weight goal's info icon: the listener shows the goal weight's pregnancy info
    @Override
    public void onInfoClick() {
        // Calls the same listener method as onClosed.
        SettingsListener listener = this.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onPresenterCreated() {
        // The base setup runs first, then the readiness map is seeded before the load that reports
        // readiness starts.
        super.onPresenterCreated();
        // Categories that need loaded data start as not ready
        MeasurementCategory[] categories = MeasurementCategory.Companion.all();
        for (int i = 0; i < 8; i++) {
            final MeasurementCategory c = categories[i];
            // Categories not listed in the switch start ready because they need no loaded data.
            boolean enabled = true;
            switch (c) {
                case BLOOD_GLUCOSE:
                case WEIGHT:
                case BLOOD_PRESSURE:
                case PULSE_OXY:
                case TEMPERATURE:
                    enabled = false;
                    break;
            }
            categoryEnabled.put(c, enabled);
        }
        // The settings load uses SettingsLoadTask kind 0 with ResultHandler kind 2 on success; no
        // error handler is attached.
        doInBackground(32000, new SettingsLoadTask(this, 0)).addOnSuccess(new ResultHandler(this, 2)).execute();
    }

    // Forwards the temperature value selection to the listener
    @Override
    public void onItemChanged(PickerConfiguration configuration, int decimalPart, int fractalPart) {
        SettingsListener listener = this.listener;
        if (listener != null) {
            listener.onDecimalValueChanged(DialogType.DECIMAL_VALUE_SELECTION_TEMPERATURE, configuration, decimalPart, fractalPart);
        }
    }

    // Saves the changed activity goal item
    @Override
    public void onConfirm(ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem activityGoalArgsChanged) {
        // DeviceTaskHandler kind 12 saves the changed item; success and failure go to
        // UiUpdateHandler and ErrorHandler kind 0.
        doInBackground(36, new DeviceTaskHandler(activityGoalArgsChanged, this, 12)).addOnSuccess(new UiUpdateHandler(this, 0)).addOnError(new ErrorHandler(this, 0)).execute();
    }

    @Override
    public void onClosed() {
        SettingsListener listener = this.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    // Overrided method called when the current activity goals are changed
    @Override
    public void onItemsChanged(ActivityGoalData activityGoalData) {
        Intrinsics.checkNotNullParameter(activityGoalData, "goalData");
        // Same pattern as onConfirm, but with DeviceTaskHandler kind 13 and handler kind 3 for a
        // whole goal data set.
        doInBackground(36, new DeviceTaskHandler(activityGoalData, this, 13)).addOnSuccess(new UiUpdateHandler(this, 3)).addOnError(new ErrorHandler(this, 3)).execute();
    }

    // Forwards the water value selection to the listener
    @Override
    public void showDialog(PickerConfiguration configuration, int decimalPart, int fractalPart) {
        SettingsListener listener = this.listener;
        if (listener != null) {
            listener.onDecimalValueChanged(DialogType.DECIMAL_VALUE_SELECTION_WATER, configuration, decimalPart, fractalPart);
        }
    }

    @Override
    public void onProgressUpdated(boolean isCelsius, int tempo) {
        // PairingTask kind 0 calls repository.saveGoal(isCelsius, tempo).
        doInBackground(27, new PairingTask(this, isCelsius, tempo, 0)).addOnSuccess(new UiUpdateHandler(this, 6)).addOnError(new ErrorHandler(this, 6)).execute();
    }

    @Override
    public void onPositionChanged(int newPosition) {
        // On failure, ErrorHandler2 kind 0 reloads through requestRefresh and closes the sheet.
        doInBackground(34, new ActionBackgroundTask(newPosition, this, 1)).addOnSuccess(new ResultHandler(this, 0)).addOnError(new ErrorHandler2(this, 0)).execute();
    }

    // Saves the selected blood pressure values
    @Override
    public void onGoalsChanged(boolean metric, BloodPressureParameterGoal newSystole, BloodPressureParameterGoal newDiastole, BloodPressureParameterGoal newPulse) {
        Intrinsics.checkNotNullParameter(newSystole, "selectedSystoleVal");
        Intrinsics.checkNotNullParameter(newDiastole, "selectedDiastoleVal");
        Intrinsics.checkNotNullParameter(newPulse, "selectedPulseVal");
        // BloodPressureSaveTask kind 0 passes metric as the flag to
        // repository.saveBloodPressureGoals, together with the three goals.
        doInBackground(19, new BloodPressureSaveTask(this, metric, newSystole, newDiastole, newPulse, 0)).addOnSuccess(new UiUpdateHandler(this, 1)).addOnError(new ErrorHandler(this, 1)).execute();
    }

    // Shows the changes saved message and notifies the listener
    public void showChangesSaved() {
        Context context = getContext();
        if (context != null) {
            String string = context.getString(2131820713);
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.changes_saved)");
            // The saved message goes through notifyFailure; the listener below is told even when
            // there is no context and no message was shown.
            notifyFailure(string);
        }
        SettingsListener listener = this.listener;
        if (listener == null) {
            return;
        }
        listener.onSettingsSaved();
    }

    // Saves and closes the bottom sheet
    public void saveAndExit() {
        // closeBottomSheet runs as soon as requestFullSave returns, without waiting for the save
        // result.
        requestFullSave();
        closeBottomSheet();
    }

    public void requestRefresh() {
        // Also started by ErrorHandler2 kind 0 after a failed position save.
        doInBackground(33, new DataLoadTask(this, 1)).addOnSuccess(new SuccessHandler(this, 1)).execute();
    }

    // Saves the water amount
    @Override
    public void onWaterAmountChanged(float amountMl) {
        // On failure, ErrorHandler2 kind 1 reloads through requestSleepLoad and closes the sheet.
        doInBackground(13001, new MeasurementSaveTask(amountMl, this, 0)).addOnSuccess(new ResultHandler(this, 1)).addOnError(new ErrorHandler2(this, 1)).execute();
    }

    public void requestSleepLoad() {
        // Also started by ErrorHandler2 for kinds other than 0; no error handler is attached.
        doInBackground(32, new SecondaryDataLoadTask(this, 1)).addOnSuccess(new UiUpdateHandler(this, 8)).execute();
    }

    public void requestDataReload() {
        doInBackground(30, new SettingsLoadTask(this, 2)).addOnSuccess(new ResultHandler(this, 4)).execute();
    }

    public void requestWaterSave() {
        doInBackground(28, new DataLoadTask(this, 0)).addOnSuccess(new SuccessHandler(this, 0)).addOnError(new PresenterErrorCallback(this, 1)).execute();
    }

    @Override
    public void onValuesChanged(boolean newTimeStyle, float newWeight, float sizeVal) {
        // ProfileSaveTask stores these three values as a TemperatureGoalData through
        // repository.temperatureGoals.
        doInBackground(31, new ProfileSaveTask(newTimeStyle, newWeight, sizeVal, this)).addOnSuccess(new UiUpdateHandler(this, 5)).addOnError(new ErrorHandler(this, 5)).execute();
    }

    @Override
    public void onTempoChanged(boolean metric, StepSpeed speed, float deltaVal) {
        Intrinsics.checkNotNullParameter(speed, "tempo");
        // TempoStartTask receives the values in the order metric, deltaVal, speed.
        doInBackground(30, new TempoStartTask(this, metric, deltaVal, speed, 0)).addOnSuccess(new UiUpdateHandler(this, 2)).addOnError(new ErrorHandler(this, 2)).execute();
    }

    @Override
    public void onValuesChanged(float totalProtein, float carbVal, float newFat) {
        // WeightSaveTask calls BloodGlucoseGoal.Companion.create(totalProtein, newFat, carbVal),
        // so the last two arguments are swapped relative to this method.
        doInBackground(16, new WeightSaveTask(this, totalProtein, carbVal, newFat)).addOnSuccess(new UiUpdateHandler(this, 4)).addOnError(new ErrorHandler(this, 4)).execute();
    }

    public void requestFullSave() {
        // Failures go to the shared DefaultErrorCallback rather than to a handler bound to this
        // presenter.
        doInBackground(35, new SettingsLoadTask(this, 1)).addOnSuccess(new ResultHandler(this, 3)).addOnError(DefaultErrorCallback.INSTANCE).execute();
    }

    public void requestSleepSave() {
        doInBackground(29, new SecondaryDataLoadTask(this, 2)).addOnSuccess(new UiUpdateHandler(this, 9)).addOnError(new ErrorHandler(this, 8)).execute();
    }

    // Creates the activity goal details item
    final class ActivityDetailsFactory extends Lambda implements Function0 {
        ActivityDetailsFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new HeartRateZonesViewModel(MeasurementSettingsPresenter.this, false);
        }
    }

    public void requestActivitySave() {
        Context context = getContext();
        // Without a context nothing is started and no handler runs.
        if (context != null) {
            doInBackground(17, new DeviceTaskHandler(this, context, 14)).addOnSuccess(new UiUpdateHandler(this, 10)).addOnError(new ErrorHandler(this, 9)).execute();
        }
    }

    // Creates the drinking category item
    final class DrinkingCategoryFactory extends Lambda implements Function0 {
        DrinkingCategoryFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reads userSettings.fluidFormat only on first creation; the cached item keeps that
            // format afterwards.
            return new WaterConfiguratorItem(MeasurementSettingsPresenter.this, userSettings.fluidFormat);
        }
    }

    public void requestDrinkingSave() {
        doInBackground(20, new SecondaryDataLoadTask(this, 0)).addOnSuccess(new UiUpdateHandler(this, 7)).addOnError(new ErrorHandler(this, 7)).execute();
    }

    // Creates the activity goal list item
    final class ActivityListFactory extends Lambda implements Function0 {
        ActivityListFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ActivityGoalSelectionViewModel(MeasurementSettingsPresenter.this);
        }
    }

    // Callback interface used for interacting back
    public interface SettingsListener {
        /**
         * The last two parameters carry the picker's two parts; for the sleep goal they are hours
         * and minutes.
         */
        void onDecimalValueChanged(DialogType dialogType, PickerConfiguration configuration, int decimalPart, int fractalPart);

        void onDismiss();

        void onSettingsSaved();
    }

    // Creates the temperature category item
    final class TemperatureCategoryFactory extends Lambda implements Function0 {
        TemperatureCategoryFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reads userSettings.temperatureFormat only once, when the lazy first builds the item.
            return new TemperatureItem(MeasurementSettingsPresenter.this, userSettings.temperatureFormat);
        }
    }

    // Creates the sleep category item
    final class SleepCategoryFactory extends Lambda implements Function0 {
        SleepCategoryFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new TimePickerPresenter(MeasurementSettingsPresenter.this, false);
        }
    }
}
