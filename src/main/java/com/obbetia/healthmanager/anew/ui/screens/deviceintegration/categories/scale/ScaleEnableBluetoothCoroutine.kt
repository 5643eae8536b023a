/*
 * Clears the shared view model's error state and restarts scale pairing.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale

class ScaleEnableBluetoothCoroutine(private val activity: ScaleIntegrationActivity) {
    suspend fun run() {
        activity.sharedViewModel.clearErrorStateAndStartPairing()
    }
}
