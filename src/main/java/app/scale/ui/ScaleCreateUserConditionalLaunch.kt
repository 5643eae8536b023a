/*
 * Emits the shared view model's scale event only when no user exists, and does nothing otherwise.
 */
package app.scale.ui

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel

public suspend fun ScaleCreateUserConditionalLaunch(
    userExists: Boolean,
    viewModel: ScaleDeviceIntegrationSharedViewModel,
) {
    if (!userExists) {
        viewModel.emitScaleEvent()
    }
}
