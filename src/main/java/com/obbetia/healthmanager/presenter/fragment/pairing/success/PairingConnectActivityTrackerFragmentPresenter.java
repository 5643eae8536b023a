/*
 * Presents the activity trackers' connect screen, taking every behaviour from
 * ConfigurablePairingConnectFragmentPresenter and only fixing how the base is built. The step is
 * always CONNECT, and the pairing flag becomes the base's last-step flag. createPairingItems is
 * not overridden, so a completed sync for this tracker clears pairingItems and refills it with the
 * empty default list. notifySyncStep is not overridden either, so the sync then only logs that
 * there is no follow-up step.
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
 * Connect screen of the activity trackers. Without a device type it runs in the pairing flow for
 * the tracker chosen there; the flag then says so.
 */
public final class PairingConnectActivityTrackerFragmentPresenter extends ConfigurablePairingConnectFragmentPresenter {
    /**
     * The isPairing argument fills the base's isLastStep parameter, and shouldSkipPin returns that
     * flag unchanged. So a tracker screen built with true leaves out the PIN entry, and one built
     * with false keeps it.
     */
    public PairingConnectActivityTrackerFragmentPresenter(DeviceSyncManager bluetoothLogic,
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
                                                          boolean isPairing) {
        // Unlike the two sibling presenters, this one takes no step from its caller: every
        // instance is built with OnboardingStep.CONNECT, whatever point of the flow opened it.
        super(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic,
                weightScaleLogic, dateTimeFormatLogic, deviceTypeResourceProvider, appTrackingLogic,
                activityPulseMeasurementDatabaseRepo, listener, deviceType, isPairing, OnboardingStep.CONNECT);
    }
}
