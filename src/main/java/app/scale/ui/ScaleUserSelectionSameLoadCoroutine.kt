/*
 * Suspending step that has the shared view model emit its scale event.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

internal suspend fun ScaleUserSelectionSameLoadCoroutine(sharedViewModel: ScaleDeviceIntegrationSharedViewModel) {
    sharedViewModel.emitScaleEvent()
}
