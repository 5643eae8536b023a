/*
 * Drives the step sequence for taking a measurement from device settings. Each completed step
 * other than CONNECT asks the PairingProcess for the next fragment, passing true as the second
 * argument, and navigates to it, while CONNECT closes the flow. Unlike DevicePairingPresenter, no
 * success or device-type check causes steps to be ignored.
 */
package com.obbetia.healthmanager.presenter.activity;

import androidx.fragment.app.Fragment;

import app.device.model.DeviceType;

import app.bloodpressure4.OnboardingStep;

import app.dashboard.chart.PairingProcess;

import app.ui.list.ItemListPresenter;

import com.obbetia.healthmanager.presenter.events.PairingEvents;

import measurement.types.MeasurementCategory;

public final class DeviceSettingsTakeMeasurementPresenter extends ItemListPresenter implements PairingEvents {
    public final DeviceType deviceType;
    public final MeasurementCategory measurementLogic;
    public final PairingProcess pairingLogic;

    public DeviceSettingsTakeMeasurementPresenter(PairingProcess pairingLogic, DeviceType deviceType, MeasurementCategory measurementLogic) {
        super(null, 1, null);
        this.pairingLogic = pairingLogic;
        this.deviceType = deviceType;
        this.measurementLogic = measurementLogic;
    }

    @Override // com.obbetia.healthmanager.presenter.events.PairingEvents
    public final void onPairingStepCompleted(OnboardingStep onboardingStep) {
        onboardingStep.name();
        if (onboardingStep != OnboardingStep.CONNECT) {
            Fragment createStepFragment = this.pairingLogic.createStepFragment(onboardingStep, true);
            // A null fragment means there is no next screen, so nothing happens.
            if (createStepFragment == null) {
                return;
            }
            onboardingStep.name();
            Navigator navigator2 = this.navigator;
            if (navigator2 == null) {
                return;
            }
            Navigator.NavigatorDefaults.navigateTo(navigator2, createStepFragment, null, false, 6, null);
            return;
        }
        // A CONNECT step ends the flow. Without an attached navigator, the close is skipped.
        Navigator navigator3 = this.navigator;
        if (navigator3 == null) {
            return;
        }
        navigator3.onClose();
    }
}
