/*
 * Calls cancelIntegration on the shared scale view model, the same single step as
 * ScaleMeasurementStartEffect.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

public suspend fun ScalePairingLaunchEffect(viewModel: ScaleDeviceIntegrationSharedViewModel) {
    viewModel.cancelIntegration()
}
