/*
 * Declares a view model that holds no state; its constructor only writes one initialization line
 * to the app log.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure;

import androidx.lifecycle.ViewModel;

import logging.AppLog;

public final class BloodPressureUserSelectionViewModel extends ViewModel {

    public BloodPressureUserSelectionViewModel() {
        AppLog.logger.log("init BloodPressureUserSelectionViewModel");
    }
}
