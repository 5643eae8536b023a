/*
 * An event for a completed onboarding step. The default emit method simply forwards the step to
 * onPairingStepCompleted on the same object.
 */
package com.obbetia.healthmanager.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;

import app.bloodpressure4.OnboardingStep;

public interface PairingEvents extends MVPEvents {
    void onPairingStepCompleted(OnboardingStep onboardingStep);

    default void emit(OnboardingStep onboardingStep) {
        onPairingStepCompleted(onboardingStep);
    }
}
