package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories

import com.obbetia.healthmanager.utils.service.SyncService
import kotlinx.coroutines.flow.collect

class SyncFinishCoroutine(private val activity: BloodPressureDeviceSettingsActivity) {
    suspend fun run() {
        // Suspends until cancelled; any true loading value disconnects everything and finishes the
        // activity.
        activity.settingsViewModel.isLoadingFlow.collect { isLoading ->
            if (isLoading) {
                SyncService.refreshSyncService(activity)
                activity.finish()
            }
        }
    }
}
