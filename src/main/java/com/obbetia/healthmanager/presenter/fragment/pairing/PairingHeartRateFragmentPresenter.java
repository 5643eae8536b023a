/*
 * Runs the heart-rate step of pairing in one of two modes fixed at construction. Outside
 * standalone mode, creation stores the user's device in the shared pairing state and starts one
 * background task; in standalone mode it only loads heart-rate data. Changes to heartRateEnabled
 * are observed and saved through a SaveTask on the device from getDeviceType2, but only outside
 * standalone mode and while isAwaitingSave is set. A device connection retries that save, gated by
 * isEventHandlingActive, and each connection-state change outside standalone mode tells the
 * listener the step is complete.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import androidx.databinding.ObservableBoolean;

import util.ObservableBindings;

import app.contract3.ProductSource;

import app.device.model.DeviceType;

import app.medication.SaveTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.AppLog;

import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;

import app.userprofile2.UserMigrationManager;

import app.bloodpressure4.OnboardingStep;

import app.model.radio.HeartRateBackgroundTask;
import app.model.radio.HeartRateErrorHandler;
import app.model.radio.HeartRateSuccessHandler;

import profilesync.ProfileSyncContext;

import app.resourcemap.DeviceResources;

import app.tracking2.AnalyticsReporter;

/**
 * Presenter for handling heart rate measurement pairing process.
 * Manages heart rate data loading, saving, and state synchronization.
 */
public final class PairingHeartRateFragmentPresenter extends ABasePairingConnectFragmentPresenter {

    /**
     * Callback interface for notifying heart rate completion events.
     */
    public interface HeartRateListener extends ABasePairingConnectFragmentPresenter.PairingView {
        /**
         * Called from onConnectionStateChanged outside standalone mode, whether the link went up
         * or down.
         */
        void onHeartRateComplete();
    }

    // State flags
    public final boolean isStandalone;
    /**
     * Gates the heartRateEnabled observer: while it is false, a change of the switch is ignored
     * and nothing is saved.
     */
    public boolean isAwaitingSave;
    public boolean isHeartRateLoaded;
    /** Whether the device's link is up (from the connection state); a save then runs inside a transfer. */
    public boolean connected;
    /**
     * Handed to setDeviceType on creation outside standalone mode; standalone mode does not use
     * it.
     */
    public DeviceType userDeviceType;
    public HeartRateListener listener;
    /**
     * Checked by retry; set to true at construction, on creation and on every resume.
     */
    public boolean isEventHandlingActive;

    // Observable fields
    public final ObservableBoolean heartRateEnabled;
    public final ObservableBoolean isProcessing;
    /**
     * Starts true and is set to true again before each background task this class starts.
     */
    public final ObservableBoolean isBusy;

    // Constants
    public static final int DEFAULT_HEART_RATE_CODE = 0;

    /**
     * The base receives the USER_SELECTION step, the listener as its pairing view, three false
     * flags and isStandalone; this class keeps its own copies of isStandalone, the device type and
     * the listener.
     */
    public PairingHeartRateFragmentPresenter(
            DeviceSyncManager deviceSyncManager,
            ChartItemFactory chartItemFactory,
            MeasurementDataLogic measurementDataLogic,
            GoalsManager goalsManager,
            PairingProcess pairingProcess,
            UserMigrationManager userMigrationManager,
            UserSessionLogic userSessionLogic,
            WeightScaleLogic weightScaleLogic,
            ProfileSyncContext profileSyncContext,
            DeviceResources dataSource,
            AnalyticsReporter analyticsReporter,
            boolean isStandalone,
            ProductSource productSource,
            DeviceType userDeviceType,
            HeartRateListener listener
    ) {
        super(
                deviceSyncManager,
                chartItemFactory,
                measurementDataLogic,
                goalsManager,
                pairingProcess,
                userMigrationManager,
                userSessionLogic,
                weightScaleLogic,
                profileSyncContext,
                dataSource,
                analyticsReporter,
                productSource,
                listener,
                userDeviceType,
                OnboardingStep.USER_SELECTION,
                false,
                false,
                false,
                isStandalone,
                229376
        );
        this.isStandalone = isStandalone;
        this.userDeviceType = userDeviceType;
        this.listener = listener;

        ObservableBoolean enabledField = new ObservableBoolean(false);

        ObservableBindings.observe(
                enabledField,
                new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        // Both conditions are read at each change rather than when the observer is
                        // attached, so setting isAwaitingSave later still turns saving on.
                        Boolean isEnabled = (Boolean) value;
                        // Save only when not standalone and a save is pending
                        if (!isStandalone && isAwaitingSave) {
                            AppLog.logger.log("save heart rate set to " + isEnabled);
                            // saveHeartRate takes a primitive boolean, and unboxing a null Boolean
                            // would throw, so a null value is skipped.
                            if (isEnabled != null) {
                                saveHeartRate(isEnabled);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
        );

        this.heartRateEnabled = enabledField;
        this.isProcessing = new ObservableBoolean(false);
        this.isBusy = new ObservableBoolean(true);
        this.isEventHandlingActive = true;
    }

    @Override
    public final void onPresenterCreated() {
        AppLog.logger.log("onPresenterCreated PairingHeartRateFragmentPresenter");
        super.onPresenterCreated();

        this.isEventHandlingActive = true;
        // Outside standalone mode the device is stored in the shared pairing state before the
        // background task starts; standalone mode skips that and loads data instead.
        if (!isStandalone) {
            setDeviceType(userDeviceType);
            isBusy.set(true);
            doInBackground(70020, new HeartRateBackgroundTask(this, 0))
                    .addOnSuccess(new HeartRateSuccessHandler(this, 0))
                    .addOnError(new HeartRateErrorHandler(this, 0))
                    .execute();
        } else {
            loadHeartRateData();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        isEventHandlingActive = true;
    }

    /**
     * Loads heart rate data; used when the presenter runs standalone.
     */
    public final void loadHeartRateData() {
        isBusy.set(true);
        doInBackground(70013, new HeartRateBackgroundTask(this, 1))
                .addOnSuccess(new HeartRateSuccessHandler(this, 1))
                .addOnError(new HeartRateErrorHandler(this, 1))
                .execute();
    }

    /**
     * Saves the heart rate enabled state.
     *
     * @param isEnabled whether heart rate is enabled
     */
    public final void saveHeartRate(boolean isEnabled) {
        isBusy.set(true);
        // With no device from getDeviceType2 no save task is started.
        DeviceType deviceType = getDeviceType2();
        if (deviceType != null) {
            doInBackground(70014, new SaveTask(isEnabled, this, deviceType))
                    .addOnSuccess(new HeartRateSuccessHandler(this, 2))
                    .addOnError(new HeartRateErrorHandler(this, 2))
                    .execute();
        }
    }

    @Override
    public final void onDeviceConnected() {
        AppLog.logger.log("onDeviceConnected , presenterActive: " + isEventHandlingActive);
        // Each connection re-sends the current switch value through retry.
        retry();
    }

    /**
     * The device whose heart-rate setting this screen saves; the save task reads it back through
     * getDeviceType2().
     */
    public final void setDeviceType(DeviceType deviceType) {
        pairingLogic.selectedDevice = deviceType;
    }

    /**
     * Hides the error of the last attempt before it is made again.
     */
    public final void prepareRetry() {
        // Clears both item lists and hides the error view, so the failure of the earlier attempt
        // is not on screen during the next one.
        singleItems.clear();
        multipleItems.clear();
        errorVisibility.set(android.view.View.GONE);
    }

    /**
     * Retries saving heart rate data if event handling is active.
     */
    public final void retry() {
        AppLog.logger.log("onRetry , isHandleEvents:  " + isEventHandlingActive);
        // Nothing happens while isEventHandlingActive is false; otherwise the value saved is the
        // switch's current one, not the value of the failed attempt.
        if (isEventHandlingActive) {
            prepareRetry();
            saveHeartRate(heartRateEnabled.get());
        }
    }

    @Override
    public final void onConnectionStateChanged(boolean connected) {
        // The flag is stored in both modes; only the notification depends on standalone mode.
        this.connected = connected;
        // Notify listener unless running standalone
        if (!isStandalone) {
            HeartRateListener listenerInstance = listener;
            if (listenerInstance != null) {
                listenerInstance.onHeartRateComplete();
            }
        }
    }
}
