/*
 * Presents the DM20 drink manager's connect screen and adds nothing to
 * ConfigurablePairingConnectFragmentPresenter beyond passing its arguments through. It has no
 * createPairingItems or notifySyncStep override. So a completed sync for this device leaves
 * pairingItems empty after the base clears and refills it, and then only logs that no follow-up
 * step exists.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing.success;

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
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;

/**
 * Connect screen of the DM20 drink manager. The device type is always given; in the pairing flow
 * the last-step flag makes it the pairing screen.
 */
public final class PairingConnectDrinkManagerFragmentPresenter extends ConfigurablePairingConnectFragmentPresenter {
    /**
     * Both the flag and the step come from the caller, unlike the tracker screen's fixed CONNECT
     * step. isPairing lands in the base's isLastStep, which is what shouldSkipPin returns, so true
     * skips the PIN entry.
     */
    public PairingConnectDrinkManagerFragmentPresenter(DeviceSyncManager bluetoothLogic,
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
                                                       boolean isPairing,
                                                       OnboardingStep currentStep) {
        // The flag comes before the step here. The base puts currentStep ahead of the flag when it
        // calls its own super, so these two positions must not be swapped.
        super(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic,
                weightScaleLogic, dateTimeFormatLogic, deviceTypeResourceProvider, appTrackingLogic,
                activityPulseMeasurementDatabaseRepo, listener, deviceType, isPairing, currentStep);
    }
}
