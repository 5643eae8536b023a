/*
 * Runs a connect screen whose behaviour depends on one MeasurementFlowStep fixed at construction:
 * entering a PIN, taking a measurement or syncing. The base class calls its hooks:
 * updateConnectState and setSearchState map the step onto the shared stepState, onPresenterCreated
 * presets that state for the take-measurement step, and notifySyncStep reports completion for that
 * step alone. onDeviceConnected counts connections and starts a background PIN task on the first
 * one in the PIN step. createPairingItems turns a day summary into two text rows with
 * blood-pressure and ECG counts, and isInitialStep decides whether the PIN is skipped.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import android.content.Context;

import bloodpressure2.BloodPressureMeasurement;

import com.obbetia.healthmanager.presenter.fragment.pairing.success.ConfigurablePairingConnectFragmentPresenter;

import app.contract3.ProductSource;

import app.device.model.DeviceType;

import app.devicesettings.DeviceServices;

import app.ecg.EcgRecord;

import app.callbacks.PresenterSuccessCallback;


import java.util.ArrayList;
import java.util.List;

import app.data.loader.PresenterErrorCallback;

import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;

import app.bloodpressure4.MeasurementDayData;
import app.bloodpressure4.OnboardingStep;

import app.model.radio.MeasurementFlowStep;
import app.model.radio.MeasurementState;
import app.model.radio.PresenterTaskDispatcher;

import profilesync.ProfileSyncContext;


import app.resourcemap.DeviceResources;

import app.ble.steps.ScaleSessionApi;

import app.model.counter.TextItem;

import app.tracking2.AnalyticsReporter;

import app.userprofile2.UserMigrationManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PairingBM96ConnectionScreenPresenter extends ConfigurablePairingConnectFragmentPresenter {
    /** Read by the merged callbacks as the companion object: the first list index. */
    public static final int DEFAULT_INDEX = 0;
    /** The measurement count the PIN task (PresenterTaskDispatcher case 0) gives when the monitor does not answer. */
    public static final int DEFAULT_VALUE = -1;
    /**
     * Counts onDeviceConnected calls on this instance. It starts at 0 and is compared with 1 to
     * detect the first connection.
     */
    public int deviceConnectedCount;
    public final ScaleSessionApi pairingConfig;
    public final DeviceServices syncConfig;
    /**
     * Kept for logging; the constructor derives skipsPin and the base flag from its negation.
     */
    public final boolean isInitialStep;
    public final MeasurementFlowStep integrationStep;
    /**
     * Always the negation of isInitialStep, so a screen that is not the initial one skips the PIN.
     */
    public final boolean skipsPin;

    @Override
    public final void updateConnectState() {
        // A null integrationStep makes this switch throw NullPointerException. Any step not listed
        // leaves stepState unchanged. The PIN and take-measurement steps share one next state.
        switch (this.integrationStep) {
            case INITIAL_ENTER_PIN:
                this.stepState.set(MeasurementState.CONNECT_NEXT_TAKE_MEASUREMENT);
                break;
            case TAKE_MEASUREMENT:
                this.stepState.set(MeasurementState.CONNECT_NEXT_TAKE_MEASUREMENT);
                break;
            case SYNC_MEASUREMENT:
                this.stepState.set(MeasurementState.DATA_TRANSFER);
                break;
        }
    }

    @Override
    public final boolean shouldSkipPin() {
        return this.skipsPin;
    }

    @Override
    public final void onDeviceConnected() {
        // Incremented before the check below, so the first connection sees 1 and every later
        // reconnection sees 2 or more.
        ++this.deviceConnectedCount;
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.d("onDeviceConnected isInitialStep=" + this.isInitialStep);
        log.d("bM96IntegrationStep " + this.integrationStep);
        log.d("countOfDeviceConnected " + this.deviceConnectedCount);
        // The PIN step is only started on the first connection
        if (this.integrationStep == MeasurementFlowStep.INITIAL_ENTER_PIN && this.deviceConnectedCount == 1) {
            // The task runs under id 60001, and its success and error callbacks are built with
            // this presenter and a case number. Example: in the PIN step, a drop and reconnect
            // gives a count of 2, so no second task starts; in TAKE_MEASUREMENT no task starts at
            // all.
            doInBackground(60001,
                    new PresenterTaskDispatcher(this,0)).addOnSuccess(new PresenterSuccessCallback(this,16)).addOnError
                    (new PresenterErrorCallback(this,5)).execute();
        }

    }

    @Override
    public final void setSearchState() {
        // The search phase maps PIN to SEARCH. Take-measurement gets
        // TAKE_MEASUREMENT_NEXT_TRANSFER_ONE, the same value onPresenterCreated sets, and sync
        // shows DATA_TRANSFER as updateConnectState does.
        switch (this.integrationStep) {
            case INITIAL_ENTER_PIN:
                this.stepState.set(MeasurementState.SEARCH);
                break;
            case TAKE_MEASUREMENT:
                this.stepState.set(MeasurementState.TAKE_MEASUREMENT_NEXT_TRANSFER_ONE);
                break;
            case SYNC_MEASUREMENT:
                this.stepState.set(MeasurementState.DATA_TRANSFER);
                break;
        }

    }

    @Override
    public final void notifySyncStep() {
        // Only TAKE_MEASUREMENT reports BM96_TAKE_SYNC_STEP to the events listener; the PIN and
        // sync steps return without any event.
        if (this.integrationStep != MeasurementFlowStep.INITIAL_ENTER_PIN) {
            if (this.integrationStep == MeasurementFlowStep.TAKE_MEASUREMENT) {
                events.getEvents().onPairingStepCompleted(OnboardingStep.BM96_TAKE_SYNC_STEP);
            }
        }
    }

    @Override
    public final List<TextItem> createPairingItems(MeasurementDayData daySummary) {
        Context context = this.getContext();
        List pairingItems;
        // Without a context no label can be formatted, so an empty list is returned and daySummary
        // is not read.
        if (context != null) {
            String[] labels = new String[2];
            Object[] bloodPressureArgs = new Object[1];
            List<String> bloodPressureIds = daySummary.measurementsIdsMap.get(BloodPressureMeasurement.class);
            // A type missing from measurementsIdsMap counts as 0. Example: three blood-pressure
            // ids and no ECG entry give the arguments 3 and 0, and the rows keep that order, blood
            // pressure first and ECG second.
            bloodPressureArgs[0] = bloodPressureIds != null ? bloodPressureIds.size() : 0;
            labels[0] = context.getString(2131821032, bloodPressureArgs);
            Object[] ecgArgs = new Object[1];
            List<String> ecgIds = daySummary.measurementsIdsMap.get(EcgRecord.class);
            ecgArgs[0] = ecgIds != null ? ecgIds.size() : 0;
            labels[1] = context.getString(2131821067, ecgArgs);
            Iterable texts = CollectionsKt.listOf(labels);
            // Each of the two labels becomes one TextItem, so the result holds exactly two items
            // whenever a context exists.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(texts, 10));
            pairingItems = items;
            for (String text : (Iterable<String>) texts) {
                items.add(new TextItem(text));
            }
        } else {
            pairingItems = EmptyList.INSTANCE;
        }

        return pairingItems;
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        timber.log.Timber.Forest.d("PairingBM96ConnectionScreenPresenter onPresenterCreated bM96IntegrationStep: " + this.integrationStep);
        // This runs after super.onPresenterCreated, so for the take-measurement step its value
        // replaces anything the base left in stepState.
        if (this.integrationStep == MeasurementFlowStep.TAKE_MEASUREMENT) {
            this.stepState.set(MeasurementState.TAKE_MEASUREMENT_NEXT_TRANSFER_ONE);
        }

    }

    public PairingBM96ConnectionScreenPresenter(DeviceSyncManager measurementRepository,
                                                ChartItemFactory chartSelector, MeasurementDataLogic measurementProcess,
                                                GoalsManager heightChartSelector, PairingProcess pinManager,
                                                UserMigrationManager authService, UserSessionLogic dataProvider, WeightScaleLogic deviceSettingsRepository,
                                                ProfileSyncContext userSettingsRepository, DeviceResources deviceResources, AnalyticsReporter analyticsService,
                                                ProductSource productService, ScaleSessionApi bM96SyncImpl,
                                                DeviceServices syncFlowManager, boolean isInitialStep,
                                                MeasurementFlowStep integrationStep, PairingView pairingListener,
                                                OnboardingStep currentPairingStep) {
        // The base gets a null device type and !isInitialStep as its flag; currentPairingStep is
        // passed through unchanged.
        super(measurementRepository, chartSelector,measurementProcess,heightChartSelector,pinManager,authService,dataProvider,deviceSettingsRepository,userSettingsRepository,
                deviceResources, analyticsService, productService, pairingListener, (DeviceType)null, !isInitialStep, currentPairingStep);

        this.pairingConfig = bM96SyncImpl;
        this.syncConfig = syncFlowManager;
        this.isInitialStep = isInitialStep;
        this.integrationStep = integrationStep;
        this.skipsPin = !this.isInitialStep;
    }
}
