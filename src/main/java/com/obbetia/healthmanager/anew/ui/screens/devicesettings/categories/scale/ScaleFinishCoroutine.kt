/*
 * Feeds each value of the settings view model's finished flow to a FinishCollector for this
 * activity.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale

internal suspend fun ScaleDeviceSettingsActivity.scaleFinishCoroutine() {
    ScaleDeviceSettingsActivity.getSettingsViewModel(this).finished.collect(FinishCollector(this@scaleFinishCoroutine))
}
