/*
 * Suspending step that starts the shared view model's scale integration, passing true as its flag.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

internal suspend fun ScaleUserSelectionSameSelectCoroutine(sharedViewModel: ScaleDeviceIntegrationSharedViewModel) {
    sharedViewModel.startScaleIntegration(true)
}
