/*
 * Passes the chosen sensitivity level to the shared view model's updateBoundary, suspending until
 * it returns.
 */
package app.scalesettings

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel
import app.profile.model2.SensitivityLevel

suspend fun SelectScaleUnitEffect(
    viewModel: ScaleDeviceSettingsSharedViewModel,
    level: SensitivityLevel
) {
    viewModel.updateBoundary(level)
}
