/*
 * Presents a connect screen that picks its search state from the device's measurement category.
 * After a connect attempt it asks the view for a permission, but for one device type only. The
 * constructor takes a bit mask that can override several arguments before they reach
 * ABasePairingConnectFragmentPresenter. It stores the overridden listener and isLastStep, so its
 * own fields match what the base received.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import app.contract3.ProductSource;

import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;

import app.bloodpressure4.OnboardingStep;

import app.model.radio.MeasurementState;

import profilesync.ProfileSyncContext;

import app.resourcemap.DeviceResources;

import app.tracking2.AnalyticsReporter;

import measurement.types.MeasurementCategory;

import app.userprofile2.UserMigrationManager;

public final class PairingConnectFragmentPresenter extends ABasePairingConnectFragmentPresenter {
    public final boolean isLastStep;
    public final PairingView pairingListener;


    @Override
    public final void setSearchState() {
        timber.log.Timber.Forest.d("onSearchingState isLastStep: " + this.isLastStep);
        // Only blood-pressure devices use this choice: SEARCH on the last step and
        // TAKE_MEASUREMENT before it. A null device type, a null category or any other category
        // falls through to SEARCH.
        MeasurementState bloodPressureState = this.isLastStep ? MeasurementState.SEARCH : MeasurementState.TAKE_MEASUREMENT;
        DeviceType deviceType = this.getDeviceType();
        MeasurementCategory category = null;
        if (deviceType != null) {
            category = DeviceModels.deviceCategory(deviceType);
        }

        if (category != null) {
            switch (category) {
                case BLOOD_PRESSURE:
                    this.stepState.set(bloodPressureState);
                    return;
            }
        }

        this.stepState.set(MeasurementState.SEARCH);
    }

    @Override
    public final void onConnectDevice() {
        String content = "onTryAgain isLastStep: " + this.isLastStep;
        timber.log.Timber.Forest.d(content);
        super.onConnectDevice();
        // The device type is read from pairingLogic, not from getDeviceType. A null type is
        // treated as BF700, so it never leads to the permission request. Only BF980 calls
        // onPermissionRequired, and only when a listener was kept.
        DeviceType deviceType = pairingLogic.deviceType;
        if (deviceType == null) {
            deviceType = DeviceType.BF700;
        }

        if (deviceType == DeviceType.BF980) {
            if (this.pairingListener != null) {
                this.pairingListener.onPermissionRequired();
            }
        }

    }

    public PairingConnectFragmentPresenter(DeviceSyncManager measurementRepository,
                                           ChartItemFactory chartSelector, MeasurementDataLogic measurementProcess,
                                           GoalsManager heightChartSelector, PairingProcess pinManager,
                                           UserMigrationManager authService, UserSessionLogic dataProvider,
                                           WeightScaleLogic deviceSettingsRepository, ProfileSyncContext userSettingsRepository,
                                           DeviceResources deviceResources, AnalyticsReporter analyticsService,
                                           ProductSource productService, PairingView pairingListener,
                                           DeviceType deviceType, boolean isInitialStep, boolean isLastStep,
                                           int defaultMask) {

        // Each set bit of defaultMask overrides one argument. The 4096 bit drops the listener to
        // null, and the 65536 bit passes CONNECT as the step instead of null. The 16384 bit and
        // the char-literal bit force isInitialStep and isLastStep to false. Example: a mask of
        // 4096 keeps both flags and passes a null step.
        super(measurementRepository,chartSelector,measurementProcess,heightChartSelector,pinManager,authService,dataProvider,deviceSettingsRepository,userSettingsRepository,
                deviceResources,analyticsService,productService,(defaultMask & 4096) != 0 ? null : pairingListener,
                deviceType,(defaultMask & 65536) != 0 ? OnboardingStep.CONNECT : null,
                (defaultMask & 16384) != 0 ? false : isInitialStep,(defaultMask & '耀') != 0 ? false : isLastStep,
                false,false,917504
        );
        this.pairingListener = (defaultMask & 4096) != 0 ? null : pairingListener;
        this.isLastStep = (defaultMask & '耀') != 0 ? false : isLastStep;
    }


}
