/*
 * Finishes the held scale settings activity when a true value arrives; false values pass without
 * effect.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale

import kotlinx.coroutines.flow.FlowCollector

internal class FinishCollector(private val activity: ScaleDeviceSettingsActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.finish()
        }
    }
}
