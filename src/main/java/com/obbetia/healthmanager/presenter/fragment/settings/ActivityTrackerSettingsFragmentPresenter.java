/*
 * Runs the settings screen for a fixed set of activity tracker device types. It builds grouped
 * rows for each device type, copies loaded device settings into those rows, and starts background
 * loader tasks that load, reload, apply and save settings. Each row is created lazily and then
 * reused, so the list from buildSettingsItems and the updates from SettingsChangedHandler act on
 * the same objects. settingsState is the shared state: a non-null value pushes its flags into the
 * switches, sets settingsLoaded and clears isBusy, and saveSettings does nothing until that has
 * happened. Any device type other than AS80, AS81, AS87, AS97, AS98 or AS99 makes
 * buildSettingsItems throw.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import android.content.Context;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.observable.ObservableUtils.ValueChangeCallback;

import app.model.radio.BackgroundTaskDispatcher;

import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;

import app.model8.ButtonItem;
import app.model8.ExpandableListItem;

import app.activitygoal.ActivityGoalSelectionViewModel;
import app.activitygoal.HeartRateZonesViewModel;

import app.device.model.DeviceType;

import app.timeline.ActivityDataMerger;
import app.timeline.ActivitySyncRepoProvider;

import app.resourcemap.DeviceResources;

import app.protocol.CoroutineUtils;

import app.contract2.StateHolder;
import app.contract3.ProductSource;
import app.holder.ServiceHolder;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;

import app.model.list.ListItemBase;
import app.model.list.WearingHandItem;
import app.model.list.ToggleItem;

import activity.model.ActivityTrackerSettings;
import activity.model.ActivityTrackerSettings.ExtendedSettings;

import device.settings.SettingsStore;

import devicesettings.async.ActivityTrackerBackgroundTask;
import devicesettings.async.ActivityTrackerErrorHandler;
import devicesettings.async.ActivityTrackerSuccessHandler;

import app.callbacks.PresenterSuccessCallback;
import app.data.loader.SuccessCallback;

import app.ble.steps.DeviceTaskHandler;
import app.ble.steps.ResponseHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Adds the activity tracker rows and loaders on top of DeviceSettingsFragmentPresenter, which
 * receives the device type, listener and shared services from the constructor below.
 */
public final class ActivityTrackerSettingsFragmentPresenter
        extends DeviceSettingsFragmentPresenter
        implements HeartRateZonesViewModel.HeartRateZonesActions {
    /**
     * A single ObservableBoolean, starting false, is handed to every row the providers build; all
     * rows hold this same instance, so one set changes the value each of them sees.
     */
    public final androidx.databinding.ObservableBoolean itemsFlag;
    /**
     * Stays false until SettingsChangedHandler receives a non-null settings value; saveSettings
     * ignores calls while it is false, and no code in this class sets it back to false.
     */
    public boolean settingsLoaded;
    /**
     * Lazy HeartRateZonesViewModel built by HelperProvider on the first getHelper call;
     * LazyKt.lazy uses synchronized mode by default, so the model is built at most once per
     * presenter.
     */
    public final Lazy helper;

    /**
     * Filled by buildSettingsItems only when a Context is available; otherwise it keeps its
     * previous value.
     */
    public final ObservableString titleText;

    public final androidx.databinding.ObservableField<Integer> selectedDeviceIcon;

    /**
     * Replaced with a new ButtonItem on every buildSettingsItems call.
     */
    public androidx.databinding.ObservableField<MVPRecyclerItem> itemsState;
    /**
     * Each set with a different instance runs SettingsChangedHandler, which copies the flags into
     * the rows; ObservableField compares by reference, so setting the current instance again sends
     * no notification.
     */
    public final androidx.databinding.ObservableField<ActivityTrackerSettings.ExtendedSettings> settingsState;

    public final boolean isDeviceConnected;

    public final ActivitySyncRepoProvider syncRepoProvider;
    public final ActivityDataMerger deviceListener;
    public final GoalsManager goalsManager;
    public final ProductSource deviceConfig;
    public final boolean isAs9Family;
    /**
     * Each row below is created by its provider class on the first getValue and reused afterwards,
     * so the rows in any list from buildSettingsItems are the objects that SettingsChangedHandler
     * updates, across rebuilds too.
     */
    public final Lazy headerItem;
    public final Lazy syncItem;
    public final Lazy wearItem;
    public final Lazy goalItem;
    public final Lazy nameItem;
    public final Lazy alarmItem;
    public final Lazy notifyItem;
    public final Lazy reminderItem;
    /**
     * The toggle field names do not match the setting each one mirrors; for example,
     * heartRateSwitch follows showCalls and activeMinutesSwitch follows showBurnedCalories, as
     * SettingsChangedHandler shows.
     */
    public final Lazy heartRateSwitch;
    public final Lazy sleepSwitch;
    public final Lazy stepsSwitch;
    public final Lazy weeklyGoalSwitch;

    public final Lazy dailyGoalSwitch;

    public final Lazy calorieSwitch;
    public final Lazy distanceSwitch;
    public final Lazy activeMinutesSwitch;
    /**
     * Holds a WearingHandItem whose selectedHand mirrors settings.wearingHand; it appears only in
     * the first AS87/AS97 group.
     */
    public final Lazy uninstallItem;
    public final SettingsStore settingsStore;

    public boolean hasPendingChange;

    /**
     * Stores dependencies and creates the observables only; no row exists yet because every row
     * field is lazy. The constructor never sets settingsState, so the change handler cannot run
     * before all the lazy fields below have been assigned.
     */
    public ActivityTrackerSettingsFragmentPresenter(
            SettingsStore settingsStore,
            ActivitySyncRepoProvider syncRepoProvider,
            ActivityDataMerger deviceListener,
            GoalsManager goalsManager,
            ProductSource deviceConfig,
            DeviceResources deviceResources,
            DeviceType deviceType,
            ActivityTrackerListener listener,
            boolean isAdditionalInfoEnabled,
            DeviceSyncManager deviceSyncManager,
            MeasurementDataLogic measurementDataLogic,
            ProfileSyncContext profileSyncContext,
            UserMigrationManager userMigrationManager,
            WeightScaleLogic weightScaleLogic,
            PairingProcess pairingProcess,
            ServiceHolder serviceHolder,
            UserSessionLogic userSessionLogic,
            StateHolder stateHolder,
            boolean isDeviceConnected
    ) {
        super(deviceType, listener, isAdditionalInfoEnabled,
                deviceSyncManager, measurementDataLogic,
                profileSyncContext, deviceResources,
                userMigrationManager, weightScaleLogic,
                pairingProcess, serviceHolder, userSessionLogic,
                stateHolder);

        this.settingsStore = settingsStore;
        this.syncRepoProvider = syncRepoProvider;
        this.deviceListener = deviceListener;
        this.goalsManager = goalsManager;
        this.deviceConfig = deviceConfig;
        this.isDeviceConnected = isDeviceConnected;
        this.itemsFlag = new androidx.databinding.ObservableBoolean(false);
        this.helper = (Lazy) LazyKt.lazy(
                new HelperProvider()
        );

        titleText = new ObservableString();

        selectedDeviceIcon =
                new androidx.databinding.ObservableField<>(
                        deviceResources.getDeviceIconRes(deviceType)
                );

        itemsState = new androidx.databinding.ObservableField<>();

        settingsState =
                new androidx.databinding.ObservableField<>();

        // Without this registration, values put into settingsState would not reach the toggles and
        // settingsLoaded would never become true.
        settingsState
                .addOnPropertyChangedCallback(
                        new ValueChangeCallback(
                                new SettingsChangedHandler()
                        )
                );

        // True only when the device type is AS87, AS97, AS98 or AS99; computed once from the
        // constructor argument.
        isAs9Family =
                CoroutineUtils.setOf(
                        new DeviceType[]{
                                DeviceType.AS87,
                                DeviceType.AS97,
                                DeviceType.AS98,
                                DeviceType.AS99
                        }
                ).contains(deviceType);

        this.headerItem = (Lazy) LazyKt.lazy(
                new HeaderItemProvider()
        );

        this.syncItem = (Lazy) LazyKt.lazy(
                new SyncItemProvider()
        );

        this.wearItem = (Lazy) LazyKt.lazy(
                new WearItemProvider()
        );

        this.goalItem = (Lazy) LazyKt.lazy(
                new GoalItemProvider()
        );

        this.nameItem = (Lazy) LazyKt.lazy(
                new NameItemProvider()
        );

        this.alarmItem = (Lazy) LazyKt.lazy(
                new AlarmItemProvider()
        );

        this.notifyItem = (Lazy) LazyKt.lazy(
                new NotifyItemProvider()
        );

        this.reminderItem = (Lazy) LazyKt.lazy(
                new ReminderItemProvider()
        );

        this.heartRateSwitch = (Lazy) LazyKt.lazy(
                new HeartRateSwitchProvider()
        );

        this.sleepSwitch = (Lazy) LazyKt.lazy(
                new SleepSwitchProvider()
        );

        this.stepsSwitch = (Lazy) LazyKt.lazy(
                new StepsSwitchProvider()
        );

        this.dailyGoalSwitch = (Lazy) LazyKt.lazy(
                new DailyGoalSwitchProvider()
        );

        this.weeklyGoalSwitch = (Lazy) LazyKt.lazy(
                new WeeklyGoalSwitchProvider()
        );

        this.calorieSwitch = (Lazy) LazyKt.lazy(
                new CalorieSwitchProvider()
        );

        this.distanceSwitch = (Lazy) LazyKt.lazy(
                new DistanceSwitchProvider()
        );

        this.activeMinutesSwitch = (Lazy) LazyKt.lazy(
                new ActiveMinutesSwitchProvider()
        );

        this.uninstallItem = (Lazy) LazyKt.lazy(
                new UninstallItemProvider()
        );
    }

    /**
     * Returns a new list of expandable groups for the current device type on each call, with new
     * ObservableArrayLists holding the same lazy row objects. Along the way it sets titleText when
     * a Context exists and replaces itemsState with a new done button. The fourth
     * ExpandableListItem argument is false for the first groups of AS87, AS97, AS98 and AS99,
     * equals !isAdditionalInfoEnabled for their last group, and is always true for AS80 and AS81.
     */
    @Override
    public final ArrayList<MVPRecyclerItem> buildSettingsItems() {

        ArrayList<MVPRecyclerItem> itemsList =
                new ArrayList<>();
        Context context =
                getContext();
        // Without a Context the title keeps its old value, but the item list is still built.
        if (context != null) {
            String deviceName =
                    context.getString(dataFormatter.getDeviceNameRes(deviceType));
            Intrinsics.checkNotNullExpressionValue(deviceName,
                    "context.getString(device…ideNameResId(deviceType))");
            // The device name is passed as the format argument of this string resource.
            String title =
                    context.getString(
                            2131820885,
                            deviceName
                    );
            Intrinsics.checkNotNullExpressionValue(title,
                    "context.getString(R.stri…essful_title, deviceName)");
            this.titleText.set(title);
        }

        // The callback looks up the listener when the button is clicked, not when it is built, so
        // it reaches whichever view is attached at that moment; if that view is not an
        // ActivityTrackerListener, the click does nothing.
        this.itemsState.set(
                new ButtonItem(
                        2131821208,
                        () -> {
                            ActivityTrackerListener listenerRef =
                                    getListener();
                            if (listenerRef != null) {
                                listenerRef.onDoneClicked();
                            }
                            return Unit.INSTANCE;
                        }
                )
        );

        // Each case chooses which rows appear and in what order; AS87 and AS97 share one layout.
        DeviceType type = deviceType;
        switch (type) {
            case AS87:
            case AS97:

                // First AS87/AS97 group: the four toggles driven by heartRateAlarmEnabled,
                // showWalkedDistance, showActivityTime and showDailyProgress, then the wearing
                // hand row.
                ListItemBase[] switchArray =
                        new ListItemBase[]{
                                (ToggleItem) this.dailyGoalSwitch.getValue(),
                                (ToggleItem) this.weeklyGoalSwitch.getValue(),
                                (ToggleItem) this.calorieSwitch.getValue(),
                                (ToggleItem) this.distanceSwitch.getValue(),
                                (WearingHandItem) this.uninstallItem.getValue()
                        };
                androidx.databinding.ObservableArrayList<ListItemBase> healthGroup =
                        new androidx.databinding.ObservableArrayList<>();
                healthGroup.addAll(
                        CoroutineUtils.listOf(switchArray)
                );

                // Each group gets its own action object, but every one of them calls
                // onShowUninstallDevice on this presenter.
                itemsList.add(
                        new ExpandableListItem(
                                2131820961,
                                healthGroup,
                                new ShowUninstallDeviceActionO(this),
                                false
                        )
                );

                // Second group: the toggles driven by showCalls, showTextsTitles and
                // showTextsDescriptions.
                ToggleItem[] aS97Arr =
                        new ToggleItem[]{
                                this.getHeartRateSwitch(),
                                this.getSleepSwitch(),
                                this.getStepsSwitch()
                        };
                androidx.databinding.ObservableArrayList<ListItemBase> callsGroup =
                        new androidx.databinding.ObservableArrayList<>();
                callsGroup.addAll(
                        CoroutineUtils.listOf(aS97Arr)
                );

                itemsList.add(
                        new ExpandableListItem(
                                2131820981,
                                callsGroup,
                                new ShowUninstallDeviceActionP(this),
                                false
                        )
                );

                ListItemBase[] textsArray =
                        new ListItemBase[]{
                                this.getWearItem(),
                                (ListItemBase) this.goalItem.getValue(),
                                this.getNameItem()
                        };
                androidx.databinding.ObservableArrayList<ListItemBase> textsGroup =
                        new androidx.databinding.ObservableArrayList<>();
                textsGroup.addAll(
                        CoroutineUtils.listOf(textsArray)
                );

                // With additional info disabled the header goes first, so the group reads header,
                // wear, goal, name instead of wear, goal, name.
                if (!this.isAdditionalInfoEnabled) {

                    textsGroup.add(
                            0,
                            this.getHeaderItem()
                    );
                }

                boolean textsDisabled =
                        !this.isAdditionalInfoEnabled;
                itemsList.add(
                        new ExpandableListItem(
                                2131820982,
                                textsGroup,
                                new ShowUninstallDeviceActionQ(this),
                                textsDisabled
                        )
                );
                break;

            // AS98 shows only two toggles: sleepSwitch (showTextsTitles) and activeMinutesSwitch
            // (showBurnedCalories).
            case AS98:

                ToggleItem[] textsArray2 =
                        new ToggleItem[]{
                                this.getSleepSwitch(),
                                (ToggleItem) this.activeMinutesSwitch.getValue()
                        };
                androidx.databinding.ObservableArrayList<ListItemBase> textsGroup2 =
                        new androidx.databinding.ObservableArrayList<>();
                textsGroup2.addAll(
                        CoroutineUtils.listOf(textsArray2)
                );

                itemsList.add(
                        new ExpandableListItem(
                                2131820981,
                                textsGroup2,
                                new ShowUninstallDeviceActionR(this),
                                false
                        )
                );

                ListItemBase[] callsArray2 =
                        new ListItemBase[]{
                                this.getNameItem(),
                                this.getWearItem(),
                                (ListItemBase) this.alarmItem.getValue()
                        };
                androidx.databinding.ObservableArrayList<ListItemBase> callsGroup2 =
                        new androidx.databinding.ObservableArrayList<>();
                callsGroup2.addAll(
                        CoroutineUtils.listOf(callsArray2)
                );

                // Inserted at index 1, so the header follows the name row: name, header, wear,
                // alarm.
                if (!this.isAdditionalInfoEnabled) {

                    callsGroup2.add(
                            1,
                            this.getHeaderItem()
                    );
                }
                itemsList.add(
                        new ExpandableListItem(
                                2131820982,
                                callsGroup2,
                                new ShowUninstallDeviceActionS(this),
                                !this.isAdditionalInfoEnabled
                        )
                );
                break;

            // AS99 uses the same three toggles as the second AS87/AS97 group, and a longer text
            // group that starts with the sync row.
            case AS99:

                androidx.databinding.ObservableArrayList<ListItemBase> textsGroup3 =
                        new androidx.databinding.ObservableArrayList<>();
                textsGroup3.addAll(
                        CoroutineUtils.listOf(
                                new ToggleItem[]{
                                        this.getHeartRateSwitch(),
                                        this.getSleepSwitch(),
                                        this.getStepsSwitch()
                                }
                        )
                );

                itemsList.add(
                        new ExpandableListItem(
                                2131820981,
                                textsGroup3,
                                new ShowUninstallDeviceActionT(this),
                                false
                        )
                );

                ListItemBase[] callsArray3 =
                        new ListItemBase[]{
                                (ListItemBase) this.syncItem.getValue(),
                                this.getNameItem(),
                                (ListItemBase) this.goalItem.getValue(),
                                (ListItemBase) this.notifyItem.getValue(),
                                this.getWearItem()
                        };
                androidx.databinding.ObservableArrayList<ListItemBase> callsGroup3 =
                        new androidx.databinding.ObservableArrayList<>();
                callsGroup3.addAll(
                        CoroutineUtils.listOf(callsArray3)
                );

                // Here the extra rows are appended rather than inserted, so the group ends with
                // header and reminder after sync, name, goal, notify, wear; the reminder row is
                // listed nowhere else.
                if (!this.isAdditionalInfoEnabled) {

                    callsGroup3.add(
                            this.getHeaderItem()
                    );

                    callsGroup3.add(
                            (ListItemBase) this.reminderItem.getValue()
                    );
                }

                itemsList.add(
                        new ExpandableListItem(
                                2131820982,
                                callsGroup3,
                                new ShowUninstallDeviceActionU(this),
                                !this.isAdditionalInfoEnabled
                        )
                );
                break;

            // AS80 and AS81 get one group holding header and name, with the fourth argument fixed
            // to true whatever isAdditionalInfoEnabled is.
            case AS80:
            case AS81:

                ListItemBase[] bAsArray =
                        new ListItemBase[]{
                                this.getHeaderItem(),
                                this.getNameItem()
                        };
                androidx.databinding.ObservableArrayList<ListItemBase> buttonsGroup =
                        new androidx.databinding.ObservableArrayList<>();
                buttonsGroup.addAll(
                        CoroutineUtils.listOf(bAsArray)
                );

                itemsList.add(
                        new ExpandableListItem(
                                2131821005,
                                buttonsGroup,
                                new ShowUninstallDeviceActionM(this),
                                true
                        )
                );
                break;

            // Any other DeviceType reaches this branch and throws IllegalStateException; calling
            // toString on a string literal returns the same string.
            default:
                throw new IllegalStateException(
                        "Other devices are not supported by Activity tracker settings".toString()
                );
        }

        return itemsList;
    }

    /**
     * Returns null when no view is attached or the view does not implement
     * ActivityTrackerListener, so every caller must check for null.
     */
    public final ActivityTrackerListener getListener() {

        DeviceSettingsView viewRef =
                this.view;
        return (viewRef instanceof ActivityTrackerListener)
                ? (ActivityTrackerListener) viewRef
                : null;
    }

    /**
     * The getters below create their lazy row on the first call and return that same instance
     * afterwards.
     */
    public final ListItemBase getNameItem() {

        return (ListItemBase) this.nameItem.getValue();
    }

    public final ListItemBase getHeaderItem() {

        return (ListItemBase) this.headerItem.getValue();
    }

    /**
     * The first call creates the HeartRateZonesViewModel through HelperProvider, passing this
     * presenter and false.
     */
    public final HeartRateZonesViewModel getHelper() {

        return (HeartRateZonesViewModel) this.helper.getValue();
    }

    public final ToggleItem getHeartRateSwitch() {

        return (ToggleItem) this.heartRateSwitch.getValue();
    }

    public final ToggleItem getSleepSwitch() {

        return (ToggleItem) this.sleepSwitch.getValue();
    }

    public final ToggleItem getStepsSwitch() {

        return (ToggleItem) this.stepsSwitch.getValue();
    }

    public final ListItemBase getWearItem() {

        return (ListItemBase) this.wearItem.getValue();
    }

    /**
     * Starts a task on loader id 100002 with success and error handlers. Unlike reloadSettings,
     * saveSettings and applySettings, it does not destroy an earlier loader on its id first.
     */
    @Override
    public final void loadDeviceData() {

        doInBackground(
                100002,
                new ActivityTrackerBackgroundTask(this, 4)
        ).addOnSuccess(
                new ActivityTrackerSuccessHandler(this, 5)
        ).addOnError(
                new ActivityTrackerErrorHandler(this, 5)
        ).execute();
    }

    /**
     * Starts a task on loader id 100001 with only a success callback attached, and it does not
     * destroy an earlier loader on that id.
     */
    public final void loadSettings() {

        doInBackground(
                100001,
                new BackgroundTaskDispatcher(this, 3)
        ).addOnSuccess(
                new SuccessCallback(this, 23)
        ).execute();
    }

    /**
     * Closes the bottom sheet, the same kind of sheet that onDeviceReady opens through
     * showBottomSheet.
     */
    @Override
    public final void onCancel() {

        closeBottomSheet();
    }

    /**
     * Passes this presenter and a fixed set of ids and flags to showBottomSheet unchanged.
     */
    @Override
    public final void onDeviceReady() {

        showBottomSheet(this, 2131558942, true, false, 2131230930);
    }

    /**
     * Starts a task on loader id 36 that carries the selected item; success and error go to the
     * same handler classes as loadDeviceData, built with 0 instead of 5.
     */
    @Override
    public final void onConfirm(ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem item) {
        doInBackground(
                36,
                new DeviceTaskHandler(this, item, 20)
        ).addOnSuccess(
                new ActivityTrackerSuccessHandler(this, 0)
        ).addOnError(
                new ActivityTrackerErrorHandler(this, 0)
        ).execute();
    }

    /**
     * Passes the device type to the settings store (setDevice) once setup is complete.
     */
    @Override
    public final void onSetupComplete() {

        settingsStore.setDevice(deviceType);
    }

    /**
     * Runs the settings sync (loader id 35) again, as the remote camera item starts it
     * (ActivityTrackerSyncHandler); an AS87 still connecting or transferring posts this retry.
     * The finished loader on that id is destroyed first so the retry starts a new task.
     */
    public final void applySettings() {
        destroyLoader(35);
        doInBackground(35, new ActivityTrackerBackgroundTask(this, 6)).addOnSuccess(new ActivityTrackerSuccessHandler(this, 7)).execute();
    }

    /**
     * Destroys loader id 100004 before starting, the same pattern as applySettings and
     * saveSettings, so each call starts its own task; both success and error are handled.
     */
    public final void reloadSettings() {

        destroyLoader(100004);
        doInBackground(
                100004,
                new ActivityTrackerBackgroundTask(this, 3)
        ).addOnSuccess(
                new ActivityTrackerSuccessHandler(this, 4)
        ).addOnError(
                new ActivityTrackerErrorHandler(this, 4)
        ).execute();
    }

    /**
     * Starts the save task on loader id 100003 and then stores the settings in settingsState at
     * once, so the rows show the new values before the task finishes. Calls made before the first
     * settings arrive are dropped, not queued.
     */
    public final void saveSettings(ActivityTrackerSettings.ExtendedSettings settings) {

        // changes are only sent once the current settings were received
        if (this.settingsLoaded) {
            destroyLoader(100003);
            doInBackground(
                    100003,
                    new ResponseHandler(this, settings, 24)
            ).addOnSuccess(
                    new PresenterSuccessCallback(this, 21)
            ).execute();

            // When settings is a different instance from the current value, this reruns
            // SettingsChangedHandler, which re-applies every flag to the rows; settingsLoaded
            // stays true.
            this.settingsState.set(settings);
        }
    }

    /**
     * The view receives these calls only if it implements this interface; getListener returns null
     * otherwise, and the done button's click is then skipped.
     */
    public interface ActivityTrackerListener extends DeviceSettingsView {

        void openGoalSettings(DeviceType deviceType);

        void openNotificationSettings();

        void openWearingSettings(DeviceType deviceType);

        void onDoneClicked();

        void openAlarmSettings(DeviceType deviceType);

        void openSyncSettings(DeviceType deviceType);

        void openDisplayNameSettings(DeviceType deviceType);

        // Item clicks of the wear, goal, notification and reminder rows.
        void onShowRequested(DeviceType deviceType);

        void onSelectRequested(DeviceType deviceType);

        void onDisplayRequested(DeviceType deviceType);

        void onLaunchRequested(DeviceType deviceType);
    }

    /**
     * The Function0 that LazyKt.lazy calls to build helper; super(0) gives the Kotlin Lambda its
     * arity of zero.
     */
    public final class HelperProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new HeartRateZonesViewModel(
                    ActivityTrackerSettingsFragmentPresenter.this,
                    false
            );
        }

        public HelperProvider() {
            super(0);
        }
    }

    /**
     * Copies a settings value into the row observables, and the row names differ from the flags
     * they receive: dailyGoalSwitch takes heartRateAlarmEnabled, weeklyGoalSwitch takes
     * showWalkedDistance, calorieSwitch takes showActivityTime and distanceSwitch takes
     * showDailyProgress. A null value changes nothing, leaves settingsLoaded as it was and does
     * not clear isBusy.
     */
    public final class SettingsChangedHandler extends Lambda implements Function1 {

        @Override
        public final Object invoke(Object value) {
            ExtendedSettings settings =
                    (ExtendedSettings) value;
            if (settings != null) {
                // All nine rows are written even when the current device type does not list them,
                // so any row not built yet is created here.
                ActivityTrackerSettingsFragmentPresenter presenter =
                        ActivityTrackerSettingsFragmentPresenter.this;
                ((WearingHandItem) presenter.uninstallItem.getValue()).selectedHand.set(
                        settings.wearingHand
                );
                presenter.getHeartRateSwitch().checked.set(
                        settings.showCalls
                );
                presenter.getSleepSwitch().checked.set(
                        settings.showTextsTitles
                );
                presenter.getStepsSwitch().checked.set(
                        settings.showTextsDescriptions
                );
                ((ToggleItem) presenter.dailyGoalSwitch.getValue()).checked.set(
                        settings.heartRateAlarmEnabled
                );
                ((ToggleItem) presenter.weeklyGoalSwitch.getValue()).checked.set(
                        settings.showWalkedDistance
                );
                ((ToggleItem) presenter.calorieSwitch.getValue()).checked.set(
                        settings.showActivityTime
                );
                ((ToggleItem) presenter.activeMinutesSwitch.getValue()).checked.set(
                        settings.showBurnedCalories
                );
                ((ToggleItem) presenter.distanceSwitch.getValue()).checked.set(
                        settings.showDailyProgress
                );
                // From here on, saveSettings may start its task, and the busy indicator is
                // cleared; each later non-null value sets both again to the same values.
                presenter.settingsLoaded = true;
                presenter.isBusy.set(false);
            }
            return Unit.INSTANCE;
        }

        public SettingsChangedHandler() {
            super(1);
        }
    }

    /**
     * Each text-row provider builds a LIST_ITEM_TEXT row from its own number and click handler,
     * the shared itemsFlag and the same trailing 216; the header row is always listed for AS80 and
     * AS81, and for the other types only when additional info is disabled.
     */
    public final class HeaderItemProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ListItemBase(
                    ListItemBase.ListItemType.LIST_ITEM_TEXT,
                    2131820984,
                    new DeviceSettingsViewHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    null,
                    null,
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    null,
                    216
            );
        }

        public HeaderItemProvider() {
            super(0);
        }
    }

    /**
     * The sync row is listed only for AS99, as the first row of its second group.
     */
    public final class SyncItemProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ListItemBase(
                    ListItemBase.ListItemType.LIST_ITEM_TEXT,
                    2131820942,
                    new ActivityTrackerActionHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    null,
                    null,
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    null,
                    216
            );
        }

        public SyncItemProvider() {
            super(0);
        }
    }

    /**
     * The wear row is listed for AS87, AS97, AS98 and AS99, but not for AS80 or AS81.
     */
    public final class WearItemProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ListItemBase(
                    ListItemBase.ListItemType.LIST_ITEM_TEXT,
                    2131820941,
                    new ActivityTrackerViewShowHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    null,
                    null,
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    null,
                    216
            );
        }

        public WearItemProvider() {
            super(0);
        }
    }

    /**
     * The goal row is listed for AS87, AS97 and AS99.
     */
    public final class GoalItemProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ListItemBase(
                    ListItemBase.ListItemType.LIST_ITEM_TEXT,
                    2131820947,
                    new ActivityTrackerViewSelectHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    null,
                    null,
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    null,
                    216
            );
        }

        public GoalItemProvider() {
            super(0);
        }
    }

    /**
     * The name row is the only row listed for every supported device type.
     */
    public final class NameItemProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ListItemBase(
                    ListItemBase.ListItemType.LIST_ITEM_TEXT,
                    2131820653,
                    new DeviceViewPrimaryActionHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    null,
                    null,
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    null,
                    216
            );
        }

        public NameItemProvider() {
            super(0);
        }
    }

    /**
     * The alarm row is listed only for AS98, as the last row of its second group.
     */
    public final class AlarmItemProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ListItemBase(
                    ListItemBase.ListItemType.LIST_ITEM_TEXT,
                    2131820959,
                    new ActivityTrackerSyncHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    null,
                    null,
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    null,
                    216
            );
        }

        public AlarmItemProvider() {
            super(0);
        }
    }

    /**
     * The notify row is listed only for AS99.
     */
    public final class NotifyItemProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ListItemBase(
                    ListItemBase.ListItemType.LIST_ITEM_TEXT,
                    2131820944,
                    new ActivityTrackerViewDisplayHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    null,
                    null,
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    null,
                    216
            );
        }

        public NotifyItemProvider() {
            super(0);
        }
    }

    /**
     * The reminder row is listed only for AS99, and only when additional info is disabled.
     */
    public final class ReminderItemProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ListItemBase(
                    ListItemBase.ListItemType.LIST_ITEM_TEXT,
                    2131820948,
                    new ActivityTrackerViewLaunchHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    null,
                    null,
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    null,
                    216
            );
        }

        public ReminderItemProvider() {
            super(0);
        }
    }

    /**
     * Each toggle provider builds a ToggleItem from its own number, a switch handler, the shared
     * itemsFlag and 2; this one mirrors showCalls and is listed for AS87, AS97 and AS99.
     */
    public final class HeartRateSwitchProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ToggleItem(
                    2131820978,
                    new CallEnabledSwitchHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    2
            );
        }

        public HeartRateSwitchProvider() {
            super(0);
        }
    }

    /**
     * Mirrors showTextsTitles and is listed for AS87, AS97, AS98 and AS99.
     */
    public final class SleepSwitchProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ToggleItem(
                    2131820979,
                    new MessagesEnabledSwitchHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    2
            );
        }

        public SleepSwitchProvider() {
            super(0);
        }
    }

    /**
     * Mirrors showTextsDescriptions and is listed for AS87, AS97 and AS99.
     */
    public final class StepsSwitchProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ToggleItem(
                    2131820980,
                    new MessagesWithTextSwitchHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    2
            );
        }

        public StepsSwitchProvider() {
            super(0);
        }
    }

    /**
     * Mirrors heartRateAlarmEnabled and is listed only for AS87 and AS97, first in their first
     * group.
     */
    public final class DailyGoalSwitchProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ToggleItem(
                    2131820957,
                    new HeartRateAlarmSwitchHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    2
            );
        }

        public DailyGoalSwitchProvider() {
            super(0);
        }
    }

    /**
     * Mirrors showWalkedDistance and is listed only for AS87 and AS97.
     */
    public final class WeeklyGoalSwitchProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ToggleItem(
                    2131820956,
                    new DisplayDistanceSwitchHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    2
            );
        }

        public WeeklyGoalSwitchProvider() {
            super(0);
        }
    }

    /**
     * Mirrors showActivityTime and is listed only for AS87 and AS97.
     */
    public final class CalorieSwitchProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ToggleItem(
                    2131820954,
                    new ActivityTimeSwitchHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    2
            );
        }

        public CalorieSwitchProvider() {
            super(0);
        }
    }

    /**
     * Mirrors showDailyProgress and is listed only for AS87 and AS97.
     */
    public final class DistanceSwitchProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ToggleItem(
                    2131820958,
                    new DisplayProgressSwitchHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    2
            );
        }

        public DistanceSwitchProvider() {
            super(0);
        }
    }

    /**
     * Mirrors showBurnedCalories and is listed only for AS98.
     */
    public final class ActiveMinutesSwitchProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ToggleItem(
                    2131820960,
                    new DisplayCaloriesSwitchHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag,
                    2
            );
        }

        public ActiveMinutesSwitchProvider() {
            super(0);
        }
    }

    /**
     * Builds the WearingHandItem with WearingHandSwitchHandler and the shared itemsFlag; its
     * selectedHand is filled from settings.wearingHand.
     */
    public final class UninstallItemProvider extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new WearingHandItem(
                    new WearingHandSwitchHandler(
                            ActivityTrackerSettingsFragmentPresenter.this
                    ),
                    ActivityTrackerSettingsFragmentPresenter.this.itemsFlag
            );
        }

        public UninstallItemProvider() {
            super(0);
        }
    }
}
