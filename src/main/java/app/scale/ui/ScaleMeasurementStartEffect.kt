/*
 * Only calls cancelIntegration on the shared scale view model and passes nothing else.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

public suspend fun ScaleMeasurementStartEffect(viewModel: ScaleDeviceIntegrationSharedViewModel) {
    viewModel.cancelIntegration()
}
