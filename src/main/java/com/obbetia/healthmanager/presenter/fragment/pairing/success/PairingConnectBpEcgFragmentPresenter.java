/*
 * Presents the connect screen of the blood-pressure and ECG monitors and builds the lines shown
 * after their sync. The constructor passes its arguments straight to the base. When the base's
 * onSyncStateChanged sees a completed integration for this screen's device type, it calls
 * createPairingItems and replaces pairingItems with the result. Here that result is two lines: how
 * many blood-pressure readings and how many ECG records the day summary's id map holds.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing.success;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.bloodpressure4.MeasurementDayData;
import app.bloodpressure4.OnboardingStep;
import app.contract3.ProductSource;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.device.model.DeviceType;
import app.ecg.EcgRecord;
import app.resourcemap.DeviceResources;
import app.tracking2.AnalyticsReporter;
import app.model.counter.TextItem;
import app.userprofile2.UserMigrationManager;
import bloodpressure2.BloodPressureMeasurement;
import kotlin.collections.EmptyList;
import profilesync.ProfileSyncContext;

/**
 * Connect screen of the blood-pressure and ECG monitors (and of the other devices the configurable
 * screen serves). Without a device type it runs in the pairing flow for the device chosen there.
 */
public final class PairingConnectBpEcgFragmentPresenter extends ConfigurablePairingConnectFragmentPresenter {
    /**
     * isInitialStep is forwarded into the base's isLastStep slot, so shouldSkipPin returns exactly
     * this value. A screen built with true skips the PIN entry.
     */
    public PairingConnectBpEcgFragmentPresenter(DeviceSyncManager bluetoothLogic,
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
                                                ProductSource activityPulseMeasurementDatabaseRepo,
                                                PairingView listener,
                                                DeviceType deviceType,
                                                boolean isInitialStep,
                                                OnboardingStep currentStep) {
        super(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic,
                weightScaleLogic, dateTimeFormatLogic, deviceTypeResourceProvider, appTrackingLogic,
                activityPulseMeasurementDatabaseRepo, listener, deviceType, isInitialStep, currentStep);
    }

    /**
     * The blood-pressure readings and ECG records the sync received, as the BM96 screens list them.
     */
    @Override
    public final List<TextItem> createPairingItems(MeasurementDayData daySummary) {
        // Without a context the count strings cannot be formatted, so the sync lists nothing
        // instead of failing.
        Context context = getContext();
        if (context == null) {
            return EmptyList.INSTANCE;
        }
        // The id map is keyed by measurement class, and a kind the sync did not receive may have
        // no entry. Both counts below treat a missing list as zero, so the two lines are always
        // produced. For example, three blood-pressure ids and no ECG entry give the counts 3 and
        // 0.
        List<String> bloodPressureIds = daySummary.measurementsIdsMap.get(BloodPressureMeasurement.class);
        List<String> ecgIds = daySummary.measurementsIdsMap.get(EcgRecord.class);
        // The capacity of two matches the two lines added, and the order is fixed: blood pressure
        // first, then ECG.
        List<TextItem> items = new ArrayList<>(2);
        items.add(new TextItem(context.getString(2131821032, bloodPressureIds != null ? bloodPressureIds.size() : 0)));
        items.add(new TextItem(context.getString(2131821067, ecgIds != null ? ecgIds.size() : 0)));
        // A fresh list is returned on each call. The base clears pairingItems before adding it, so
        // lines from an earlier sync never pile up.
        return items;
    }
}
