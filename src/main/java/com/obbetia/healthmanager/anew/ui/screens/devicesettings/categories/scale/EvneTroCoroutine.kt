/*
 * Feeds each value of the settings view model's syncFinished flow to a SyncFinishCollector for
 * this activity.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale

internal suspend fun ScaleDeviceSettingsActivity.evneTroCoroutine() {
    ScaleDeviceSettingsActivity.getSettingsViewModel(this).syncFinished.collect(SyncFinishCollector(this@evneTroCoroutine))
}
