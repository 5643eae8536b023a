/*
 * Makes the same single call as the await-devices step, emitting device-settings navigation
 * through the shared view model.
 */
package app.scale.integration

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

internal suspend fun ScaleSheetRetryCoroutine(
    viewModel: ScaleDeviceIntegrationSharedViewModel,
) {
    viewModel.emitNavigateToDeviceSettings()
}
