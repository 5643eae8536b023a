/*
 * Like the reset step, this shows the PIN error bottom sheet through the shared view model.
 */
package app.scale.integration

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

internal suspend fun ScaleSheetResetRetryCoroutine(
    viewModel: ScaleDeviceIntegrationSharedViewModel,
) {
    viewModel.showPinErrorBottomSheet()
}
