package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale

/**
 * Suspends while finished is collected; each value goes to FinishCollector.
 */
internal suspend fun ScaleDeviceSettingsActivity.scaleFinishCoroutine() {
    settingsViewModel.finished.collect(FinishCollector(this@scaleFinishCoroutine))
}
