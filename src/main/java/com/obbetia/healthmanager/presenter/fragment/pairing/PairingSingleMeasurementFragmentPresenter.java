/*
 * Runs the first-measurement onboarding step. On creation it shows the session title and starts a
 * background measurement for the scale user stored for the selected device. It also sets the
 * shared stepState to WAITING_FOR_MEASUREMENTS. A SUCCESS result updates pairingLogic and moves
 * stepState to MEASUREMENTS_TRANSMITTED. Any other result, or an exception, pushes
 * FAILURE_SEARCHING_TIMEOUT into the Bluetooth device's syncState. Reconnect requests for some
 * scales schedule retryConnection four seconds later on a main-looper Handler, and onDestroy
 * removes any pending post.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obbetia.healthmanager.R;

import app.device.model.DeviceType;
import app.bloodpressure4.OnboardingStep;
import app.model.radio.MeasurementState;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.MeasurementDataLogic;
import profilesync.ProfileSyncContext;
import app.userprofile2.UserMigrationManager;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.PairingProcess;
import app.resourcemap.DeviceResources;
import app.tracking2.AnalyticsReporter;
import app.contract3.ProductSource;
import logging.AppLog;
import app.elrario.BTDevice;
import app.bloodpressure4.DeviceConnectionState;
import evnetro.EvneTroResult;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class PairingSingleMeasurementFragmentPresenter extends ABasePairingConnectFragmentPresenter {
    /** Default flag read when a pairing error is handled (its value is not used further). */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Kept as a field of this class, in addition to being passed to the base, so
     * onPresenterCreated can call showTitle on it.
     */
    public final ABasePairingConnectFragmentPresenter.PairingView actions;

    public PairingSingleMeasurementFragmentPresenter(
            UserMigrationManager userMigrationManager,
            UserSessionLogic userSessionLogic,
            DeviceSyncManager deviceSyncManager,
            MeasurementDataLogic measurementDataLogic,
            WeightScaleLogic weightScaleLogic,
            GoalsManager goalsManager,
            ChartItemFactory chartItemFactory,
            ProfileSyncContext profileSyncContext,
            PairingProcess pairingProcess,
            ProductSource productSource,
            DeviceResources deviceResources,
            AnalyticsReporter analyticsReporter,
            PairingView actions,
            DeviceType deviceType) {
        // Passes FIRST_MEASUREMENT as the onboarding step, followed by four fixed booleans and
        // DEFAULT_FLAG for the base presenter's remaining settings.
        super(deviceSyncManager,
                chartItemFactory,
                measurementDataLogic,
                goalsManager,
                pairingProcess,
                userMigrationManager,
                userSessionLogic,
                weightScaleLogic,
                profileSyncContext,
                deviceResources,
                analyticsReporter,
                productSource,
                actions,
                deviceType,
                OnboardingStep.FIRST_MEASUREMENT,
                false,
                false,
                true,
                false,
                DEFAULT_FLAG);
        this.actions = actions;
    }


    @Override
    public final boolean needsExtraIntegration() {
        // Only BF980 returns true; every other type, including null, returns false.
        return getDeviceType2() == DeviceType.BF980;
    }

    @Override
    public final void onDeviceConnected() {
        // NOOP
    }

    @Override
    public final void onDeviceDisconnected() {
        // NOOP
    }


    @Override
    public final ArrayList<MeasurementState> getStepStates() {
        // The two states the step indicator walks through, in this order; stepState moves between
        // exactly these.
        return CollectionsKt.arrayListOf(new MeasurementState[]{
                MeasurementState.WAITING_FOR_MEASUREMENTS,
                MeasurementState.MEASUREMENTS_TRANSMITTED});
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        AppLog.Logger logger = AppLog.logger;
        logger.log("onPresenterCreated");
        actions.showTitle(R.string.title_session_1);
        logger.log("userMeasurement ");

        // With a null device no measurement task starts, but stepState is still set to waiting
        // below.
        DeviceType device = getDeviceType2();
        if (device != null){
            // Task id 1010. Both callbacks receive the captured local device, so success and
            // failure act on the same device the task measured.
            this.doInBackground(1010, () -> runPairing(device))
                    .addOnSuccess(result -> onMeasurementsReceived(device, result))
                    .addOnError(e -> this.pairingTasks_onError(device, e)).execute();
        }

        // Set after the background task has been started.
        this.stepState.set(MeasurementState.WAITING_FOR_MEASUREMENTS);


    }

    @Override
    public final void onConnectDevice() {
        AppLog.logger.log("onTryAgain, isPairingProcess : " + isPairingProcess + ", isBtWasDisabled: " + false + ", deviceType: " + getDeviceType2());
        super.onConnectDevice();
        // BF980 always qualifies; BF500 qualifies only while isPairingProcess is false. Other
        // types get only the base behaviour.
        if (this.getDeviceType2() == DeviceType.BF980 || (this.getDeviceType2() == DeviceType.BF500 && !isPairingProcess)) {
            Context appCtx = getContext();
            // With Bluetooth off nothing is scheduled. A null context skips this check, so the
            // retry is still posted.
            if (appCtx != null && !bluetoothLogic.isBluetoothEnabled(appCtx)) {
                return;
            }
            // Created lazily and reused, so repeated reconnects share one Handler and onDestroy
            // can cancel every post at once.
            if (delayHandler == null) {
                delayHandler = new Handler(Looper.getMainLooper());
            }
            delayHandler.postDelayed(() -> retryConnection(), 4000L);

        }
    }

    public Handler delayHandler;

    /**
     * Takes the measurement on the scale for the scale user stored for this device.
     */
    public final EvneTroResult runPairing(DeviceType device) {
        // Looks up the stored scale user for the device and measures for that user; the call runs
        // on the background task started in onPresenterCreated.
        return weightScaleLogic.takeMeasurementsForUser(device, weightScaleLogic.getWeightScaleUser(device), false, true);
    }

    /**
     * A taken measurement moves the step to MEASUREMENTS_TRANSMITTED, as the user measurement
     * step does; anything else fails the device's sync as a search timeout.
     */
    public final void onMeasurementsReceived(DeviceType device, EvneTroResult result) {
        // Any result other than SUCCESS, including null, is treated as a failure.
        if (result != EvneTroResult.SUCCESS) {
            failMeasurement(device);
            return;
        }
        // pairingLogic is updated before stepState, so anything reacting to the new step already
        // sees the transmitted pin state.
        pairingLogic.isMeasurementStep = false;
        pairingLogic.pinState = MeasurementState.MEASUREMENTS_TRANSMITTED;
        this.stepState.set(MeasurementState.MEASUREMENTS_TRANSMITTED);
    }

    public final void pairingTasks_onError(DeviceType device, Exception e) {
        AppLog.logger.log("single measurement failed: " + e);
        failMeasurement(device);
    }

    private void failMeasurement(DeviceType device) {
        // If no Bluetooth device is found, the failure is not signalled anywhere beyond the log in
        // pairingTasks_onError.
        BTDevice btDevice = bluetoothLogic.getDevice(device, null, false);
        if (btDevice != null) {
            btDevice.syncState.onNext(DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // removeCallbacksAndMessages(null) drops every pending post, including a queued
        // retryConnection, so none runs after teardown.
        Handler handler = delayHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
