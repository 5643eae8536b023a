/*
 * Calls emitScaleEvent on the shared scale view model with no condition and no other input.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

public suspend fun ScaleMeasurementLaunchEffect(viewModel: ScaleDeviceIntegrationSharedViewModel) {
    viewModel.emitScaleEvent()
}
