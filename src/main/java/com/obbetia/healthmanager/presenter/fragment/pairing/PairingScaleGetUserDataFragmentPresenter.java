/*
 * Runs the pairing step that asks a scale for its user data. With Wi-Fi chosen in the shared
 * pairing state, creation starts in the after-Wi-Fi user-list state and the base transfer state is
 * skipped. On connection, unless heart rate or a tutorial is pending, four scale models outside
 * the Wi-Fi flow get a 10-second confirmation timer, and then the user-data request runs in the
 * background. The timer lives in screenStateTimer and is cancelled on failure, on destroy and
 * before each restart.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.PresenterSuccessCallback;

import app.contract3.ProductSource;

import app.device.model.DeviceType;

import app.async.callback.ErrorCallback;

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

import app.model.radio.MeasurementState;

import profilesync.ProfileSyncContext;

import app.resourcemap.DeviceResources;

import runnables.DeviceRunnable;

import app.ble.steps.ResponseHandler;

import app.tracking2.AnalyticsReporter;

/**
 * Presenter for the scale step that reads user data during pairing.
 */
public final class PairingScaleGetUserDataFragmentPresenter extends ABasePairingConnectFragmentPresenter {

    public static final int DEFAULT_SCALE_FLAG = 0;
    /**
     * Null until the first timer starts; each start clears the old Handler and replaces it with a
     * new one on the main looper.
     */
    public Handler screenStateTimer;

    public PairingScaleGetUserDataFragmentPresenter(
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
            ProductSource productSource,
            ABasePairingConnectFragmentPresenter.PairingView pairingView,
            DeviceType deviceType
    ) {
        // The step is SCALE_GET_USER_DATA and all four flags passed to the base are false.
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
                pairingView,
                deviceType,
                OnboardingStep.SCALE_GET_USER_DATA,
                false,
                false,
                false,
                false,
                1015808
        );
    }

    @Override
    public final boolean needsExtraIntegration() {
        return false;
    }

    @Override
    public final void onPresenterCreated() {
        // Set initial state when Wi-Fi is selected
        if (pairingLogic.isWifiSelected) {
            // Set ahead of super.onPresenterCreated, so the state is already in place when the
            // base setup runs; without Wi-Fi the initial state is left to the base.
            stepState.set(MeasurementState.LOAD_USER_LIST_AFTER_WIFI_SETUP);
        }
        super.onPresenterCreated();
    }

    @Override
    public final void setTransferState() {
        AppLog.logger.log("Scale Connection state onTransferringState, " + stepState.get());
        // Skip transferring state if Wi-Fi is selected
        if (!pairingLogic.isWifiSelected) {
            // In the Wi-Fi flow the call only logs and leaves the step state unchanged.
            super.setTransferState();
        }
    }

    /**
     * Called when connected to the scale device.
     * Starts a screen state timer for some scale models outside the Wi-Fi flow,
     * then starts the background request for the scale.
     */
    @Override
    public final void onDeviceConnected() {
        AppLog.logger.log("Scale Connection state onDeviceConnected, " + stepState.get());
        if (pairingLogic.isHeartRateEnabled || pairingLogic.isTutorialPending) {
            // Heart rate enabled or a pending tutorial ends the method here, with no timer and no
            // user-data request.
            return;
        }
        DeviceType deviceType2 = getDeviceType2();
        if (deviceType2 != null
                && !pairingLogic.isWifiSelected) {
            boolean needsScreenStateTimer;
            // Example: a BF980 outside the Wi-Fi flow gets the timer; a BF700, or any scale in the
            // Wi-Fi flow, does not, yet still gets the request below.
            switch (deviceType2) {
                case BF980:
                case BF405:
                case BF500:
                case BF915:
                    needsScreenStateTimer = true;
                    break;
                default:
                    needsScreenStateTimer = false;
                    break;
            }
            if (needsScreenStateTimer) {
                // The old timer is cleared before the field is replaced; otherwise its callback
                // would still fire after 10 seconds and could no longer be cancelled through the
                // field.
                cancelScreenStateTimer();
                AppLog.logger.log("startScreenStateTimer 10000");
                screenStateTimer = new Handler(Looper.getMainLooper());
                screenStateTimer.postDelayed(new DeviceRunnable(deviceType2, this, 2), 10000L);
            }
        }
        DeviceType deviceType3 = getDeviceType2();
        if (deviceType3 != null) {
            // The device type is read again, and the request runs whether or not a timer was
            // started; on error, ErrorCallback receives the device type as well.
            doInBackground(32003, new ResponseHandler(deviceType3, this, 22))
                    .addOnSuccess(new PresenterSuccessCallback(this, 20))
                    .addOnError(new ErrorCallback(this, deviceType3, 1))
                    .execute();
        }
    }

    @Override
    public final void onCancel() {
        // Only the view is told and the base onCancel is not called; the timer is not cancelled
        // here.
        ABasePairingConnectFragmentPresenter.PairingView pairingView = listener;
        if (pairingView != null) {
            pairingView.onCancel();
        }
        AppLog.logger.log("onCancel");
    }

    /**
     * The confirmation timer must not outlive the screen: its pending callback holds this
     * presenter. A cancel that the user then declines keeps the timer, so it is stopped here.
     */
    @Override
    public final void onDestroy() {
        cancelScreenStateTimer();
        super.onDestroy();
    }

    @Override
    public final void onConnectDevice() {
        // Only logs after the base reconnect; the timer is left as it is.
        super.onConnectDevice();
        AppLog.logger.log("onTryAgain");
    }

    /**
     * The scale's user-data request failed (ErrorCallback case 1): the confirmation timer stops, as
     * on success, and the screen shows the connection error with its retry.
     */
    public final void onPairingFailed() {
        cancelScreenStateTimer();
        showSyncError(app.bloodpressure4.DeviceConnectionState.FAILURE_OTHER);
    }

    /**
     * Cancels the scale state timer (if active).
     */
    public final void cancelScreenStateTimer() {
        Handler timer = this.screenStateTimer;
        if (timer != null) {
            // Passing null removes every pending callback and message of this Handler; the field
            // keeps the Handler, so repeated calls are harmless.
            timer.removeCallbacksAndMessages(null);
        }
    }
}
