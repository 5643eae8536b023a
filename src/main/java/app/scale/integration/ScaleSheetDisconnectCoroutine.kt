/*
 * Suspending step that hides the PIN entry bottom sheet through the shared view model.
 */
package app.scale.integration

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

internal suspend fun ScaleSheetDisconnectCoroutine(
    viewModel: ScaleDeviceIntegrationSharedViewModel,
) {
    viewModel.hidePinEnterBottomSheet()
}
