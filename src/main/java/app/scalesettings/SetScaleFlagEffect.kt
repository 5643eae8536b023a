/*
 * Forwards the delete flag to the shared view model's deleteDevice, suspending until it returns.
 */
package app.scalesettings

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel

suspend fun SetScaleFlagEffect(viewModel: ScaleDeviceSettingsSharedViewModel, delete: Boolean) {
    viewModel.deleteDevice(delete)
}
