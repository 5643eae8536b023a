/*
 * Drives the connect screen for a Bluetooth health device from search through connect and data
 * transfer to the finished step, and sends the screen's goal and picker callbacks to background
 * tasks. connect and retryConnection run through onConnectDevice and installDeviceSafely into
 * tryInstallDevice, which connects or registers the device, arms a 120-second timeout on handler
 * and subscribes handleSyncState to the device's syncState on the main thread. handleSyncState
 * turns each connection state into a stepState value, an error sheet or another install attempt,
 * counted in countInstallDevice. onSyncStateChanged receives the sync service's measurement
 * summary, marks success and sets integrationCompleted so that later connection states are
 * ignored. handler, disposable, isStepInProgress, isBottomSheetExpanded and the flags in
 * pairingLogic are shared by these paths, and onDestroy cancels the timer and subscription and
 * sets isActive false, after which handleSyncState returns before its switch.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obbetia.healthmanager.presenter.events.SyncServiceEvents;
import com.obbetia.healthmanager.utils.service.SyncService;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

import app.activitygoal.ActivityGoalSelectionViewModel;
import app.activitygoal.HeartRateZonesViewModel;
import activitygoal.ActivityGoalData;
import app.analytics.DialogType;
import app.async.callback.RunDispatcher;
import app.ble.steps.ActionDispatcher;
import app.ble.steps.MultiTaskOperation;
import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.MeasurementDayData;
import app.bloodpressure4.OnboardingStep;
import app.elrario.BTDevice;
import app.contract3.ProductSource;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSelectionType;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.DeviceCallbacks;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.DeviceStatePresenter;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import com.polidea.rxandroidble2.RxBleClient;
import app.goal3.NumberFormatUtils;
import callbacks.IndexedUpdateListener;
import callbacks.MeasurementListener;
import app.ralviro.PresenterBackgroundTask;
import app.measure.StepSpeed;
import app.model.dropdown.TemperatureItem;
import app.model.radio.ProfileParamFactory;
import app.model.radio.UserSlotFactory;
import app.model.radio.PairingSetupAction;
import app.model.radio.MeasurementState;
import app.model.radio.PairingConnectBackgroundTask;
import app.model.radio.PairingConnectSuccessHandler;
import app.model.radio.PairingErrorHandler;
import app.model.radio.PairingConnectSupplier;
import app.model.radio.PairingMeasurementTask;
import app.model.radio.PairingPresenterErrorHandler;
import app.model.radio.PairingRequestTask;
import app.model.radio.PairingResultSuccessHandler;
import app.model.radio.SelectionRefresher;
import app.model.radio.LoginParamsFactory;
import app.protocol.CoroutineUtils;
import app.resourcemap.DeviceResources;
import app.scale2.ScaleScreenStep;
import app.scale2.ScaleViewModel;
import app.tracking.BloodPressureSaveTask;
import app.tracking.MeasurementSaveTask;
import app.tracking.PairingTask;
import app.tracking.TempoStartTask;
import app.tracking2.AnalyticsReporter;
import app.tracking2.DeviceEvent;
import app.ui.bloodpressure.PickerConfiguration;
import app.ui.bloodpressure.RangePickerViewModel;
import app.ui.bloodpressure.TempoPickerViewModel;
import app.ui.indication.DispatchRunnable;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import app.userprofile2.UserMigrationManager;
import app.weight.PregnancyMode;
import app.weight.WeightMeasurement;
import bloodpressure.BloodPressureParameterGoal;
import measurement.types.MeasurementCategory;
import profilesync.ProfileSyncContext;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import timepicker.TimePickerPresenter;
import water.configurator.WaterConfiguratorItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import logging.AppLog;
import kotlin.coroutines.jvm.internal.Boxing;
import mm.BluetoothPermissionHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Base Pairing connect Fragment Presenter. Contains logic for Search/Connect/Sync actions
 */
public abstract class ABasePairingConnectFragmentPresenter extends DeviceStatePresenter implements SyncServiceEvents,
        MeasurementListener, RangePickerViewModel.Actions, IndexedUpdateListener, TemperatureItem.TemperatureActions,
        TimePickerPresenter.TimePickerActions, ActivityGoalSelectionViewModel.Actions,
        HeartRateZonesViewModel.HeartRateZonesActions, TempoPickerViewModel.Actions,
        WaterConfiguratorItem.WaterConfiguratorActions {
    /**
     * Delay in milliseconds (120,000 ms, two minutes) before the RunDispatcher runnable that
     * tryInstallDevice posts on handler runs; each new attempt removes the pending one first, so
     * only the latest attempt's timeout stays armed.
     */
    private static final int TIMEOUT_SEARCH = 120_000;
    /**
     * onSyncStateChanged shows the hint for every type in this set, whatever the day's date
     * status, and updateHintText uses the shared hint text for members it has not already matched
     * (DM20 and GL49 are checked before the set, so the shared text serves AS87, AS97, AS98 and
     * AS99).
     */
    public static final Set<DeviceType> HINT_DISABLED_DEVICES = CoroutineUtils.setOf(DeviceType.AS87, DeviceType.AS97,
            DeviceType.AS98, DeviceType.AS99, DeviceType.DM20, DeviceType.GL49);
    /** The same set under the names the lambda classes read it by. */
    public static final Set<DeviceType> SPECIAL_CONNECT_DEVICES = HINT_DISABLED_DEVICES,
            DEVICE_TYPES = HINT_DISABLED_DEVICES,
            SUPPORTED_DEVICE_TYPES = HINT_DISABLED_DEVICES,
            PAIRABLE_DEVICE_TYPES = HINT_DISABLED_DEVICES,
            SUPPORTED_TYPES = HINT_DISABLED_DEVICES;
    public final int progressMax = 75;
    public final DeviceResources deviceResources;
    public final AnalyticsReporter analyticsReporter;
    public final ProductSource productSource;
    /**
     * Texts bound by the screen; updateHintText writes errorText (device hint or the weight-scale
     * prompt) and measurementText (the formatted current weight, or null when no weight is held).
     */
    public final ObservableString titleText = new ObservableString(),
            subtitleText = new ObservableString(),
            descriptionText = new ObservableString(),
            hintText = new ObservableString(),
            headerText = new ObservableString(),
            errorText = new ObservableString(),
            measurementText = new ObservableString();
    /**
     * unitLabel receives weightLabel in updateHintText, but only for weight scales.
     */
    public final ObservableInt progressState = new ObservableInt(),
            unitLabel = new ObservableInt();
    /**
     * The resource of the device's own hint that updateHintText picks (DM20, PO60, GL49 and the
     * hint devices): the pairing success sheet's hint line. The weight hint shows in its message box.
     */
    public final ObservableInt hintTextRes = new ObservableInt();
    /**
     * When true, onSyncStateChanged returns at once, so a single-measurement screen never reaches
     * the finished state through that callback.
     */
    public boolean isTakeSingleMeasurement;
    /**
     * Comes only from bit 0x40000 of the constructor mask, not from an argument;
     * showReinstallPrompt shows nothing unless it is set.
     */
    public boolean isAutoAdvance;
    /**
     * onSyncStateChanged acts only while this is true; it defaults to true when bit 0x80000 of the
     * mask is set.
     */
    public boolean isSkippable;
    public ObservableField<MVPRecyclerItem> recyclerItems = new ObservableField<>();

    /**
     * isHintVisible is switched by updateHintText for weight scales only: hidden once
     * pairingLogic.isStepComplete is true, shown otherwise.
     */
    public final ObservableBoolean isProgressVisible = new ObservableBoolean(),
            isContentVisible = new ObservableBoolean(true),
            isHintVisible = new ObservableBoolean(false);
    /** The connect animation (a Lottie asset path), the image over it and whether the info group shows. */
    public final ObservableString animation = new ObservableString();
    public final ObservableInt imageId = new ObservableInt();
    public final ObservableBoolean groupVisible = new ObservableBoolean(false);
    /**
     * Returned by isNextStepEnabled; subclasses can override that method rather than this
     * constant.
     */
    public final boolean nextStepEnabled = true;
    public final DeviceType deviceType;
    /**
     * Chooses the toolbar title in onPresenterCreated; when bit 0x4000 of the mask is set it is
     * CONNECT whatever was passed.
     */
    public final OnboardingStep currentStep;
    /**
     * isLastStep makes a DM20 presenter a pairing-process one, sets
     * pairingLogic.isHeartRateEnabled on creation and makes tryInstallDevice push CONNECTED and
     * register the device with the sync service.
     */
    public final boolean isFirstMeasurement, isLastStep;
    /**
     * Formatted into measurementText by updateHintText when not null.
     */
    public WeightMeasurement currentWeight;

    /**
     * Written only by updateConnectState, setTransferState, setSearchState and setFinishedState,
     * each of which does nothing while pairingLogic.isSkippable is true.
     */
    public final ObservableField<MeasurementState> stepState;
    /** The step state the screen starts at (the one stored in pairingLogic, else SEARCH); set again when the screen loads. */
    public final MeasurementState initialStep;
    public final ScaleViewModel scaleViewModel;
    /**
     * Holds the pending search timeout; it is cleared when data starts flowing (TRANSFERRING_DATA
     * or IDLE), before each new attempt, when a BF980 finishes and in onDestroy, and replaced by a
     * new main-looper Handler on every attempt.
     */
    public Handler handler;

    /**
     * Cleared at the start of each install attempt and in onConnectDevice; showSyncError stores
     * the state it finally shows, after any BF980 remap.
     */
    public DeviceConnectionState lastErrorState;

    /**
     * The subscription to the current device's syncState; tryInstallDevice disposes the previous
     * one before storing the new one, and it is also disposed when the sync service reports
     * success and in onDestroy.
     */
    public Disposable disposable;
    /**
     * Each lazy is built in the constructor and creates its value on first getValue: pairingLazy
     * backs getPresentationModel, timePickerLazy getTimePickerPresenter, activityGoalLazy
     * getWaterConfiguratorItem and heartRateZonesLazy the model that onItemSelected shows.
     */
    public final Lazy dashboardLazy;
    public final Lazy pairingLazy;
    public final Lazy timePickerLazy;
    public final Lazy activityGoalLazy;
    public final Lazy heartRateZonesLazy;
    /**
     * Set false by onDestroy and by showExpandedLayout after a successful BM96 pairing; once
     * false, handleSyncState still cancels the timeout on TRANSFERRING_DATA or IDLE but ignores
     * every state otherwise.
     */
    public boolean isActive = true;
    @MVPIncludeToState
    private final ObservableInt dataCount = new ObservableInt();
    @MVPIncludeToState
    private boolean isBottomSheetExpanded;
    @MVPIncludeToState
    private final ObservableBoolean shouldShowHint = new ObservableBoolean(false);

    /**
     * Read only through getUserSettingsData, which throws while this is still null.
     */
    public UserSettingsData userSettingsData;
    /** The unit settings read when the screen loads (ActionDispatcher case 18). */
    public UserSettingsData unitSettingsValue;
    /** The label resource of the weight unit in those settings (ActionDispatcher case 18). */
    public int weightLabel;
    /**
     * Set by onSyncStateChanged once data arrived for the current device; from then on
     * handleSyncState only logs and skips both the switch and the retry block.
     */
    public boolean integrationCompleted;
    /**
     * Set when data starts transferring (TRANSFERRING_DATA or IDLE); while true, SEARCHING and
     * CONNECTING no longer reset the scale model or the step state. Failure states clear it again.
     */
    public boolean isStepInProgress;
    /** The weight goal item (its picker's value comes back through the connect screen); nothing in the tree assigns it yet. */
    public TempoPickerViewModel tempoPicker;
    public int defaultTitleRes = 2131822265;
    /**
     * Cleared in onDestroy, so every use below copies it to a local and checks for null first.
     */
    public PairingView listener;
    /**
     * True when no deviceType was given, or for a DM20 on its last step; then getCurrentDeviceType
     * reads pairingLogic.selectedDevice instead of deviceType. Example: deviceType null gives
     * true, DM20 with isLastStep false gives false.
     */
    public final boolean isPairingProcess;
    /**
     * Counts install attempts that got past the device-type and context checks; reset in
     * onPresenterCreated and when the BF980 PIN hint is shown. handleSyncState compares it with 1,
     * 2 and 5 to choose between another attempt, a PIN error and a disconnect.
     */
    public int countInstallDevice;
    /** Set once tryInstallDevice has registered the device with the sync service. */
    public boolean syncStarted;

    /**
     * Each set bit of defaultsMask replaces one argument by its default before the fields are set.
     * Example: a mask of 0x4000 | 0x80000 yields currentStep CONNECT and isSkippable true, leaving
     * the other arguments as passed; bit 0x40000 alone sets isAutoAdvance, which has no argument
     * of its own.
     */
    public ABasePairingConnectFragmentPresenter(DeviceSyncManager bluetoothLogic,
                                                ChartItemFactory dashboardLogic,
                                                MeasurementDataLogic dataLogic,
                                                GoalsManager goalsLogic,
                                                PairingProcess pairingLogic,
                                                UserMigrationManager profileLogic,
                                                UserSessionLogic userSessionLogic,
                                                WeightScaleLogic weightScaleLogic,
                                                ProfileSyncContext dateTimeFormatLogic,
                                                DeviceResources deviceTypeResourceProvider,
                                                AnalyticsReporter appTrackingLogic,
                                                ProductSource activityPulseMeasurementDatabaseRepo, PairingView listener,
                                                DeviceType deviceType,
                                                OnboardingStep currentStep, boolean isFirstMeasurement,
                                                boolean isLastStep,
                                                boolean isTakeSingleMeasurement, boolean isSkippable,
                                                int defaultsMask) {
        // The super call must come first, so the CONNECT default is computed inline here too; it
        // uses the same bit test as the reassignment below, keeping the base class and this class
        // on the same step.
        super(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic,
                weightScaleLogic, dateTimeFormatLogic,
                (defaultsMask & 0x4000) != 0 ? OnboardingStep.CONNECT : currentStep);
        // bits of defaultsMask select the default values of the optional arguments
        if ((defaultsMask & 0x4000) != 0) {
            currentStep = OnboardingStep.CONNECT;
        }
        Intrinsics.checkNotNullParameter(bluetoothLogic, "bluetoothLogic");
        Intrinsics.checkNotNullParameter(dashboardLogic, "dashboardLogic");
        Intrinsics.checkNotNullParameter(dataLogic, "dataLogic");
        Intrinsics.checkNotNullParameter(goalsLogic, "goalsLogic");
        Intrinsics.checkNotNullParameter(pairingLogic, "pairingLogic");
        Intrinsics.checkNotNullParameter(profileLogic, "profileLogic");
        Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
        Intrinsics.checkNotNullParameter(weightScaleLogic, "weightScaleLogic");
        Intrinsics.checkNotNullParameter(dateTimeFormatLogic, "dateTimeFormatLogic");
        Intrinsics.checkNotNullParameter(deviceTypeResourceProvider, "deviceTypeResourceProvider");
        Intrinsics.checkNotNullParameter(appTrackingLogic, "appTrackingLogic");
        Intrinsics.checkNotNullParameter(activityPulseMeasurementDatabaseRepo, "activityPulseMeasurementDatabaseRepo");
        // Checked only after the default is applied, so a null currentStep is accepted when bit
        // 0x4000 is set.
        Intrinsics.checkNotNullParameter(currentStep, "currentStep");
        if ((defaultsMask & 0x1000) != 0) {
            listener = null;
        }
        if ((defaultsMask & 0x8000) != 0) {
            isFirstMeasurement = false;
        }
        if ((defaultsMask & 0x10000) != 0) {
            isLastStep = false;
        }
        if ((defaultsMask & 0x20000) != 0) {
            isTakeSingleMeasurement = false;
        }
        if ((defaultsMask & 0x80000) != 0) {
            isSkippable = true;
        }

        this.deviceResources = deviceTypeResourceProvider;
        this.analyticsReporter = appTrackingLogic;
        this.productSource = activityPulseMeasurementDatabaseRepo;
        this.listener = listener;
        this.deviceType = deviceType;
        this.currentStep = currentStep;
        this.isFirstMeasurement = isFirstMeasurement;
        this.isLastStep = isLastStep;
        this.isTakeSingleMeasurement = isTakeSingleMeasurement;
        this.isAutoAdvance = (defaultsMask & 0x40000) != 0;
        this.isSkippable = isSkippable;
        // Decided once here; getCurrentDeviceType, tryInstallDevice, showSyncError, getLayoutId
        // and onDone all branch on it.
        this.isPairingProcess = this.deviceType == null || (this.deviceType == DeviceType.DM20 && isLastStep);
        AppLog.logger.debug("initial ABasePairingConnectFragmentPresenter");
        AppLog.logger.debug("currentStep " + this.currentStep);
        AppLog.logger.debug("isFirstMeasurement " + this.isFirstMeasurement);
        AppLog.logger.debug("isLastStep " + this.isLastStep);
        AppLog.logger.debug("isTakeSingleMeasurement " + this.isTakeSingleMeasurement);
        boolean isWifiSelected = this.pairingLogic.isWifiSelected;
        // The scale model starts at the connection step for this device; handleSyncState resets
        // its device type and first-measurement flag on SEARCHING.
        scaleViewModel = new ScaleViewModel(deviceType, isFirstMeasurement, this.isTakeSingleMeasurement, ScaleScreenStep.ESTABLISH_CONNECTION, deviceTypeResourceProvider);
        dashboardLazy = (Lazy) LazyKt.lazy(new UserSlotFactory(this));
        pairingLazy = (Lazy) LazyKt.lazy(new PairingConnectSupplier(this, pairingLogic));
        timePickerLazy = (Lazy) LazyKt.lazy(new LoginParamsFactory(this));
        activityGoalLazy = (Lazy) LazyKt.lazy(new ProfileParamFactory(this));
        heartRateZonesLazy = (Lazy) LazyKt.lazy(new PairingSetupAction(this));
        MeasurementState it = pairingLogic.pinState;
        // Resumes at the step stored in pairingLogic.pinState when one is set, otherwise at
        // SEARCH.
        stepState = new ObservableField<>(it == null ? MeasurementState.SEARCH : it);
        initialStep = stepState.get();
    }

    /**
     * Handles one connection state of the device being installed; it is static with the presenter
     * passed in because both the syncState subscription in tryInstallDevice and setConnectionState
     * call it. The switch drives the step state or shows a failure; after a non-failure state,
     * while the error or success sheet is open, the block after the switch may try the install
     * again.
     */
    public static void handleSyncState(ABasePairingConnectFragmentPresenter this$0, DeviceType deviceType, DeviceConnectionState it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
        // Data is flowing, so the pending search timeout is cancelled; this runs before the
        // isActive check, so the timer is also stopped for an inactive presenter.
        if (it == DeviceConnectionState.TRANSFERRING_DATA || it == DeviceConnectionState.IDLE) {
            if (this$0.handler != null) {
                this$0.handler.removeCallbacksAndMessages(null);
            }

        }
        if (!this$0.isActive) {
            return;
        }
        boolean dontShowAnyError = false;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (this$0.integrationCompleted) {
            dontShowAnyError = true;
            AppLog.logger.debug("Device integration completed, don't show any error any more");
        } else {
            switch (it) {
                // A new search resets the scale model to this device, but only if no transfer has
                // begun yet.
                case SEARCHING:
                    if (!this$0.isStepInProgress) {
                        this$0.scaleViewModel.setDeviceType(deviceType);
                        this$0.scaleViewModel.isFirstMeasurement = this$0.isFirstMeasurement;
                        this$0.setSearchState();
                    }
                    break;
                // The step state is only moved to the connect state before a transfer starts, but
                // releaseDevice is called for every CONNECTING state.
                case CONNECTING:
                    if (!this$0.isStepInProgress) {
                        this$0.updateConnectState();
                    }
                    this$0.bluetoothLogic.releaseDevice(deviceType);
                    break;
                case CONNECTED:
                    this$0.onDeviceConnected();
                    break;
                case TRANSFERRING_DATA:
                    this$0.setTransferState();
                    // falls through: the transfer also marks the step as in progress
                case IDLE:
                    this$0.isStepInProgress = true;
                    break;
                case DISCONNECTED:
                    this$0.onDeviceDisconnected();
                    break;
                // Any other value, such as FAILURE_SEARCHING_TIMEOUT, FAILURE_PAIRING_PIN_ERROR or
                // FAILURE_OTHER: the device is released, progress is reset, the view is told the
                // step is over and the error is shown; dontShowAnyError then keeps the retry block
                // below from running.
                default:
                    this$0.bluetoothLogic.releaseDevice(null);
                    this$0.isStepInProgress = false;
                    PairingView listener = this$0.listener;
                    if (listener != null) {
                        listener.onFinished();
                    }

                    Context context = this$0.getContext();

                    // Only a search timeout also disconnects the device, so the next attempt
                    // starts without a connection.
                    if (context != null && it == DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT) {
                        this$0.bluetoothLogic.disconnectDevice(context, deviceType, null);
                    }
                    this$0.showSyncError(it);
                    dontShowAnyError = true;
            }
            // Reached for SEARCHING through DISCONNECTED while a sheet from showExpandedLayout is
            // open.
            if (!dontShowAnyError && this$0.isBottomSheetExpanded) {
                boolean canReinstall;

                Context context = this$0.getContext();
                if (context != null) {
                    // canReinstall is true only when Bluetooth is off or there is no context; with
                    // a context and Bluetooth on, the method returns here and no attempt is made.
                    canReinstall = !this$0.bluetoothLogic.isBluetoothEnabled(context);
                } else {
                    canReinstall = true;
                }
                if (!canReinstall) {
                    return;
                } else {
                    // Subclasses that need an extra integration step stop the automatic retry
                    // here.
                    if (this$0.needsExtraIntegration()) {
                        return;
                    }
                }
                AppLog.logger.debug("onDeviceSyncStateChanged call install device  countInstallDevice: " + this$0.countInstallDevice);

                // Cleared before any retry so this block runs once per expanded sheet;
                // showExpandedLayout sets it again when the next sheet opens.
                this$0.isBottomSheetExpanded = false;
                // A BM96 is disconnected once five attempts have been made; the checks below still
                // run afterwards.
                if (this$0.countInstallDevice >= 5 && deviceType == DeviceType.BM96) {
                    Context context1 = this$0.getContext();
                    if (context1 != null) {
                        this$0.bluetoothLogic.disconnectDevice(context1, deviceType, null);
                    }
                }

                // Blood-pressure devices get the PIN error and a disconnect from the second
                // attempt on, and the checks below still run.
                if (this$0.countInstallDevice >= 2 && DeviceModels.deviceCategory(deviceType) == MeasurementCategory.BLOOD_PRESSURE) {
                    this$0.showSyncError(DeviceConnectionState.FAILURE_PAIRING_PIN_ERROR);
                    Context context2 = this$0.getContext();
                    if (context2 != null) {
                        this$0.bluetoothLogic.disconnectDevice(context2, deviceType, null);
                    }
                }
                // A BF980 without users or Wi-Fi name that has already been tried once shows the
                // PIN hint and restarts the count; otherwise another attempt is made unless
                // Bluetooth is off.
                if (this$0.countInstallDevice >= 1 && this$0.shouldShowPinHint()) {
                    AppLog.logger.debug("timeout case bf980 in pairing - show pin bt pairing hint");
                    this$0.countInstallDevice = 0;
                    this$0.showSyncError(DeviceConnectionState.FAILURE_PAIRING_PIN_ERROR);
                } else {
                    Context context3 = this$0.getContext();
                    if (context3 != null && !this$0.bluetoothLogic.isBluetoothEnabled(context3)) {
                        AppLog.logger.debug("onDeviceSyncStateChanged, aborted further install device attempts, bt is disabled on phone");
                    } else {
                        this$0.showReinstallPrompt();
                        this$0.installDeviceSafely();
                    }
                }
            }
        }
    }

    /**
     * True only for a BF980 in pairingLogic that has no users yet (null or empty list) and an
     * empty Wi-Fi name; both handleSyncState and showSyncError turn failures into the PIN error
     * under this condition.
     */
    public final boolean shouldShowPinHint() {
        return pairingLogic.selectedDevice == DeviceType.BF980 && (pairingLogic.users == null || pairingLogic.users.isEmpty()) && pairingLogic.wifiSsid.isEmpty();
    }

    /**
     * Hook for subclasses, called by handleSyncState on CONNECTED; empty here.
     */
    public void onDeviceConnected() {
    }

    /**
     * Hook for subclasses, called by handleSyncState on DISCONNECTED; empty here.
     */
    public void onDeviceDisconnected() {
    }

    /**
     * Hook for subclasses; empty here.
     */
    public void onStepReset() {
    }

    /**
     * The sync service's report that data for a device has been synced; it completes the step only
     * on a skippable, non-single-measurement screen and only for the current device type, ignoring
     * reports for other devices.
     */
    @Override
    public void onSyncStateChanged(DeviceType deviceType, MeasurementDayData m) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        if (!isSkippable)
            return;

        if (isTakeSingleMeasurement)
            return;

        if (deviceType ==
                getCurrentDeviceType()) {
            // Stops listening to the device's states before the step is marked finished, so states
            // that follow cannot move it back.
            pairingLogic.isHeartRateEnabled = false;
            if (disposable != null) {
                disposable.dispose();
            }
            shouldShowHint.set(m.dateStatus != MeasurementDayData.DateStatus.OK || HINT_DISABLED_DEVICES.contains(deviceType));
            setFinishedState();
            dataCount.set(m.measurementsCount);
            pairingLogic.isSuccess = true;
            if (listener != null) {
                listener.onFinished();
            }

            // Posts DispatchRunnable case 3 one second later on a new main-looper Handler, not on
            // the handler field, so clearing that field's callbacks does not cancel it.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 3), 1000L);
            // Weight scales send a device event whose value comes from a string resource chosen by
            // pairingLogic.userProfile; a null profile uses the same resource as NONE.
            if (DeviceModels.deviceCategory(deviceType) == MeasurementCategory.WEIGHT) {
                int trackingKey;
                PregnancyMode userProfile = pairingLogic.userProfile;
                if (userProfile == null) {
                    trackingKey = 2131822202;
                } else {
                    switch (userProfile) {
                        case PREGNANCY:
                            trackingKey = 2131822203;
                            break;

                        case TARA:
                            trackingKey = 2131822204;
                            break;

                        case NONE:
                            trackingKey = 2131822202;
                            break;

                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }

                Context it = getContext();
                if (it != null) {
                    String value = it.getString(trackingKey);
                    Intrinsics.checkNotNullExpressionValue(value, "it.getString(trackingKey)");
                    Float floatValue = null;
                    try {
                        // The string is parsed only when toFloatOrNull accepts it, so a text that
                        // is not a number sends a null value instead of throwing; for example
                        // "1.5" gives 1.5f and "abc" gives null.
                        if (StringsKt.toFloatOrNull(value) != null) {
                            floatValue = Float.parseFloat(value);
                        }
                    } catch (NumberFormatException e) {
                        floatValue = null;
                    }
                    analyticsReporter.trackEvent(new DeviceEvent(deviceType, deviceResources, floatValue));

                }
            }

            // From here on handleSyncState ignores every state for this presenter.
            integrationCompleted = true;


            // After a BF980 sync the presenter tears the connection down itself: releases the
            // device, cancels the timeout, stops the scale listener and closes the Bluetooth
            // connection; all of it is skipped without a context.
            if (deviceType == DeviceType.BF980) {
                Context it = getContext();
                if (it != null) {
                    bluetoothLogic.releaseDevice(null);

                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }

                    weightScaleLogic.stopDeviceListener(deviceType);
                    bluetoothLogic.closeBluetoothConnection(it, deviceType);
                }
            }
            // An AS87 is only released, not disconnected.
            if (deviceType == DeviceType.AS87) {
                Context it = getContext();
                if (it != null) {
                    bluetoothLogic.releaseDevice(null);
                }
            }
        }
    }

    /**
     * Picks the connect step. For a weight scale whose user step is not done, BF980, BF405, BF500
     * and BF915 need a confirmed connection before the next step, so for example BF405 yields
     * CONNECT_NEXT_CONFIRM_REQUIRED and BF700 yields DATA_TRANSFER_NOT_MEASUREMENT; any other
     * device, or a finished user step, yields CONNECT.
     */
    public void updateConnectState() {
        if (pairingLogic.isSkippable)
            return;

        MeasurementState state;
        if (isCurrentDeviceEnabled() && !pairingLogic.isUserStepDone) {
            DeviceType deviceType = getCurrentDeviceType();
            // With no current device type BF700 is used, which falls to the default case and needs
            // no confirmation.
            if (deviceType == null) {
                deviceType = DeviceType.BF700;
            }
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            boolean connectionRequired;
            switch (deviceType) {
                case BF980:
                case BF405:
                case BF500:
                case BF915:
                    connectionRequired = true;
                    break;
                default:
                    connectionRequired = false;
            }
            state = connectionRequired ? MeasurementState.CONNECT_NEXT_CONFIRM_REQUIRED : MeasurementState.DATA_TRANSFER_NOT_MEASUREMENT;
        } else {
            state = MeasurementState.CONNECT;
        }
        stepState.set(state);
    }

    /**
     * Puts the chosen activity goal into the lazily built heart-rate zones model and shows that
     * model in an expanded bottom sheet.
     */
    @Override
    public final void onItemSelected(ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem selectedGoal) {
        HeartRateZonesViewModel model = (HeartRateZonesViewModel) heartRateZonesLazy.getValue();
        model.goals.set(selectedGoal);
        BottomSheetPresenter.showExpandedBottomSheet$default(this, model, false, false, 2131230930, 4, null);
    }

    public void setFinishedState() {
        if (pairingLogic.isSkippable)
            return;

        stepState.set(MeasurementState.FINISHED);
    }

    public void setSearchState() {
        if (pairingLogic.isSkippable)
            return;

        stepState.set(MeasurementState.SEARCH);
    }

    /**
     * For a weight scale whose user step is not done, BF500, BF405 and BF915 keep whatever step is
     * shown now (for example the confirm-required step from updateConnectState) and every other
     * model moves to DATA_TRANSFER_NOT_MEASUREMENT; all other cases use DATA_TRANSFER. The model
     * is read from pairingLogic.selectedDevice here, not from getCurrentDeviceType.
     */
    public void setTransferState() {
        if (pairingLogic.isSkippable)
            return;

        MeasurementState state;
        if (isCurrentDeviceEnabled() && !pairingLogic.isUserStepDone) {
            state = stepState.get();

            if (pairingLogic.selectedDevice != DeviceType.BF500 && pairingLogic.selectedDevice != DeviceType.BF405 && pairingLogic.selectedDevice != DeviceType.BF915) {
                state = MeasurementState.DATA_TRANSFER_NOT_MEASUREMENT;
            }
        } else {
            state = MeasurementState.DATA_TRANSFER;
        }
        stepState.set(state);
    }

    /**
     * A new list on each call with the four steps in display order; subclasses can return another
     * order or set.
     */
    public ArrayList<MeasurementState> getStepStates() {
        return CoroutineUtils.arrayListOf(MeasurementState.SEARCH, MeasurementState.CONNECT, MeasurementState.DATA_TRANSFER, MeasurementState.FINISHED);
    }

    /**
     * Opens the result sheet: getLayoutId's layout after success, a fixed error layout otherwise.
     * Setting isBottomSheetExpanded here is what lets handleSyncState retry while the sheet is
     * open, and a successful BM96 pairing stops all further state handling through isActive.
     */
    public final void showExpandedLayout() {
        AppLog.logger.debug("showExpandedLayout for pairingLogic.isSuccess: " + pairingLogic.isSuccess + ", deviceType:" + deviceType + "  , pairingLogic.deviceType: " + pairingLogic.selectedDevice);
        boolean isSuccess = pairingLogic.isSuccess;
        if (isSuccess && pairingLogic.selectedDevice == DeviceType.BM96) {
            isActive = false;
        }
        isBottomSheetExpanded = true;
        showExpandedBottomSheetVariable(this, isSuccess ? getLayoutId() : 2131558873, true, false, 2131230930);
    }

    /**
     * One install attempt: resolves the device and a context, connects, registers or reuses the
     * device, arms the search timeout and subscribes to its states. It must run on the main
     * thread, since it creates a Handler and the subscription delivers there; nothing is counted
     * or started without a device type and a context.
     */
    public final void tryInstallDevice() {
        Disposable newDisposable = null;
        lastErrorState = null;
        DeviceType deviceType = getCurrentDeviceType();
        if (deviceType == null) {
            return;
        }

        Context context = getContext();
        if (context == null) return;
        countInstallDevice++;

        // A BM96 measured outside the pairing process on its last step is disconnected before it
        // is looked up again.
        if (deviceType == DeviceType.BM96 && !isPairingProcess && isLastStep) {
            bluetoothLogic.disconnectDevice(context, deviceType, null);
        }
        AppLog.logger.debug("tryInstallDevice started countInstallDevice " + countInstallDevice);
        bluetoothLogic.releaseDevice(null);

        // A BF980 or BF500 with no connected device goes through the connect path even outside the
        // pairing process; for example a BF500 whose connection dropped reconnects here instead of
        // getting a null device.
        boolean forceReconnect = (deviceType == DeviceType.BF980 || deviceType == DeviceType.BF500)
                && bluetoothLogic.getConnectedDevice(deviceType, null, false) == null;

        BTDevice device;
        // Outside the pairing process an existing connection is reused; this may still give null,
        // in which case no state subscription is made.
        if (!isPairingProcess && !forceReconnect) {
            device = bluetoothLogic.getConnectedDevice(deviceType, null, false);
        } else {
            boolean disconnectFirst = false;
            // Weight scales never disconnect first; the listed glucose, activity, blood-pressure
            // and other models are disconnected and registered with the sync service before
            // connectDevice.
            if (DeviceModels.deviceCategory(deviceType) != MeasurementCategory.WEIGHT) {
                switch (deviceType) {
                    case GL50_EVO:
                    case GL49:
                    case AS80:
                    case AS81:
                    case AS87:
                    case AS97:
                    case AS98:
                    case BM95:
                    case ME90:
                    case FT95:
                        disconnectFirst = true;
                        break;
                    default:
                        break;
                }
            }

            if (disconnectFirst) {
                bluetoothLogic.disconnectDevice(context, deviceType, null);
                SyncService.Companion.requestRegisterDevice(context, deviceType, null);
                syncStarted = true;
            }
            device = bluetoothLogic.connectDevice(context, deviceType, null, null);
        }

        // On the last step the device's state is forced to CONNECTED before the subscription
        // below, and the device is registered with the sync service whatever path was taken above.
        if (isLastStep) {
            if (device != null && device.syncState != null) {
                device.syncState.onNext(DeviceConnectionState.CONNECTED);
            }
            SyncService.Companion.requestRegisterDevice(context, deviceType, null);
            syncStarted = true;
        }

        // A failure left over from the previous attempt is replaced by SEARCHING, so it is not the
        // current value when the subscription below starts.
        if (device != null && device.syncState != null) {
            DeviceConnectionState state = device.syncState.getValue();
            if (state != null) {
                switch (state) {
                    case FAILURE_SEARCHING_TIMEOUT:
                    case FAILURE_PAIRING_PIN_ERROR:
                    case FAILURE_OTHER:
                        device.syncState.onNext(DeviceConnectionState.SEARCHING);
                        break;
                    default:
                        break;
                }
            }

        }

        // Only one timeout is pending at a time: the previous attempt's runnable is removed before
        // this attempt's runnable is posted on a new Handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        handler = new Handler(Looper.getMainLooper());

        Runnable timeout = new RunDispatcher(this, context, deviceType, 1);
        handler.postDelayed(timeout, TIMEOUT_SEARCH);


        // The previous subscription is always disposed; if this attempt has no device or no
        // syncState, disposable ends up null.
        if (disposable != null) {
            disposable.dispose();
        }

        if (device != null && device.syncState != null) {
            // States are handled on the main thread because handleSyncState sets bound observables
            // and posts to handlers; stream errors go to the pairing logger.
            newDisposable = device.syncState
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(state -> handleSyncState(this, deviceType, state),
                            DeviceCallbacks.PAIRING_LOGGER);
        }
        disposable = newDisposable;
    }

    /**
     * Hands a state the presenter decides itself (the search timeout of RunDispatcher case 1) to
     * the same handling as the device's own states.
     */
    public final void setConnectionState(DeviceConnectionState state) {
        DeviceType deviceType = getCurrentDeviceType();
        if (deviceType != null) {
            handleSyncState(this, deviceType, state);
        }
    }

    /**
     * Shows the reinstall sheet only when the presenter was built with isAutoAdvance.
     */
    public void showReinstallPrompt() {
        if (!isAutoAdvance)
            return;

        showBottomSheet(this, 2131558867, false, 2131230930);
    }

    /**
     * Shows a failure: BM96 pairings that already succeeded are left alone, and a BF980 without
     * users or Wi-Fi name shows FAILURE_OTHER as the PIN error. Clearing pairingLogic.isSuccess
     * before showExpandedLayout makes it open the error layout.
     */
    public final void showSyncError(DeviceConnectionState errorState) {
        Intrinsics.checkNotNullParameter(errorState, "syncState");

        AppLog.logger.debug("updateErrorState, syncState: " + errorState + " lastErrorState: " + lastErrorState + " ,pairingLogic.isSuccess: " + pairingLogic.isSuccess + " isPairingProcess: " + isPairingProcess + " pairingLogic.deviceType : " + pairingLogic.selectedDevice);
        if (isPairingProcess && pairingLogic.isSuccess && pairingLogic.selectedDevice == DeviceType.BM96) {
            AppLog.logger.debug("prevent show error, since integration is success already");
            return;
        }

        if (shouldShowPinHint() && errorState == DeviceConnectionState.FAILURE_OTHER) {
            AppLog.logger.debug("FAILURE_OTHER case bf980 in pairing - show pin bt pairing hint");
            errorState = DeviceConnectionState.FAILURE_PAIRING_PIN_ERROR;
        }
        DeviceType deviceType = getCurrentDeviceType();
        if (deviceType != null) {
            updateErrorState(deviceType, errorState);
        }
        lastErrorState = errorState;
        pairingLogic.isSuccess = false;

        showExpandedLayout();
    }


    /**
     * Fills the hint texts and, for weight scales, the current weight. The weight part needs
     * userSettingsData set, since getUserSettingsData throws otherwise; the converter follows the
     * user's weight format, and any other format throws NoWhenBranchMatchedException.
     */
    public final void updateHintText() {
        DeviceType deviceType = getCurrentDeviceType();
        if (deviceType == DeviceType.DM20) {
            errorText.set(getContext() == null ? null : getContext().getString(2131821214));
            hintTextRes.set(2131821214);
        } else if (deviceType == DeviceType.PO60) {
            errorText.set(getContext() == null ? null : getContext().getString(2131821376));
            hintTextRes.set(2131821376);
        } else if (deviceType == DeviceType.GL49) {
            errorText.set(getContext() == null ? null : getContext().getString(2131821070));
            hintTextRes.set(2131821070);
        } else if (CollectionsKt.contains(HINT_DISABLED_DEVICES, deviceType)) {
            errorText.set(getContext() == null ? null : getContext().getString(2131820856));
            hintTextRes.set(2131820856);
        }

        // For weight scales the prompt text replaces any device hint in errorText while the step
        // is not complete.
        if (getCurrentDeviceType() != null && DeviceModels.deviceCategory(getCurrentDeviceType()) == MeasurementCategory.WEIGHT) {
            if (pairingLogic.isStepComplete) {
                isHintVisible.set(false);
            } else {
                isHintVisible.set(true);

                errorText.set(getContext() == null ? null : getContext().getString(2131822394));
            }

            WeightMeasurement measurement = this.currentWeight;
            String weightText = null;
            if (measurement != null) {
                double weight = measurement.weight;
                WeightFormat unit = getUserSettingsData().weightFormat;
                Intrinsics.checkNotNullParameter(unit, "unit");
                Function1 converter;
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
                weightText = NumberFormatUtils.format(1, 1,
                        ((Number) converter.invoke(Boxing.boxDouble(weight))).floatValue(), "format.format(number)");
            }
            measurementText.set(weightText);

            unitLabel.set(weightLabel);
        }
    }

    public final ObservableBoolean getShouldShowHint() {
        return shouldShowHint;
    }

    public final ObservableInt getDataCount() {
        return dataCount;
    }


    /**
     * May return null: in the pairing process when pairingLogic has no selected device yet,
     * otherwise when the presenter was built without a device type.
     */
    public final DeviceType getCurrentDeviceType() {
        return this.isPairingProcess ? pairingLogic.selectedDevice : this.deviceType;
    }

    /**
     * Resets the attempt counter, copies isLastStep into the heart-rate flag and starts the
     * background load (ActionDispatcher case 18) before setting the toolbar title.
     */
    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        countInstallDevice = 0;
        pairingLogic.isHeartRateEnabled = isLastStep;

        doInBackground(7500,
                new ActionDispatcher(this,
                        18))
                .addOnSuccess(new PairingConnectSuccessHandler(this,
                        4))
                .addOnError(new PairingErrorHandler(this,
                        4))
                .execute();


        DeviceType type = pairingLogic.selectedDevice;
        if (type != null) {
            // update toolbar title
            Integer titleRes = null;
            // SCALE_GET_USER_DATA shows the device name and FIRST_MEASUREMENT a fixed title; other
            // steps show the device name only when pairingLogic.isLoading is set, and clear it so
            // the name is shown once.
            switch (this.currentStep) {
                case SCALE_GET_USER_DATA:
                    titleRes = deviceResources.getDeviceNameRes(type);
                    break;
                case FIRST_MEASUREMENT:
                    titleRes = 2131821306;
                    break;
                default:
                    if (pairingLogic.isLoading) {
                        pairingLogic.isLoading = false;
                        titleRes = deviceResources.getDeviceNameRes(type);
                    }
            }

            if (titleRes != null) {
                PairingView listener = this.listener;
                if (listener != null) {
                    listener.showTitle(titleRes.intValue());
                }
            }
        }
    }

    /**
     * Starts a new connection attempt. If Bluetooth, location permission or location services are
     * not ready, the state is handed to BluetoothPermissionHelper and no attempt is made. During
     * pairing a weight scale asks the view for permission first and, once its user step is done,
     * makes no new attempt here.
     */
    @Override
    public void onConnectDevice() {
        lastErrorState = null;
        RxBleClient.State bluetoothState = bluetoothLogic.getBluetoothState();
        if (bluetoothState == RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED || bluetoothState == RxBleClient.State.BLUETOOTH_NOT_ENABLED || bluetoothState == RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED) {
            Context context = getContext();
            if (context != null) {
                BluetoothPermissionHelper.instance.handleClientState(context, bluetoothState);
            }
            return;
        }

        isBottomSheetExpanded = false;

        boolean shouldCallReinstall = true;
        if (isPairingProcess) {
            DeviceType type = getCurrentDeviceType();
            if ((type == null ? null : DeviceModels.deviceCategory(type)) == MeasurementCategory.WEIGHT) {
                PairingView listener = this.listener;
                if (listener != null) {
                    listener.onPermissionRequired();
                }

                if (pairingLogic.isUserStepDone) {
                    shouldCallReinstall = false;
                }
            }
        }
        // Blood-pressure and activity devices are disconnected before the new attempt so it starts
        // without a connection.
        List<MeasurementCategory> reconnectCategories = CoroutineUtils.listOf(MeasurementCategory.BLOOD_PRESSURE, MeasurementCategory.ACTIVITY);
        if (CollectionsKt.contains(reconnectCategories, getCurrentDeviceType() == null ? null : DeviceModels.deviceCategory(getCurrentDeviceType()))) {
            Context it = getContext();
            DeviceType type = getCurrentDeviceType();
            if (it != null && type != null) {
                bluetoothLogic.disconnectDevice(it, type, null);
            }
        }
        AppLog.logger.debug("onTryAgain, shouldCallReinstall: " + shouldCallReinstall + " ");
        if (shouldCallReinstall) {
            showReinstallPrompt();
            installDeviceSafely();
        }
    }

    /** The "try again" buttons: a new connection attempt. */
    public final void connect() {
        onConnectDevice();
    }

    public final void retryConnection() {
        onConnectDevice();
    }

    public boolean isNextStepEnabled() {
        return nextStepEnabled;
    }

    /**
     * Temperature picker change, forwarded to the view for tracking.
     */
    @Override
    public final void onItemChanged(PickerConfiguration configuration, int primaryValue, int secondaryValue) {
        PairingView listener = this.listener;
        if (listener != null) {
            listener.trackDecimalSelection(DialogType.DECIMAL_VALUE_SELECTION_TEMPERATURE, configuration, primaryValue, secondaryValue);
        }
    }

    /**
     * Water picker value, forwarded to the view for tracking.
     */
    @Override
    public final void showDialog(PickerConfiguration configuration, int primaryValue, int secondaryValue) {
        PairingView listener = this.listener;
        if (listener != null) {
            listener.trackDecimalSelection(DialogType.DECIMAL_VALUE_SELECTION_WATER, configuration, primaryValue, secondaryValue);
        }
    }

    /**
     * Saves the water amount in the background; its result and error go to case 3 of the shared
     * success and error handlers.
     */
    @Override
    public final void onWaterAmountChanged(float amount) {
        doInBackground(13001,
                    new MeasurementSaveTask(
                            amount,
                            this,
                            1))
                .addOnSuccess(new PairingResultSuccessHandler(this, 3))
                .addOnError(
                        new PairingPresenterErrorHandler(this, 3))
                .execute();
    }


    public final TimePickerPresenter getTimePickerPresenter() {
        return (TimePickerPresenter) timePickerLazy.getValue();
    }

    /** The water goal item of the screen; its amount shows the goal picked for it. */
    public final WaterConfiguratorItem getWaterConfiguratorItem() {
        return (WaterConfiguratorItem) activityGoalLazy.getValue();
    }

    /**
     * Closes the sheet and runs the base teardown, then cancels the timeout and the state
     * subscription; dropping the listener and clearing isActive means any state still delivered is
     * ignored.
     */
    @Override
    public void onDestroy() {
        closeBottomSheet();
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (disposable != null) {
            disposable.dispose();
        }
        listener = null;
        isActive = false;
    }


    /**
     * Forwards back navigation to the view, if one is attached.
     */
    public void onBack() {
        PairingView listener = this.listener;
        if (listener != null) {
            listener.onBack();
        }
    }

    /**
     * BF980 in demo mode skips the weight check; otherwise the current device must be set, since
     * checkNotNull throws on null. Example: in pairing, a weight scale with a NEW user selection
     * gets the second layout, any other device the first; outside pairing and demo mode the second
     * is always used.
     */
    public int getLayoutId() {
        DeviceType type = getCurrentDeviceType();
        boolean isNewWeightUser = false;
        if (!(type != null && type == DeviceType.BF980 && pairingLogic.isDemoMode)) {
            DeviceType current = getCurrentDeviceType();
            Intrinsics.checkNotNull(current);
            isNewWeightUser = DeviceModels.deviceCategory(current) == MeasurementCategory.WEIGHT
                    && pairingLogic.userSelectionType == UserSelectionType.NEW;
        }
        if ((!isNewWeightUser && isPairingProcess) || pairingLogic.isDemoMode) {
            return 2131558868;
        } else {
            return 2131558969;
        }
    }

    /**
     * Subclasses return true to stop handleSyncState's automatic retry while the sheet is open.
     */
    public boolean needsExtraIntegration() {
        return false;
    }

    /** Whether this presenter runs a measurement opened from a device's settings (not the pairing flow). */
    public boolean isDeviceSettingsFlow() {
        return false;
    }


    /**
     * Throws UninitializedPropertyAccessException instead of returning null when the settings were
     * never set.
     */
    public final UserSettingsData getUserSettingsData() {
        UserSettingsData userSettingsData = this.userSettingsData;
        if (userSettingsData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSettingsData");
            throw null;
        }
        return userSettingsData;
    }

    /**
     * Wraps tryInstallDevice so that any exception is logged instead of reaching the caller (a
     * state handler or a button action).
     */
    public final void installDeviceSafely() {
        try {
            tryInstallDevice();
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.logger.tag("installDevice");
            AppLog.logger.error("Something went wrong during device integration: " + e);
        }
    }

    /**
     * Saves the tempo choice in the background; results go to case 2 of the connect success and
     * error handlers.
     */
    @Override
    public final void onTempoChanged(boolean startMeasurement, StepSpeed tempo, float steps) {
        Intrinsics.checkNotNullParameter(tempo, "tempo");
        doInBackground(30,
                new TempoStartTask(
                        this,
                        startMeasurement, steps,
                        tempo, 1))
                .addOnSuccess(new PairingConnectSuccessHandler(this,
                        2))
                .addOnError(
                        new PairingErrorHandler(this,
                                2))
                .execute();
    }

    /**
     * Sleep-goal picker value, forwarded to the view for tracking.
     */
    @Override
    public final void onTimeSelected(PickerConfiguration configuration, int primaryValue, int secondaryValue) {
        PairingView listener = this.listener;
        if (listener != null) {
            listener.trackDecimalSelection(DialogType.DECIMAL_VALUE_SELECTION_SLEEP_GOAL, configuration, primaryValue, secondaryValue);
        }
    }

    /**
     * Runs the background task for the selected position; results go to case 3 of the connect
     * handlers.
     */
    @Override
    public final void onPositionChanged(int position) {
        doInBackground(34,
                new PairingConnectBackgroundTask(
                        position,
                        this))
                .addOnSuccess(new PairingConnectSuccessHandler(this,
                        3))
                .addOnError(
                        new PairingErrorHandler(this,
                                3))
                .execute();
    }


    /**
     * Generic decimal picker, forwarded to the view for tracking.
     */
    @Override
    public final void openPicker(PickerConfiguration configuration, int primaryValue, int secondaryValue) {
        PairingView listener = this.listener;
        if (listener != null) {
            listener.trackDecimalSelection(DialogType.DECIMAL_VALUE_SELECTION, configuration, primaryValue, secondaryValue);
        }
    }

    /**
     * Saves the edited activity goals (MultiTaskOperation case 16); results go to case 4 of the
     * result handlers.
     */
    @Override
    public final void onItemsChanged(ActivityGoalData goalData) {
        Intrinsics.checkNotNullParameter(goalData, "goalData");
        doInBackground(36,
                new MultiTaskOperation(
                        this,
                        goalData, 16))
                .addOnSuccess(new PairingResultSuccessHandler(this,
                        4))
                .addOnError(
                        new PairingPresenterErrorHandler(this,
                                4))
                .execute();
    }

    /**
     * Saves the range picker's values; results go to case 2 of the result handlers.
     */
    @Override
    public final void onValuesChanged(boolean enabled, float minValue, float maxValue) {
        doInBackground(31,
                new PairingRequestTask(enabled, minValue,
                        maxValue, this))
                .addOnSuccess(new PairingResultSuccessHandler(this, 2))
                .addOnError(
                        new PairingPresenterErrorHandler(this, 2))
                .execute();
    }

    /**
     * An unchanged picker completes the step the same way a saved one does.
     */
    @Override
    public final void onNoChange() {
        onDone();
    }

    /**
     * The goals were left unchanged, so nothing is saved and the step is done.
     */
    @Override
    public final void onClosed() {
        onDone();
    }

    /**
     * Saves the min, target and max values; results go to case 0 of the result handlers.
     */
    @Override
    public final void onValuesChanged(float min, float target, float max) {
        doInBackground(16,
                new PairingMeasurementTask(this, min,
                        target, max))
                .addOnSuccess(new PairingResultSuccessHandler(this, 0))
                .addOnError(
                        new PairingPresenterErrorHandler(this, 0))
                .execute();
    }

    @Override
    public void onCancel() {
        PairingView listener = this.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** The weight goal's info icon: the view shows the goal weight's pregnancy info. */
    @Override
    public final void onInfoClick() {
        PairingView listener = this.listener;
        if (listener != null) {
            listener.onOpenSettings();
        }
    }

    /**
     * Runs the device task again for the current device, which may be null.
     */
    @Override
    public final void onRetry() {
        runDeviceTask(this.getCurrentDeviceType());
    }

    @Override
    public final boolean hasErrorContent() {
        return true;
    }

    /**
     * Saves the confirmed activity goal (MultiTaskOperation case 15); results go to case 1 of the
     * result handlers.
     */
    @Override
    public final void onConfirm(ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem goal) {
        doInBackground(36,
                new MultiTaskOperation(
                        this,
                        goal, 15))
                .addOnSuccess(new PairingResultSuccessHandler(this,
                        1))
                .addOnError(
                        new PairingPresenterErrorHandler(this,
                                1))
                .execute();
    }

    /**
     * Only a success handler (case 5) is attached, so a failing task reports nothing back here;
     * without a context nothing runs.
     */
    public final void runDeviceTask(DeviceType deviceType) {
        Context context = getContext();
        if (context != null) {
            doInBackground(1020,
                    new PresenterBackgroundTask(
                            this, context,
                            deviceType))
                    .addOnSuccess(new PairingResultSuccessHandler(this,
                            5))
                    .execute();
        }
    }

    /**
     * Clears pairingLogic.isSyncing, then a DM20 closes the sheet and completes the step while
     * every other device runs its device task.
     */
    public final void onDeviceConfirmed(DeviceType type) {
        PairingProcess process = pairingLogic;
        DeviceMeasurement info = getDeviceInfo();
        if (info != null) {
            String deviceName = info.macAddress;
        }
        Objects.requireNonNull(process);
        pairingLogic.isSyncing = false;
        switch (type) {
            case DM20:
                closeBottomSheet();
                onDone();
                break;
            default:
                runDeviceTask(type);
        }
    }

    /**
     * Null when there is no current device type; otherwise the measurement info that dataLogic
     * holds for it.
     */
    public final DeviceMeasurement getDeviceInfo() {
        DeviceType type = getCurrentDeviceType();
        if (type == null) {
            return null;
        }
        return dataLogic.getDeviceInfo(type);
    }

    /**
     * Tells the view the step is complete, then either opens the current pairing step (pairing
     * process) or moves on to the next screen.
     */
    public final void onDone() {
        PairingView listener = this.listener;
        if (listener != null) {
            listener.onComplete();
        }
        if (isPairingProcess) {
            AppLog.logger.debug("onDone, integration finished here");
            openCurrentStep();
        } else {
            PairingView listener2 = this.listener;
            if (listener2 != null) {
                listener2.onNext();
            }
        }
    }

    /**
     * Saves the blood-pressure goals in the background; results go to case 1 of the connect
     * handlers.
     */
    @Override
    public final void onGoalsChanged(boolean enabled, BloodPressureParameterGoal systoleGoal, BloodPressureParameterGoal diastoleGoal, BloodPressureParameterGoal pulseGoal) {
        Intrinsics.checkNotNullParameter(systoleGoal, "selectedSystoleVal");
        Intrinsics.checkNotNullParameter(diastoleGoal, "selectedDiastoleVal");
        Intrinsics.checkNotNullParameter(pulseGoal, "selectedPulseVal");
        doInBackground(16,
                new BloodPressureSaveTask(
                        this,
                        enabled, systoleGoal,
                        diastoleGoal, pulseGoal, 1))
                .addOnSuccess(new PairingConnectSuccessHandler(this,
                        1)).addOnError(
                        new PairingErrorHandler(this, 1)).execute();
    }

    /**
     * Saves the toggled item at the given index; results go to case 0 of the connect handlers.
     */
    @Override
    public final void onProgressUpdated(boolean enabled, int index) {
        doInBackground(27,
                new PairingTask(this, enabled, index, 1))
                .addOnSuccess(new PairingConnectSuccessHandler(this, 0))
                .addOnError(
                        new PairingErrorHandler(this, 0))
                .execute();

    }


    /**
     * Callbacks to the hosting view; the presenter may drop it in onDestroy, so every call site
     * checks for null.
     */
    public interface PairingView {

        void trackDecimalSelection(DialogType dialog, PickerConfiguration originValue, int newValue, int step);

        void showTitle(int titleResId);

        void onSkip();

        void onFinished();

        void onNext();

        void onComplete();

        void onBack();

        void onPermissionRequired();

        void onCancel();

        void onOpenSettings();

        void onDeviceSelected(DeviceType deviceType);
    }

    /** Shows the item at the selected error index only, as SelectionRefresher does on each change of it. */
    public final void updateUi() {
        new SelectionRefresher(this).onPropertyChanged(errorVisibility, 0);
    }

    /** The activity goal item (its sheet shows again once a goal from it has been saved). */
    public final MVPRecyclerItem getPresentationModel() {
        return (MVPRecyclerItem) pairingLazy.getValue();
    }

    /** The goal button: the drinking manager's water goal sheet, for any other device its goal step. */
    public final void selectDevice(DeviceType deviceType) {
        if (deviceType == DeviceType.DM20) {
            BottomSheetPresenter.showBottomSheet$default(this, getWaterConfiguratorItem(), false, false, 2131230930, 4, null);
        } else {
            onDeviceConfirmed(deviceType);
        }
    }

    /** The pair button of the device being paired (not paired yet): the PIN pairing sheet. */
    public final void pairDevice(DeviceType deviceType) {
        startPinPairing();
    }

    /** The base getter that the loaders and tasks read; here it is the device this presenter installs. */
    @Override
    public final DeviceType getDeviceType() {
        return getCurrentDeviceType();
    }

    /** The confirm states (user step, scale models) apply to weight scales only. */
    public final boolean isCurrentDeviceEnabled() {
        return isWeightScale();
    }
}
