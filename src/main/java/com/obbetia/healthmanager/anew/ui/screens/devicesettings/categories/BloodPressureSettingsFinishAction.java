/*
 * Zero-argument callback handed to the blood-pressure dashboard; calling it finishes the stored
 * settings activity and returns Unit.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BloodPressureSettingsFinishAction extends Lambda implements Function0 {
    public final BloodPressureDeviceSettingsActivity activity;

    @Override
    public final Object invoke() {
        // finish() only requests that the activity close. The framework destroys it later, so the
        // return that follows still runs.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public BloodPressureSettingsFinishAction(BloodPressureDeviceSettingsActivity bloodPressureDeviceSettingsActivity) {
        super(0);
        this.activity = bloodPressureDeviceSettingsActivity;
    }
}
