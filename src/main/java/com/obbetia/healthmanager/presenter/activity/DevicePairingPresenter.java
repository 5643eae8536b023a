/*
 * Routes completed onboarding steps during device pairing either to the next screen or to closing
 * the flow. Each step is logged together with the pairing state. Once pairing has succeeded for a
 * BM96 device, steps other than CONNECT are ignored. Otherwise a step other than CONNECT asks the
 * shared PairingProcess for the next fragment, passing false as the second argument, and navigates
 * to it, while CONNECT closes the flow through the navigator.
 */
package com.obbetia.healthmanager.presenter.activity;

import androidx.fragment.app.Fragment;

import app.device.model.DeviceType;

import app.bloodpressure4.OnboardingStep;

import app.dashboard.chart.PairingProcess;

import app.ui.list.ItemListPresenter;

import com.obbetia.healthmanager.presenter.events.PairingEvents;

import logging.AppLog;

public final class DevicePairingPresenter extends ItemListPresenter implements PairingEvents {
    public final PairingProcess pairingLogic;

    public DevicePairingPresenter(PairingProcess pairingLogic) {
        super(null, 1, null);
        this.pairingLogic = pairingLogic;
    }

    @Override // com.obbetia.healthmanager.presenter.events.PairingEvents
    public final void onPairingStepCompleted(OnboardingStep onboardingStep) {
        StringBuilder message = new StringBuilder("DevicePairingPresenter step ");
        message.append(onboardingStep.name());
        message.append(",pairingLogic.isSuccess: ");
        message.append(this.pairingLogic.isSuccess);
        message.append("  pairingLogic.deviceType: ");
        message.append(this.pairingLogic.deviceType);
        AppLog.logger.log(message.toString());
        PairingProcess pairingProcess = this.pairingLogic;
        // Example: with isSuccess true, device type BM96 and a step other than CONNECT, all three
        // tests are false, so control skips to the final log and nothing navigates. CONNECT always
        // enters this branch, whatever the pairing state.
        if (!pairingProcess.isSuccess || pairingProcess.deviceType != DeviceType.BM96 || onboardingStep == OnboardingStep.CONNECT) {
            if (onboardingStep != OnboardingStep.CONNECT) {
                Fragment createStepFragment = this.pairingLogic.createStepFragment(onboardingStep, false);
                // A null fragment ends the call without navigating.
                if (createStepFragment != null) {
                    StringBuilder nextMessage = new StringBuilder("getNextFragment ");
                    nextMessage.append(onboardingStep.name());
                    AppLog.logger.log(nextMessage.toString());
                    Navigator navigator2 = this.navigator;
                    if (navigator2 == null) {
                        return;
                    }
                    Navigator.NavigatorDefaults.navigateTo(navigator2, createStepFragment, null, false, 6, null);
                    return;
                }
                return;
            }
            DeviceType deviceType = this.pairingLogic.deviceType;
            if (deviceType != null) {
                switch (deviceType) {
                    default:
                        break;
                }
            }
            // A CONNECT step closes the flow. Without an attached navigator, the close is skipped.
            Navigator navigator3 = this.navigator;
            if (navigator3 == null) {
                return;
            }
            navigator3.onClose();
            return;
        }
        AppLog.logger.log("onStepCompleted ignored, pairing logic already success");
    }
}
