/*
 * Calls emitScaleEvent on the shared view model with no condition, unlike the conditional variant,
 * which checks userExists first.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

public suspend fun ScaleCreateUserLaunchEffect(viewModel: ScaleDeviceIntegrationSharedViewModel) {
    viewModel.emitScaleEvent()
}
