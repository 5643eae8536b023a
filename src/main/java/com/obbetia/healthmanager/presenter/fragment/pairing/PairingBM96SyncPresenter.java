/*
 * Runs a sync screen whose behaviour depends on a MeasurementFlowStep fixed at construction.
 * Unlike PairingBM96ConnectionScreenPresenter, it starts no task on connection: onDeviceConnected
 * only counts and logs. onPresenterCreated presets stepState for the take-measurement step,
 * notifySyncStep reports completion for that step alone, and createPairingItems turns a day
 * summary into two rows with blood-pressure and ECG counts. The search and connect states come
 * from the base class, because this class does not override them.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import android.content.Context;

import bloodpressure2.BloodPressureMeasurement;

import com.obbetia.healthmanager.presenter.fragment.pairing.success.ConfigurablePairingConnectFragmentPresenter;

import app.contract3.ProductSource;

import app.device.model.DeviceType;

import app.ecg.EcgRecord;


import java.util.ArrayList;
import java.util.List;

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

import profilesync.ProfileSyncContext;


import app.resourcemap.DeviceResources;

import app.model.counter.TextItem;

import app.tracking2.AnalyticsReporter;

import app.userprofile2.UserMigrationManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PairingBM96SyncPresenter extends ConfigurablePairingConnectFragmentPresenter {
    /**
     * Incremented on every connection and only logged; no decision in this class reads it.
     */
    public int deviceConnectedCount;
    public final MeasurementFlowStep integrationStep;


    @Override
    public final void onDeviceConnected() {
        ++this.deviceConnectedCount;
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.d("PairingBM96SyncPresenter bM96IntegrationStep " + this.integrationStep);
        log.d("PairingBM96SyncPresenter countOfDeviceConnected " + this.deviceConnectedCount);

    }

    @Override
    public final void notifySyncStep() {
        // Of the three steps, only TAKE_MEASUREMENT fires BM96_TAKE_SYNC_STEP; the PIN and sync
        // steps send nothing.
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
        // A null context yields an empty list without touching daySummary.
        if (context != null) {
            String[] labels = new String[2];
            Object[] bloodPressureArgs = new Object[1];
            List<String> bloodPressureIds = daySummary.measurementsIdsMap.get(BloodPressureMeasurement.class);
            // A missing map entry counts as 0. Example: no blood-pressure key and two ECG ids give
            // labels formatted with 0 and 2, in that order.
            bloodPressureArgs[0] = bloodPressureIds != null ? bloodPressureIds.size() : 0;
            labels[0] = context.getString(2131821032, bloodPressureArgs);
            Object[] ecgArgs = new Object[1];
            List<String> ecgIds = daySummary.measurementsIdsMap.get(EcgRecord.class);
            ecgArgs[0] = ecgIds != null ? ecgIds.size() : 0;
            labels[1] = context.getString(2131821067, ecgArgs);
            Iterable texts = CollectionsKt.listOf(labels);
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
        timber.log.Timber.Forest.d(" PairingBM96SyncPresenter onPresenterCreated bM96IntegrationStep: " + this.integrationStep);
        // This is set after super.onPresenterCreated, so for the take-measurement step it is the
        // value left in stepState.
        if (this.integrationStep == MeasurementFlowStep.TAKE_MEASUREMENT) {
            this.stepState.set(MeasurementState.TAKE_MEASUREMENT_NEXT_TRANSFER_ONE);
        }

    }

    public PairingBM96SyncPresenter(DeviceSyncManager measurementRepository,
                                    ChartItemFactory chartSelector, MeasurementDataLogic measurementProcess,
                                    GoalsManager heightChartSelector, PairingProcess pinManager,
                                    UserMigrationManager authService, UserSessionLogic dataProvider,
                                    WeightScaleLogic deviceSettingsRepository, ProfileSyncContext userSettingsRepository,
                                    DeviceResources deviceResources, AnalyticsReporter analyticsService,
                                    ProductSource productService, MeasurementFlowStep integrationStep,
                                    PairingView pairingListener) {
        // Unlike the connection screen, the device type here is fixed to BM96, the flag is always
        // true and the step is CONNECT; only integrationStep is stored locally.
        super(measurementRepository, chartSelector,measurementProcess,heightChartSelector,pinManager,authService,dataProvider,deviceSettingsRepository,userSettingsRepository,deviceResources, analyticsService, productService, pairingListener, DeviceType.BM96, true, OnboardingStep.CONNECT);
        this.integrationStep = integrationStep;
    }
}
