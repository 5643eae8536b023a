/*
 * Watches the settings view model's loading flow and, on each true value, refreshes the sync
 * service and finishes the activity. It is a suspend function taking a CoroutineScope, which it
 * ignores, so it can be handed over directly as a coroutine block.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories

import com.obbetia.healthmanager.utils.service.SyncService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

class SyncFinishCoroutine(private val activity: BloodPressureDeviceSettingsActivity) : suspend (CoroutineScope) -> Unit {
    /** The form the settings content builds it in (a LaunchedEffect block: activity, then the completion, null). */
    constructor(activity: BloodPressureDeviceSettingsActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.settingsViewModel.isLoadingFlow.collect { isLoading ->
            if (isLoading) {
                SyncService.refreshSyncService(activity)
                activity.finish()
            }
        }
    }
}
