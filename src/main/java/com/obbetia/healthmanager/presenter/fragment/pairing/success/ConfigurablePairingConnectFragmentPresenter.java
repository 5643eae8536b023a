package com.obbetia.healthmanager.presenter.fragment.pairing.success;

import androidx.databinding.ObservableArrayList;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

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
import app.resourcemap.DeviceResources;
import app.tracking2.AnalyticsReporter;
import app.model.counter.TextItem;
import app.userprofile2.UserMigrationManager;
import kotlin.collections.EmptyList;
import logging.AppLog;
import profilesync.ProfileSyncContext;

/**
 * Base of the connect screens that ConfigurablePairingConnectFragment configures from its screen
 * data (texts, animation, image). The flag is the last-step flag of the base: with a device type
 * it decides whether the screen runs in the pairing flow (DM20) or for one device's settings.
 * After the device's sync the screen lists what it received and may open a follow-up step.
 */
public abstract class ConfigurablePairingConnectFragmentPresenter extends ABasePairingConnectFragmentPresenter {
    /** What the last sync of the device received, one line per kind of measurement. */
    public final ObservableArrayList<TextItem> pairingItems = new ObservableArrayList<>();

    public ConfigurablePairingConnectFragmentPresenter(DeviceSyncManager bluetoothLogic,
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
                                                       boolean isLastStep,
                                                       OnboardingStep currentStep) {
        // The same defaults as the other connect presenters: no first or single measurement,
        // skippable, auto-advance on.
        super(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic,
                weightScaleLogic, dateTimeFormatLogic, deviceTypeResourceProvider, appTrackingLogic,
                activityPulseMeasurementDatabaseRepo, listener, deviceType, currentStep, false, isLastStep, false,
                true, 950272);
    }

    /**
     * Whether the PIN entry is left out; it is, when this is not the screen's first step.
     */
    public boolean shouldSkipPin() {
        return isLastStep;
    }

    /**
     * The lines that describe what a sync received. None by default.
     */
    public List<TextItem> createPairingItems(MeasurementDayData daySummary) {
        return EmptyList.INSTANCE;
    }

    /**
     * Called once the device's data is synced; a screen with a follow-up step opens it here.
     */
    public void notifySyncStep() {
        AppLog.logger.debug("sync finished, no follow-up step for " + getCurrentDeviceType());
    }

    @Override
    public void onSyncStateChanged(DeviceType deviceType, MeasurementDayData m) {
        super.onSyncStateChanged(deviceType, m);
        // Only the sync that completed this screen's integration is listed.
        if (integrationCompleted && deviceType == getCurrentDeviceType()) {
            pairingItems.clear();
            pairingItems.addAll(createPairingItems(m));
            notifySyncStep();
        }
    }
}
