/*
 * Suspending step that asks the shared view model to show the PIN entry bottom sheet.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

internal suspend fun ScalePinTutorialCoroutine(sharedViewModel: ScaleDeviceIntegrationSharedViewModel) {
    sharedViewModel.showPinEnterBottomSheet()
}
