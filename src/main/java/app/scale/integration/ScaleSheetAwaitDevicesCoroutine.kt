/*
 * Suspending step that asks the shared view model to emit device-settings navigation.
 */
package app.scale.integration

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

internal suspend fun ScaleSheetAwaitDevicesCoroutine(
    viewModel: ScaleDeviceIntegrationSharedViewModel,
) {
    viewModel.emitNavigateToDeviceSettings()
}
