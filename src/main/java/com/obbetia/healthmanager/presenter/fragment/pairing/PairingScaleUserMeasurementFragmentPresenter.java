/*
 * Runs the pairing step that waits for a scale to send measurements for a weight user. Creation
 * starts one background operation on the device, shows progress and the open-registration hint and
 * sets the waiting state; the allowed step states are only waiting and transmitted. The overrides
 * for the transfer, connect, search and finished states do nothing, a closed connection finishes
 * the step through the view, and a reinstall prompt becomes the delete-scale-user state. Try Again
 * during pairing also asks the view for a permission when the device is a BF980.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import com.obbetia.healthmanager.R;

import app.contract3.ProductSource;

import app.device.model.DeviceType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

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
import app.bloodpressure4.WeightUser;

import app.model.radio.MeasurementState;

import profilesync.ProfileSyncContext;

import app.protocol.CoroutineUtils;

import app.resourcemap.DeviceResources;

import app.presenter.callbacks.FragmentResultCallback;
import app.presenter.callbacks.ReportErrorHandler;

import app.ble.steps.MultiTaskOperation;

import app.tracking2.AnalyticsReporter;

/**
 * Presenter for the scale user measurement step during pairing.
 */
public final class PairingScaleUserMeasurementFragmentPresenter extends ABasePairingConnectFragmentPresenter {

    // Constants
    public static final int DEFAULT_MEASUREMENT_CODE = 0;
    /**
     * The same PairingView that is passed to the base, held here for the direct calls in
     * onConnectionClosed and onConnectDevice.
     */
    public final ABasePairingConnectFragmentPresenter.PairingView pairingActions;
    public final WeightUser scaleUser;
    /**
     * May be null; only Boolean.TRUE counts as enabled when it is handed to the base.
     */
    public final Boolean isPairingEnabled;

    public PairingScaleUserMeasurementFragmentPresenter(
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
            DeviceType deviceType,
            Boolean isPairingEnabled,
            WeightUser weightUser
    ) {
        // Intrinsics.areEqual compares with Boolean.TRUE without unboxing, so null and FALSE both
        // give false instead of a NullPointerException; the step is DEVICE_INTEGRATION.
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
                OnboardingStep.DEVICE_INTEGRATION,
                Intrinsics.areEqual(isPairingEnabled, Boolean.TRUE),
                false,
                false,
                false,
                983040
        );
        this.pairingActions = pairingView;
        this.isPairingEnabled = isPairingEnabled;
        this.scaleUser = weightUser;
    }

    /**
     * Defines the expected measurement states for this process.
     */
    @Override
    public final ArrayList<MeasurementState> getStepStates() {
        // Only these two states, in this order: waiting first, then transmitted.
        return CoroutineUtils.arrayListOf(
                new MeasurementState[]{
                        MeasurementState.WAITING_FOR_MEASUREMENTS,
                        MeasurementState.MEASUREMENTS_TRANSMITTED
                }
        );
    }

    @Override
    public final boolean needsExtraIntegration() {
        return false;
    }

    @Override
    public final void showReinstallPrompt() {
        // Replaces the base prompt with the DELETE_SCALE_USER step state.
        stepState.set(MeasurementState.DELETE_SCALE_USER);
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();

        // The operation starts only with a known device, but the waiting screen below is set up
        // either way.
        DeviceType deviceType2 = getDeviceType2();
        if (deviceType2 != null) {
            doInBackground(1000, new MultiTaskOperation(deviceType2, this, 17))
                    .addOnSuccess(new FragmentResultCallback(this, deviceType2, 1))
                    .addOnError(new ReportErrorHandler(this, deviceType2, 1))
                    .execute();
        }
        // The screen waits for the measurements, with the hint to open the registration.
        isProgressVisible.set(true);
        isHintVisible.set(true);
        android.content.Context context = getContext();
        if (context != null) {
            // Without a context the hint text keeps its previous value, although the hint is still
            // shown.
            hintText.set(context.getString(R.string.registration_hint_open));
        }
        // The waiting state is set last, after the background operation has been started.
        stepState.set(MeasurementState.WAITING_FOR_MEASUREMENTS);
    }

    @Override
    public final void onConnectionClosed() {
        // Each closed connection ends the step through the view.
        pairingActions.onFinished();
    }

    /**
     * These four overrides are empty, so calls to them leave the step state and the screen
     * unchanged.
     */
    @Override
    public final void setTransferState() {}

    @Override
    public final void updateConnectState() {}

    @Override
    public final void setSearchState() {}

    @Override
    public final void setFinishedState() {}

    /**
     * Handles the "Try Again" action; during pairing of a BF980 the view is notified as well.
     */
    @Override
    public final void onConnectDevice() {
        super.onConnectDevice();
        AppLog.logger.log("onTryAgain isPairingProcess: " + isPairingProcess);
        // Outside pairing only the base action and the log run.
        if (isPairingProcess) {
            DeviceType deviceType = pairingLogic.selectedDevice;
            if (deviceType == null) {
                // A missing device counts as BF700, which is not BF980, so no permission request
                // follows.
                deviceType = DeviceType.BF700;
            }
            if (deviceType == DeviceType.BF980) {
                pairingActions.onPermissionRequired();
            }
        }
    }
}
