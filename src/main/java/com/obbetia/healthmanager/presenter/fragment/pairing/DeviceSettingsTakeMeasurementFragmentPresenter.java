/*
 * Configures a pairing connect presenter for a measurement that is opened from device settings. It
 * holds no state of its own. Every collaborator goes unchanged to
 * ABasePairingConnectFragmentPresenter, along with fixed arguments, and the one override tells the
 * base that this is the settings flow.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import app.contract3.ProductSource;

import app.device.model.DeviceType;

import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;

import app.bloodpressure4.OnboardingStep;

import profilesync.ProfileSyncContext;

import app.resourcemap.DeviceResources;

import app.tracking2.AnalyticsReporter;

import app.userprofile2.UserMigrationManager;

public final class DeviceSettingsTakeMeasurementFragmentPresenter extends ABasePairingConnectFragmentPresenter {
    public DeviceSettingsTakeMeasurementFragmentPresenter(DeviceSyncManager syncManager,
                                                          ChartItemFactory chartItemFactory, MeasurementDataLogic dataProvider,
                                                          GoalsManager goalsManager, PairingProcess pairingProcess,
                                                          UserMigrationManager authService, UserSessionLogic measurementRepository,
                                                          WeightScaleLogic scaleMeasurementRepository, ProfileSyncContext contextProvider,
                                                          DeviceResources  deviceResources,  AnalyticsReporter analyticsService,
                                                          ProductSource productService, PairingView pairingListener,
                                                          DeviceType deviceType) {
        // The trailing arguments are fixed here: the CONNECT onboarding step, four false flags and
        // a constant int. Callers therefore choose only the collaborators, the view and the device
        // type, and changing any of these values changes every device-settings measurement screen
        // at once.
        super(syncManager, chartItemFactory,dataProvider,goalsManager,pairingProcess,authService,measurementRepository,scaleMeasurementRepository,contextProvider,deviceResources,analyticsService, productService, pairingListener, deviceType, OnboardingStep.CONNECT, false, false, false,false, 950272);
    }

    /** This presenter serves the measurement that a device's settings open. */
    @Override
    public final boolean isDeviceSettingsFlow() {
        return true;
    }
}
