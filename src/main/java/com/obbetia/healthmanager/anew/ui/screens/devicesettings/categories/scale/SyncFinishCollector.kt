/*
 * On each true value, refreshes the sync service with the held activity, then finishes that
 * activity; false values are ignored.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale

import com.obbetia.healthmanager.utils.service.SyncService

import kotlinx.coroutines.flow.FlowCollector

internal class SyncFinishCollector(private val activity: ScaleDeviceSettingsActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            SyncService.refreshSyncService(activity)
            activity.finish()
        }
    }
}
